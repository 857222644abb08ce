package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/**
 * A response body stream that counts the bytes it hands out into the request's metrics, gunzips
 * when asked, and on its end or close finishes the metrics and frees the proxy request, if any.
 * The metrics may be null.
 */
public class ProxyResponseSource extends InputStream {
    private final InputStream raw;
    private final ProxyRequest request;
    private final boolean decompress;
    private final RequestMetrics metrics;
    private InputStream in;
    private boolean done = false;

    public ProxyResponseSource(InputStream in, ProxyRequest request, boolean decompress, RequestMetrics metrics) {
        this.raw = in;
        this.request = request;
        this.decompress = decompress;
        this.metrics = metrics;
    }

    private InputStream in() throws IOException {
        // The gzip header is read on first use, not while the response is being built.
        if (in == null) in = decompress ? new GZIPInputStream(raw) : raw;
        return in;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int n;
        try {
            n = in().read(b, off, len);
        } catch (IOException e) {
            if (metrics != null) metrics.setErrorCode(e);
            end();
            throw e;
        }
        if (n == -1) {
            end();
        } else if (metrics != null) {
            metrics.addResponseBodySize(n);
            if (decompress) metrics.decodedBodySize += n;
        }
        return n;
    }

    @Override
    public void close() throws IOException {
        end();
        (in != null ? in : raw).close();
    }

    private void end() {
        if (done) return;
        done = true;
        if (metrics != null) metrics.finish();
        if (request != null) request.release();
    }
}
