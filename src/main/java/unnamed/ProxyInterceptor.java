/*
 * Serves each OkHttp request either through a ProxyRequest or through the rest of the interceptor
 * chain, and returns a rebuilt Response either way. It first copies the request with extra headers
 * from the context's config and with cookies from the client's cookie jar. It then uses body size,
 * an opt-out header, partial mode and TLS termination to decide whether to try the proxy. An
 * accepted proxy request becomes a built Response whose cookies go to the jar and whose body
 * streams through a ProxyResponseSource. Followed redirects, any other status and any exception in
 * that attempt fall back to chain.proceed, and a per-call RequestMetrics is updated at each stage.
 */
package unnamed;

import android.text.TextUtils;

import com.mireto.app.NeumobContext;
import com.mireto.cproxy.CProxyJNI;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;

import okhttp3.CipherSuite;
import okhttp3.Connection;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.TlsVersion;
import okhttp3.internal.http.RealResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;

public class ProxyInterceptor implements Interceptor {
    /**
     * Supplies config, tlsManager, partialMode, cproxy and exception reporting, and is read afresh
     * on every call rather than copied into fields.
     */
    private final NeumobContext context;

    /**
     * Tag passed to Logger.logWarn for every warning this class writes.
     */
    private static final String logTag = "ae";
    /**
     * Used only for its cookie jar and its followRedirects and followSslRedirects settings;
     * requests are never sent through it here.
     */
    private OkHttpClient client;
    /**
     * Both timeouts go only to ProxyRequest; the chain.proceed path keeps the chain's own
     * timeouts.
     */
    private int connectTimeoutMs;
    private int readTimeoutMs;
    /**
     * When true, gzip-encoded responses on either path are inflated by ProxyResponseSource, with
     * Content-Encoding and Content-Length removed and the length reported as -1.
     */
    private boolean decodeGzip;
    /**
     * When false, proxy responses carry a fixed TLS 1.2 handshake; when true, the handshake is
     * read from the chain's connection through reflection.
     */
    private boolean reflectHandshake;

    public ProxyInterceptor(OkHttpClient client, NeumobContext context, int connectTimeoutMillis, int readTimeoutMillis, boolean reflectHandshake, boolean decodeGzip) {
        this.client = client;
        this.context = context;
        this.connectTimeoutMs = connectTimeoutMillis;
        this.readTimeoutMs = readTimeoutMillis;
        this.reflectHandshake = reflectHandshake;
        this.decodeGzip = decodeGzip;
    }

