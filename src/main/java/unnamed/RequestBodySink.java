package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a request body into the proxy request's buffer, and to out as well when one is given.
 * bytesRead counts every byte written, so a body larger than the buffer leaves it at 0x7FFF or
 * more and the request is rejected.
 */
public class RequestBodySink extends OutputStream {
    private final OutputStream out;
    private final ProxyRequest request;

    public RequestBodySink(OutputStream out, ProxyRequest request, RequestMetrics metrics) {
        // The body size is already in the metrics (the caller sets it from the body's length).
        this.out = out;
        this.request = request;
    }

    @Override
    public void write(int b) throws IOException {
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        if (out != null) out.write(b, off, len);
        int room = Math.min(len, request.buffer.length - request.bytesRead);
        if (room > 0) System.arraycopy(b, off, request.buffer, request.bytesRead, room);
        request.bytesRead += len;
    }
}
