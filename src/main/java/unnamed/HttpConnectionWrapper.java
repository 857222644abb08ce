/*
 * Forwards each HttpURLConnection call to the wrapped connection and hooks RequestMetrics into the
 * calls that start, answer or end a request. connect, getOutputStream and getResponseCode call
 * startConnection before they touch the delegate. getInputStream goes through getResponseCode
 * first, so the status is captured before any body, and it hands the body to ProxyResponseSource
 * with the same metrics. An IOException on the connect, response or input paths is stored as the
 * error and ends the metrics before it is rethrown.
 */
package unnamed;

import com.mireto.app.NeumobContext;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * An HttpURLConnection that hands every call to the wrapped connection and records the request in
 * RequestMetrics: the start when it is sent, the status and first byte when the response comes,
 * the body size as it is read, and the end when the body is done or the connection closed.
 */
public class HttpConnectionWrapper extends HttpURLConnection {
    private final HttpURLConnection delegate;
    /**
     * One RequestMetrics per wrapper, shared with every stream the wrapper hands out.
     */
    private final RequestMetrics metrics;

    public HttpConnectionWrapper(URL url, HttpURLConnection delegate, NeumobContext context) {
        // Ordinary app requests get kind 1 and no tag.
        this(url, delegate, context, 1, null);
    }

    /**
     * @param kind the kind of request, as RequestMetrics takes it
     * @param tag  kept in the metrics; the probe passes its token
     */
    public HttpConnectionWrapper(URL url, HttpURLConnection delegate, NeumobContext context, int kind, String tag) {
        // The superclass gets only the URL; the request itself runs on delegate.
        super(url);
        this.delegate = delegate;
        this.metrics = new RequestMetrics(context, kind, tag);
        metrics.setUrl(url);
    }

    /**
     * Returns the exception so callers can write throw failed(e) and keep the original exception.
     */
    private IOException failed(IOException e) {
        metrics.setErrorCode(e);
        metrics.finish();
        return e;
    }

    /**
     * Failures here are recorded through failed() before they reach the caller.
     */
    @Override public void connect() throws IOException {
        // Request properties can only be read before the connection is made.
        metrics.startConnection(delegate);
        try {
            delegate.connect();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    @Override public int getResponseCode() throws IOException {
        // getInputStream also calls this, so startConnection can run more than once for one
        // request.
        metrics.startConnection(delegate);
        try {
            int code = delegate.getResponseCode();
            // Marked once the delegate has the status, which gives the time to first byte.
            metrics.markResponseStart();
            // The CF-RAY and CF-Cache-Status response headers are null when the server did not
            // send them.
            metrics.setResponseInfo(delegate.getHeaderField("CF-RAY"), delegate.getHeaderField("CF-Cache-Status"),
                    code, 0, delegate.usingProxy());
            return code;
        } catch (IOException e) {
            throw failed(e);
        }
    }

    @Override public InputStream getInputStream() throws IOException {
        // The code is not used here, but a failure in getResponseCode is recorded and thrown
        // before the body is opened.
        getResponseCode();
        try {
            return new ProxyResponseSource(delegate.getInputStream(), null, false, metrics);
        } catch (IOException e) {
            throw failed(e);
        }
    }

    @Override public InputStream getErrorStream() {
        // Null when there is no error body, and then nothing is wrapped.
        InputStream in = delegate.getErrorStream();
        return in == null ? null : new ProxyResponseSource(in, null, false, metrics);
    }

    @Override public OutputStream getOutputStream() throws IOException {
        metrics.startConnection(delegate);
        // A failure to open the output stream is thrown as it is, without going through failed().
        return delegate.getOutputStream();
    }

    @Override public void disconnect() {
        // Metrics end before the delegate closes, so a response that was not read to the end still
        // gets an end time.
        metrics.finish();
        delegate.disconnect();
    }

    /**
     * From here on, calls are passed straight to delegate and record nothing.
     */
    @Override public boolean usingProxy() { return delegate.usingProxy(); }
    @Override public String getResponseMessage() throws IOException { return delegate.getResponseMessage(); }
    @Override public String getHeaderField(String name) { return delegate.getHeaderField(name); }
    @Override public Map<String, List<String>> getHeaderFields() { return delegate.getHeaderFields(); }
    @Override public void setRequestMethod(String method) throws ProtocolException { delegate.setRequestMethod(method); }
    @Override public String getRequestMethod() { return delegate.getRequestMethod(); }
    @Override public void setRequestProperty(String key, String value) { delegate.setRequestProperty(key, value); }
    @Override public String getRequestProperty(String key) { return delegate.getRequestProperty(key); }
    @Override public Map<String, List<String>> getRequestProperties() { return delegate.getRequestProperties(); }
    @Override public void setConnectTimeout(int timeout) { delegate.setConnectTimeout(timeout); }
    @Override public void setReadTimeout(int timeout) { delegate.setReadTimeout(timeout); }
    @Override public void setDoInput(boolean doInput) { delegate.setDoInput(doInput); }
    @Override public void setDoOutput(boolean doOutput) { delegate.setDoOutput(doOutput); }
    @Override public void addRequestProperty(String key, String value) { delegate.addRequestProperty(key, value); }
    @Override public void setInstanceFollowRedirects(boolean followRedirects) { delegate.setInstanceFollowRedirects(followRedirects); }
    @Override public boolean getInstanceFollowRedirects() { return delegate.getInstanceFollowRedirects(); }
    @Override public void setUseCaches(boolean useCaches) { delegate.setUseCaches(useCaches); }
    @Override public boolean getUseCaches() { return delegate.getUseCaches(); }
    @Override public void setFixedLengthStreamingMode(int contentLength) { delegate.setFixedLengthStreamingMode(contentLength); }
    @Override public void setFixedLengthStreamingMode(long contentLength) { delegate.setFixedLengthStreamingMode(contentLength); }
    @Override public void setChunkedStreamingMode(int chunkLength) { delegate.setChunkedStreamingMode(chunkLength); }
}
