/*
 * Lets an HTTPS request be measured while callers still get an HttpsURLConnection. It holds the
 * real connection twice: directly, for TLS details and a few transfer settings, and inside an
 * HttpConnectionWrapper for everything that sends or reads the request. Because both refer to the
 * same connection, a setting made through either one reaches it, and all metrics land in the inner
 * wrapper's single RequestMetrics.
 */
package unnamed;

import com.mireto.app.NeumobContext;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.URL;
import java.security.cert.Certificate;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocketFactory;

/**
 * HttpConnectionWrapper for an HTTPS connection, so callers can still cast it to
 * HttpsURLConnection; the TLS details come from the wrapped connection.
 */
public class HttpsConnectionWrapper extends HttpsURLConnection {
    /**
     * Used for the HTTPS-only calls, which HttpConnectionWrapper does not have.
     */
    private final HttpsURLConnection delegate;
    /**
     * Request and response calls go through this, so connect, response and stream events are
     * recorded the same way as for plain HTTP.
     */
    private final HttpConnectionWrapper http;

    public HttpsConnectionWrapper(URL url, HttpsURLConnection delegate, NeumobContext context) {
        // Kind 1 and no tag, the same defaults HttpConnectionWrapper uses.
        this(url, delegate, context, 1, null);
    }

    public HttpsConnectionWrapper(URL url, HttpsURLConnection delegate, NeumobContext context, int kind, String tag) {
        // The superclass gets only the URL; the request runs on delegate.
        super(url);
        this.delegate = delegate;
        this.http = new HttpConnectionWrapper(url, delegate, context, kind, tag);
    }

    /**
     * TLS session details come straight from the delegate; getServerCertificates passes on its
     * SSLPeerUnverifiedException.
     */
    @Override public String getCipherSuite() { return delegate.getCipherSuite(); }
    @Override public Certificate[] getLocalCertificates() { return delegate.getLocalCertificates(); }
    @Override public Certificate[] getServerCertificates() throws SSLPeerUnverifiedException { return delegate.getServerCertificates(); }
    /**
     * The socket factory and hostname verifier go straight to the delegate, so, as with any
     * HttpsURLConnection, they must be set before connecting.
     */
    @Override public void setSSLSocketFactory(SSLSocketFactory sf) { delegate.setSSLSocketFactory(sf); }
    @Override public SSLSocketFactory getSSLSocketFactory() { return delegate.getSSLSocketFactory(); }
    @Override public void setHostnameVerifier(HostnameVerifier v) { delegate.setHostnameVerifier(v); }
    @Override public HostnameVerifier getHostnameVerifier() { return delegate.getHostnameVerifier(); }
    /**
     * These also go straight to delegate; going through http instead would reach the same
     * connection.
     */
    @Override public void setInstanceFollowRedirects(boolean followRedirects) { delegate.setInstanceFollowRedirects(followRedirects); }
    @Override public boolean getInstanceFollowRedirects() { return delegate.getInstanceFollowRedirects(); }
    @Override public void setChunkedStreamingMode(int chunklen) { delegate.setChunkedStreamingMode(chunklen); }
    @Override public void setFixedLengthStreamingMode(int contentLength) { delegate.setFixedLengthStreamingMode(contentLength); }
    @Override public void setFixedLengthStreamingMode(long contentLength) { delegate.setFixedLengthStreamingMode(contentLength); }

    /**
     * From here on, each call goes through http, which records metrics for connect, response,
     * streams and disconnect.
     */
    @Override public void connect() throws IOException { http.connect(); }
    @Override public int getResponseCode() throws IOException { return http.getResponseCode(); }
    @Override public InputStream getInputStream() throws IOException { return http.getInputStream(); }
    @Override public InputStream getErrorStream() { return http.getErrorStream(); }
    @Override public OutputStream getOutputStream() throws IOException { return http.getOutputStream(); }
    @Override public void disconnect() { http.disconnect(); }
    /**
     * Plain forwarding through http; none of these calls touch the metrics.
     */
    @Override public boolean usingProxy() { return http.usingProxy(); }
    @Override public String getResponseMessage() throws IOException { return http.getResponseMessage(); }
    @Override public String getHeaderField(String name) { return http.getHeaderField(name); }
    @Override public Map<String, List<String>> getHeaderFields() { return http.getHeaderFields(); }
    @Override public void setRequestMethod(String method) throws ProtocolException { http.setRequestMethod(method); }
    @Override public String getRequestMethod() { return http.getRequestMethod(); }
    @Override public void setRequestProperty(String key, String value) { http.setRequestProperty(key, value); }
    @Override public void addRequestProperty(String key, String value) { http.addRequestProperty(key, value); }
    @Override public String getRequestProperty(String key) { return http.getRequestProperty(key); }
    @Override public Map<String, List<String>> getRequestProperties() { return http.getRequestProperties(); }
    @Override public void setConnectTimeout(int timeout) { http.setConnectTimeout(timeout); }
    @Override public void setReadTimeout(int timeout) { http.setReadTimeout(timeout); }
    @Override public void setDoInput(boolean doInput) { http.setDoInput(doInput); }
    @Override public void setDoOutput(boolean doOutput) { http.setDoOutput(doOutput); }
    @Override public void setUseCaches(boolean useCaches) { http.setUseCaches(useCaches); }
    @Override public boolean getUseCaches() { return http.getUseCaches(); }
}