    /**
     * Builds a Cookie header value from name=value pairs joined by "; ", so cookies a=1 and b=2
     * give "a=1; b=2"; the caller only uses it for non-empty lists.
     */
    private static String joinCookies(List<Cookie> cookies) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0, size = cookies.size(); i < size; i++) {
            if (i > 0) {
                sb.append("; ");
            }
            Cookie cookie = cookies.get(i);
            sb.append(cookie.name()).append('=').append(cookie.value());
        }
        return sb.toString();
    }

    /**
     * The inner try covers the proxy attempt, and its catch reports and swallows the exception so
     * the call still goes through chain.proceed. The outer catch covers the regular path, passes
     * the failure to reportException and rethrows it.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request;
        // Declared before the try blocks so the fallback path and the outer catch can use them;
        // metrics stays null if its constructor throws.
        URL request_url = null;
        RequestMetrics metrics = null;
        boolean decompressResponse = false;
        boolean isHttpsHost = false;
        long requestStartMillis = 0L;
        try {
            request = chain.request();
            request_url = request.url().url();
            try {
                // Created before any header work so later failures can still be recorded against
                // this request.
                metrics = new RequestMetrics(context, 4, null);

                String http_method = request.method();
                metrics.startRequest(http_method);
                AppConfig.EdgeProxy edgeProxy = null;

                boolean shouldProxyOverHTTP = false;
                // Header injection happens only when the context has a config.
                boolean supportHTTPAcceleration = context.config != null;
                if (supportHTTPAcceleration) {
                    edgeProxy = context.config.edgeProxy;
                    // A host match is required before the proxy routing headers below may be
                    // added.
                    shouldProxyOverHTTP = edgeProxy.matchesHost(request_url.getHost());
                }
                Request.Builder builder = request.newBuilder();

                if (supportHTTPAcceleration) {
                    // X-Forwarded-For and the routing headers depend on acceleration, while the
                    // custom and per-host headers below are added regardless.
                    if (context.isAccelerated()) {
                        if (context.config.forwardedFor.length() > 0) {
                            builder.addHeader("X-Forwarded-For", context.config.forwardedFor);
                        }
                        // Routing headers need the edge-proxy host match plus either API proxying
                        // enabled or TLS termination for this host.
                        if (shouldProxyOverHTTP && (context.config.apiProxyEnabled || context.tlsManager.shouldTerminate(request_url.getHost()))) {
                            builder.addHeader("CF-EdgeProxyURL", edgeProxy.proxyUrl).addHeader("CF-Mobile-Proxy-Auth", AuthTokenSigner.getProxyAuthToken());
                        }
                    }
                    // addHeader appends, so a name already on the request gains a second value
                    // rather than being replaced.
                    Map<String, String> headers = context.config.customHeaders;

                    if (headers.size() > 0) {
                        for (Map.Entry<String, String> entry : headers.entrySet()) {
                            builder.addHeader(entry.getKey(), entry.getValue());
                        }
                    }
                    // Per-host headers are looked up by the exact host string of the request URL.
                    Map<String, Map<String, String>> allHeaders = context.config.hostHeaders;

                    if (allHeaders.containsKey(request_url.getHost())) {
                        Map<String, String> headerMap = allHeaders.get(request_url.getHost());
                        for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                            builder.addHeader(entry.getKey(), entry.getValue());
                        }
                    }
                }
                Map<String, String> cfrequestHeaders = new HashMap<>();
                boolean sureroute = false;

                // The value "compat=true" forces the regular network path, and the header is
                // stripped so it is not sent upstream.
                if ("compat=true".equals(request.header("CFMobile-Opt"))) {
                    sureroute = true;
                    builder.removeHeader("CFMobile-Opt");
                }

                CookieJar nxCookieStore = client.cookieJar();
                if (nxCookieStore != CookieJar.NO_COOKIES) {
                    List<Cookie> cookies = nxCookieStore.loadForRequest(request.url());
                    if (!cookies.isEmpty()) {
                        // header() replaces any Cookie header already on the request with the
                        // jar's cookies for this URL.
                        builder.header("Cookie", joinCookies(cookies));
                    }
                }
                request = builder.build();
                if (request.headers() != null) {
                    // Size is the byte length of Headers.toString() in the platform charset,
                    // measured after every added header.
                    metrics.requestHeaderSize = request.headers().toString().getBytes().length;
                    if (request.headers().get("CF-Metric-Id") != null) {
                        metrics.cfMetricId = request.headers().get("CF-Metric-Id");
                    }
                }

                RequestBody body = null;
                metrics.setUrl(request_url);

                body = request.body();

                if (body != null) {
                    // contentLength() returns -1 when the length is unknown, and that value is
                    // recorded as is.
                    metrics.requestBodySize = body.contentLength();

                    // Bodies over 32 KiB (32768 bytes) and bodies of unknown length, which
                    // report -1, are kept off the proxy API.
                    if (body.contentLength() > 32 * 1024 || body.contentLength() < 0) {
                        sureroute = true;
                    }
                }

                ProxyRequest.RequestStatus requestStatus = ProxyRequest.RequestStatus.REQUEST_UNCONFIRMED;
                TlsManager tlsManager = context.tlsManager;
                boolean partialMode = context.partialMode;
                // isHttpsHost needs all four checks; it keeps the request off the proxy API and
                // lets an SSLException disable the TlsManager in reportException.
                if (!partialMode && request.isHttps() && tlsManager != null && tlsManager.shouldTerminate(request.url().host())) {
                    isHttpsHost = true;
                }

                ProxyRequest proxyRequest = null;
                partialMode = context.partialMode;
                // Send the request through the proxy API unless it has to take the regular network path
                if (!partialMode && !isHttpsHost && context.config.apiProxyEnabled && !sureroute) {
                    // Multi-valued headers are flattened into one comma-joined string, so Accept
                    // values [a, b] become "a,b", and a null list becomes "".
                    Map<String, List<String>> headers = request.headers().toMultimap();
                    for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                        cfrequestHeaders.put(entry.getKey(), entry.getValue() != null ? TextUtils.join(",", entry.getValue()) : "");
                    }
                    http_method = request.method();
                    proxyRequest = new ProxyRequest(metrics, request_url, http_method, cfrequestHeaders, null, context.config, connectTimeoutMs, readTimeoutMs, 5, null, false);
                    // The whole body is copied into an okio Buffer and then into the sink before
                    // connect. Because of the size check above, such bodies are at most 32 KiB,
                    // and zero-length bodies skip the copy.
                    if (body != null && body.contentLength() > 0) {
                        RequestBodySink sink = new RequestBodySink(null, proxyRequest, metrics);
                        Buffer buffer = new Buffer();
                        body.writeTo(buffer);
                        buffer.writeTo(sink);
                    }
                    // The start time is taken after the body is buffered, so sentRequestAtMillis
                    // covers only connect onward.
                    requestStartMillis = System.currentTimeMillis();
                    proxyRequest.connect();
                    requestStatus = proxyRequest.getStatus();
                }

                decompressResponse = false;
                Headers headers = null;
                String responseContentType = null;
                int responseContentLength = -1;
                Handshake handshake = null;
                Connection connection = null;

                // Only an accepted proxy request yields a response here. Any other status,
                // including REQUEST_UNCONFIRMED when the proxy path was skipped, and a redirect
                // that the client follows, falls through to chain.proceed.
                proxyResponse:
                if (requestStatus == ProxyRequest.RequestStatus.REQUEST_ACCEPTED) {
                    Headers.Builder hBuilder = new Headers.Builder();
                    Iterator<Map.Entry<String, String>> headerIterator = null;

                    List<Cookie> cookiesCF = new ArrayList<>();

                    // Each header name arrives with one String value, which is copied into the
                    // response headers as is.
                    headerIterator = proxyRequest.getResponseHeaders().entrySet().iterator();
                    while (headerIterator.hasNext()) {
                        Map.Entry<String, String> header = headerIterator.next();
                        hBuilder.add(header.getKey(), header.getValue());
                        if (header.getKey().equalsIgnoreCase("content-type")) {
                            responseContentType = header.getValue();
                        }

                        if (header.getKey().equalsIgnoreCase("content-length")) {
                            // A non-numeric Content-Length throws NumberFormatException, which
                            // lands in the inner catch and sends the request down the regular
                            // path.
                            responseContentLength = Integer.parseInt(header.getValue());
                        }

                        if (nxCookieStore != CookieJar.NO_COOKIES) {
                            if (header.getKey().toLowerCase().startsWith("set-cookie")) {
                                // Several cookies in one value are split on ", ". A segment ending
                                // in "expires=" plus exactly three characters, such as
                                // "Expires=Wed", is rejoined with the next segment by a single
                                // space, so that comma is not restored.
                                final String[] setcookieHeadersList = header.getValue().split(", ");
                                for (int i = 0; i < setcookieHeadersList.length; ) {
                                    String headerRow = setcookieHeadersList[i];
                                    // An expiry date contains ", " and was split apart; join it back
                                    if (headerRow.matches(".*[Ee][Xx][Pp][Ii][Rr][Ee][Ss]=...$") && (i + 1) < setcookieHeadersList.length) {
                                        headerRow = setcookieHeadersList[i] + " " + setcookieHeadersList[++i];
                                    }
                                    // Cookie.parse returns null for a row it cannot parse, and
                                    // such rows are dropped.
                                    final Cookie cookie = Cookie.parse(request.url(), headerRow);
                                    if (cookie != null) {
                                        cookiesCF.add(cookie);
                                    }
                                    // Together with the ++i above, a rejoined pair consumes two
                                    // segments.
                                    i++;
                                }
                            }
                        }
                    }
                    // All cookies from the response are saved to the jar in one call after every
                    // header has been read.
                    if (!cookiesCF.isEmpty()) {
                        nxCookieStore.saveFromResponse(request.url(), cookiesCF);
                    }

                    int statusCode = proxyRequest.getStatusCode();
                    boolean redirect = false;
                    // 307 and 308 count as redirects only for GET and HEAD, while 300 through 303
                    // always do; 304 and other codes do not.
                    switch (statusCode) {
                        case 307:
                        case 308:
                            redirect = request.method().equals("GET") || request.method().equals("HEAD");
                            break;
                        case 300:
                        case 301:
                        case 302:
                        case 303:
                            redirect = true;
                            break;
                        default:
                            break;
                    }

                    if (redirect && client.followRedirects()) {

                        String location = proxyRequest.getResponseHeaders().get("Location");
                        // Resolving against the request URL lets a relative Location work, and
                        // resolve returns null for one it cannot parse, which skips the redirect.
                        HttpUrl url = location != null ? request.url().resolve(location) : null;
                        // A redirect that changes scheme is followed only when the client also
                        // allows SSL redirects.
                        if(url != null && (url.scheme().equals(request.url().scheme()) || client.followSslRedirects())){
                            // The proxy request is given up, and the regular path below sends
                            // the request again so the client follows the redirect.
                            metrics.finish();
                            proxyRequest.release();
                            CProxyJNI.b(metrics.metricId);
                            break proxyResponse;
                        }
                    }

                    if (reflectHandshake != true) {
                        // A fixed handshake with empty certificate lists, used whenever reflection
                        // is turned off.
                        handshake = Handshake.get(TlsVersion.TLS_1_2,
                                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                                Collections.emptyList(),
                                Collections.emptyList());
                    } else {
                        Field callsField;
                        try {
                            // The chain's "calls" field, or failing that its first non-final int
                            // field, is set to 1 before chain.connection() is read. If no field is
                            // found, handshake stays null and the response carries none.
                            // Reflection errors go to the inner catch.
                            callsField = chain.getClass().getDeclaredField("calls");
                        } catch (NoSuchFieldException e) {
                            // Fall back to the first non-final int field of the chain
                            Field callsFieldCandidate = null;
                            for (Field field : chain.getClass().getDeclaredFields()) {
                                if (field.getType() == int.class && !Modifier.isFinal(field.getModifiers())) {
                                    callsFieldCandidate = field;
                                    break;
                                }
                            }
                            callsField = callsFieldCandidate;
                        }
                        if (callsField != null) {
                            callsField.setAccessible(true);
                            callsField.set(chain, 1);
                            connection = chain.connection();
                            if (connection != null) {
                                handshake = connection.handshake();
                            }
                        }

                    }

                    // Built here only to read Content-Encoding; hBuilder is built again below
                    // after any removals.
                    headers = hBuilder.build();
                    // The comparison ignores case, so "GZIP" also triggers decoding.
                    if (decodeGzip && "gzip".equalsIgnoreCase(headers.get("Content-Encoding"))) {
                        hBuilder.removeAll("Content-Encoding").removeAll("Content-Length");
                        responseContentLength = -1;
                        decompressResponse = true;
                    }

                    ProxyResponseSource gzipSource = new ProxyResponseSource(proxyRequest.inputStream, proxyRequest, decompressResponse, metrics);
                    // A proxy value of 2 is reported as HTTP/2, and every other value as HTTP/1.1.
                    int protocol = metrics.getProxyValue();
                    Protocol responseProtocol = protocol == 2 ? Protocol.HTTP_2 : Protocol.HTTP_1_1;

                    Response.Builder responseBuilder = new Response.Builder().
                            request(request).
                            protocol(responseProtocol).
                            code(proxyRequest.getStatusCode()).
                            message(proxyRequest.getStatusLine()).
                            headers(hBuilder.build());
                    // The body streams straight from the proxy's input stream; its length is -1
                    // when decoding or when no Content-Length was received.
                    BufferedSource responseBody = Okio.buffer(Okio.source(gzipSource));

                    RealResponseBody realResponseBody = new RealResponseBody(responseContentType, responseContentLength, responseBody);

                    // The receive time is taken before any body bytes are read.
                    responseBuilder.body(realResponseBody).sentRequestAtMillis(requestStartMillis).receivedResponseAtMillis(System.currentTimeMillis());
                    if (handshake != null) {
                        responseBuilder.handshake(handshake);
                    }
                    return responseBuilder.build();
                }
            } catch (Exception e) {
                // When this catch runs after builder.build(), the request given to chain.proceed
                // is the rebuilt one with the added headers; otherwise it is the original.
                context.reportException(this.getClass(), e);
            }
            // Timing restarts for the regular path, which drops any time spent on a failed or
            // redirected proxy attempt.
            requestStartMillis = System.currentTimeMillis();
            // Failures from chain.proceed are not caught here and reach the outer catch.
            Response response = chain.proceed(request);
            Headers headers = response.headers();
            ResponseBody body = response.body();
            try {
                metrics.markResponseStart();
                if (headers != null) {
                    metrics.responseHeaderSize = headers.toString().getBytes().length;
                }
                int proxyValue = 0;

                // The proxy value comes from CF-CPX-Method, then from cproxy for the host, then 1.
                // For example, a missing header gives "0", a host lookup of 0 also fails, and the
                // result is 1.
                String method = response.header("CF-CPX-Method", "0");
                if (method != null) {
                    // A non-numeric header value throws here and skips the rest of the metrics,
                    // but the response is still returned.
                    proxyValue = Integer.parseInt(method);
                }

                if (proxyValue <= 0) {
                    proxyValue = context.cproxy.getProxyMethod(request_url.getHost());
                }

                if (proxyValue <= 0) {
                    proxyValue = 1;
                }
                metrics.setResponseInfo(response.header("CF-RAY"), response.header("CF-Cache-Status"), response.code(), proxyValue, context.isAccelerated());

            } catch (Exception e) {
                Logger.logWarn(logTag, "Failed to collect metrics, Error:" + e.getMessage());
                context.reportException(this.getClass(), e);
            }

            String responseContentType = null;
            if (body.contentType() != null) {
                responseContentType = body.contentType().toString();
            }

            Handshake handshake = null;
            // The handshake stays null when the chain has no connection or the connection has no
            // TLS handshake.
            Connection connection = chain.connection();
            if (connection != null) {
                handshake = connection.handshake();
            }

            // The same gzip check as on the proxy path, applied to the real response headers.
            if (decodeGzip && "gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
                headers = headers.newBuilder().removeAll("Content-Encoding").removeAll("Content-Length").build();
                decompressResponse = true;
            }

            // The network body's byte stream is wrapped with no ProxyRequest, so the same source
            // class serves both paths.
            ProxyResponseSource gzipSource = new ProxyResponseSource(body.byteStream(), null, decompressResponse, metrics);
            // This path always reports HTTP/1.1, whatever protocol the chain actually used.
            Response.Builder responseBuilder = new Response.Builder().
                    request(request).
                    protocol(Protocol.HTTP_1_1).
                    code(response.code()).
                    message(response.message()).
                    handshake(handshake).
                    headers(headers);

            // The body's own length is kept unless decoding, because inflated bytes no longer
            // match it.
            long responseContentLength = body.contentLength();
            if (decompressResponse) {
                responseContentLength = -1L;
            }
            BufferedSource responseSource = Okio.buffer(Okio.source(gzipSource));
            RealResponseBody realbody = new RealResponseBody(responseContentType, responseContentLength, responseSource);
            responseBuilder.body(realbody).sentRequestAtMillis(requestStartMillis).receivedResponseAtMillis(System.currentTimeMillis());
            if (handshake != null) {
                responseBuilder.handshake(handshake);
            }
            return responseBuilder.build();
        } catch (Exception e) {
            // The exception is reported and then rethrown, so the caller still sees the original
            // failure.
            reportException(metrics, e, isHttpsHost);
            throw e;
        }
    }

    /**
     * Only IOExceptions, SSLException among them, record an error code and finish the metrics;
     * other exceptions are only logged. An SSLException on a host whose TLS is terminated also
     * calls disable() on the context's TlsManager.
     */
    private void reportException(RequestMetrics metrics, Exception e, boolean isHttpsHost) {
        Logger.logWarn(logTag, "Interceptor exception: ", e);
        if (metrics != null && e instanceof IOException) {
            metrics.setErrorCode(e);
            metrics.finish();
        }

        if (isHttpsHost && e instanceof SSLException) {
            Logger.logWarn(logTag, "SSLException: " + e.getMessage());
            TlsManager tlsManager = context.tlsManager;
            if (tlsManager != null) {
                tlsManager.disable();
            }
        }
    }
}
