/*
 * Collects timing, size, error and proxy details for one HTTP request and hands the finished
 * record to the context's HTTP proxy. The start time comes from startRequest or startConnection.
 * markConnect and markResponseStart each record their time only once, and finish stamps the end
 * time. All of these timestamps use the clock flag chosen at the start, so getTotalTime and
 * getTtfb subtract values from one clock. The static cold start count and sequence counter are
 * shared by every instance, and together they form each metric id.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64DataException;

import com.mireto.app.NeumobContext;

import java.io.EOFException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.http.conn.ConnectTimeoutException;

public class RequestMetrics {

    private String url;
    String host;
    String path;

    /**
     * Minus one means not loaded yet; once loaded, it holds the value read from preferences for
     * every instance.
     */
    private static int coldStartCount = -1;

    private static final AtomicInteger sequence = new AtomicInteger(1);

    boolean finished = false;
    /**
     * Set from ClockUtil.isSynced when the request starts and passed to each later ClockUtil.now
     * call, so all timestamps of one metric come from the same clock.
     */
    boolean useNanoClock;
    public boolean sampled;

    String method = "";
    String rayId = "";
    String cacheStatus = "";
    String activityName = "NA";

    boolean https = false;

    public String metricId;
    public String cfMetricId;
    public String tag = null;
    public int kind;

    public boolean usingProxy = false;
    public int proxyValue = 0;
    int methodCode = 0;
    int requestType = 0;
    int responseCode = 0;
    int errorCode = 0;

    long startTime = 0;
    long connectTime = 0;
    long firstByteTime = 0;
    long endTime = 0;
    public long requestHeaderSize = 0;
    public long requestBodySize = 0;
    public long responseHeaderSize = 0;
    public long responseBodySize = 0;
    public long decodedBodySize = 0;
    public final NeumobContext context;

    /**
     * Keyed by exact exception class, because setErrorCode looks up error.getClass(); a subclass
     * that is not listed does not inherit its parent's entry.
     */
    private static final HashMap<Class, Integer> clientErrorCodes = new HashMap<>();
    private static final HashMap<Class, Integer> networkErrorCodes = new HashMap<>();
    static {
        try {
            clientErrorCodes.put(Base64DataException.class, 100);
            clientErrorCodes.put(java.io.CharConversionException.class, 101);
            clientErrorCodes.put(java.nio.charset.CharacterCodingException.class, 102);
            clientErrorCodes.put(java.nio.channels.ClosedChannelException.class, 103);
            clientErrorCodes.put(EOFException.class, 104);
            clientErrorCodes.put(java.nio.channels.FileLockInterruptionException.class, 105);
            clientErrorCodes.put(java.io.FileNotFoundException.class, 106);
            clientErrorCodes.put(java.net.HttpRetryException.class, 107);
            clientErrorCodes.put(java.io.InterruptedIOException.class, 108);
            clientErrorCodes.put(java.util.InvalidPropertiesFormatException.class, 109);
            clientErrorCodes.put(java.net.MalformedURLException.class, 110);
            clientErrorCodes.put(java.net.MalformedURLException.class, 111);
            clientErrorCodes.put(java.io.ObjectStreamException.class, 112);
            clientErrorCodes.put(java.net.ProtocolException.class, 113);
            clientErrorCodes.put(javax.net.ssl.SSLException.class, 115);
            clientErrorCodes.put(java.net.SocketException.class, 116);
            clientErrorCodes.put(java.io.SyncFailedException.class, 117);
            clientErrorCodes.put(android.nfc.TagLostException.class, 118);
            clientErrorCodes.put(java.io.UTFDataFormatException.class, 119);
            clientErrorCodes.put(java.net.UnknownHostException.class, 120);
            clientErrorCodes.put(java.net.UnknownServiceException.class, 121);
            clientErrorCodes.put(java.io.UnsupportedEncodingException.class, 122);
            clientErrorCodes.put(java.util.zip.ZipException.class, 123);

            networkErrorCodes.put(java.nio.channels.AsynchronousCloseException.class, 200);
            networkErrorCodes.put(java.net.BindException.class, 201);
            networkErrorCodes.put(java.nio.channels.ClosedByInterruptException.class, 202);
            networkErrorCodes.put(java.net.ConnectException.class, 203);
            networkErrorCodes.put(ConnectTimeoutException.class, 204);
            networkErrorCodes.put(java.io.InvalidClassException.class, 205);
            networkErrorCodes.put(java.io.InvalidObjectException.class, 206);
            networkErrorCodes.put(java.util.jar.JarException.class, 207);
            networkErrorCodes.put(java.nio.charset.MalformedInputException.class, 208);
            networkErrorCodes.put(java.net.NoRouteToHostException.class, 209);
            networkErrorCodes.put(java.io.NotActiveException.class, 210);
            networkErrorCodes.put(java.io.NotSerializableException.class, 211);
            networkErrorCodes.put(java.io.OptionalDataException.class, 212);
            networkErrorCodes.put(java.net.PortUnreachableException.class, 213);
            networkErrorCodes.put(javax.net.ssl.SSLHandshakeException.class, 214);
            networkErrorCodes.put(javax.net.ssl.SSLKeyException.class, 215);
            networkErrorCodes.put(javax.net.ssl.SSLPeerUnverifiedException.class, 216);
            networkErrorCodes.put(javax.net.ssl.SSLProtocolException.class, 217);
            networkErrorCodes.put(java.net.SocketTimeoutException.class, 218);
            networkErrorCodes.put(java.io.StreamCorruptedException.class, 219);
            networkErrorCodes.put(java.nio.charset.UnmappableCharacterException.class, 220);
            networkErrorCodes.put(java.io.WriteAbortedException.class, 221);
        } catch (Exception e) {
        }
    }

    /**
     * Returns false for a null url or context, an uninitialized context, a missing host or path,
     * an excluded host or the keep-alive path. In partial mode every other request is measured;
     * otherwise only requests that the proxy selector would proxy for this host and path are
     * measured.
     */
    public static boolean shouldCollect(URL url, NeumobContext context) {
        if (url == null) {
            return false;
        }
        if (context == null) {
            return false;
        }
        if (!context.initialized) {
            return false;
        }
        String host = url.getHost();
        String urlPath = url.getPath();

        if (host == null || host.isEmpty() || urlPath == null) {
            return false;
        }

        // Excluded hosts are never measured
        if (FilteringProxySelector.isCloudflareHost(host)) {
            return false;
        }

        // Keep-alive requests are not measured
        if (urlPath.contains("_neumob_/_keepalive_")) {
            return false;
        }

        if (context.partialMode) {
            return true;
        }

        if (context.proxySelector.shouldProxy(host, urlPath)) {
            return true;
        }
        return false;
    }

    public RequestMetrics(NeumobContext context, int kind, String tag) {
        this(context, kind);
        this.tag = tag;
    }

    /**
     * activityName takes the tracker's activityName when a tracker exists, and otherwise stays
     * "NA".
     */
    private RequestMetrics(NeumobContext context, int kind) {
        sampled = false;
        ActivityLifecycleTracker lifecycleObserver = context.activityCallbacks;
        if (lifecycleObserver != null) {
            activityName = lifecycleObserver.activityName;
        }
        this.context = context;
        this.kind = kind;
        if (coldStartCount < 0) {
            loadColdStartCount();
        }
        String clientKey = context.config.clientKey;

        // Metric id: key, cold start count (2 hex digits), sequence number (6 hex digits)
        String lastColdStartHexStr = Integer.toHexString(coldStartCount);
        if (lastColdStartHexStr.length() == 1) {
            lastColdStartHexStr = "0" + lastColdStartHexStr;
        }
        String metricSequenceHexStr = Integer.toHexString(sequence.getAndIncrement());
        // Once the sequence needs more than six hex digits (0x1000000 or above), the counter is
        // reset to 0 and this id uses "0", so the field always fits in six digits.
        if (metricSequenceHexStr.length() > 6) {
            sequence.set(0);
            metricSequenceHexStr = "0";
        }
        // Left-pads the sequence to six hex digits; for example, sequence 26 is "1a" and becomes
        // "00001a".
        char[] zeroArr = new char[6 - metricSequenceHexStr.length()];
        for (int i = 0; i < zeroArr.length; i++) {
            zeroArr[i] = '0';
        }

        String idStr1 = clientKey + lastColdStartHexStr + (String.valueOf(zeroArr) + metricSequenceHexStr);
        // Hyphens are removed from the whole id, including any in the client key; for example, key
        // "ab-cd", count 5 and sequence 26 give "abcd0500001a".
        metricId = idStr1.replaceAll("-", "");
    }

    /**
     * Reads the stored count into the static field and saves the next value, wrapping from 255 to
     * 0, so this run uses the old value and the next load sees one more. For example, a stored 255
     * gives 255 here and saves 0. The early return keeps a second call from counting twice.
     */
    private synchronized void loadColdStartCount() {
        if (coldStartCount >= 0) {
            return;
        }
        Context appContext = context.context;
        SharedPreferences preferences = appContext.getSharedPreferences(
                "com.mireto.NMRequestMetric",
                Context.MODE_PRIVATE
        );
        coldStartCount = preferences.getInt("ColdStartCount", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("ColdStartCount", coldStartCount + 1 <= 0xFF ? coldStartCount + 1 : 0);
        editor.apply();
    }

    public final void markConnect() {
        if (connectTime == 0) {
            connectTime = ClockUtil.now(useNanoClock);
        }
    }

    public final void addRequestBodySize(long size) {
        requestBodySize += size;
    }

    /**
     * Non-IOExceptions, including null, give -1. An IOException looks up its exact class in the
     * network map first, then in the client map, and falls back to 1. For example,
     * SSLHandshakeException gives 214 rather than 115, the code of its parent SSLException.
     */
    public final void setErrorCode(Exception error) {
        int code = -1;
        if (error instanceof IOException) {
            if (networkErrorCodes.containsKey(error.getClass())) {
                code = networkErrorCodes.get(error.getClass());
            } else if (clientErrorCodes.containsKey(error.getClass())) {
                code = clientErrorCodes.get(error.getClass());
            } else {
                // Generic
                code = 1;
            }
        }
        errorCode = code;
    }

    /**
     * Sets the clock flag, start time and method only when no start time exists yet;
     * startConnection can still overwrite these values once.
     */
    public final void startRequest(String method) {
        if (startTime == 0) {
            useNanoClock = ClockUtil.isSynced();
            startTime = ClockUtil.now(useNanoClock);
            this.method = method;
        }
    }

    /**
     * A null rayId or cacheStatus keeps the earlier value. For a proxied request, a methodCode of
     * 0 is replaced by the proxy's method for the host, and a negative result falls back to 1.
     * Methods 0 and 1 give requestType 2 for https and 1 for http, and any other method gives 3
     * for https and 1 for http. A request that is not proxied is always method 1. Exceptions are
     * swallowed, and this.methodCode then stays unchanged.
     */
    public final void setResponseInfo(String rayId, String cacheStatus,
                                      int responseCode, int methodCode,
                                      boolean wasProxied) {
        try {
            if (rayId != null) {
                this.rayId = rayId;
            }
            if (cacheStatus != null) {
                this.cacheStatus = cacheStatus;
            }
            this.responseCode = responseCode;
            if (wasProxied || usingProxy) {
                if (methodCode == 0) {
                    methodCode = context.cproxy.getProxyMethod(host);
                    if (methodCode < 0) {
                        methodCode = 1;
                    }
                    requestType = (https ? 2 : 1);
                } else if (methodCode == 1) {
                    requestType = (https ? 2 : 1);
                } else {
                    requestType = (usingProxy ? (https ? 3 : 1) : (https ? 3 : 1));
                }
            } else {
                methodCode = 1;
                requestType = (https ? 2 : 1);
            }
            this.methodCode = methodCode;
        } catch (Exception e) {
        }
    }

    /**
     * Replaces the start time, clock flag and method that startRequest may have set. A nonzero
     * requestHeaderSize shows this already ran: even an empty header map prints "{}", so a
     * successful run always leaves the size nonzero. getRequestProperties throws
     * IllegalStateException after the connection is connected, and that exception is reported to
     * the context singleton rather than thrown.
     */
    public final void startConnection(HttpURLConnection conn) {
        if (conn == null) {
            return;
        }
        if (requestHeaderSize != 0) {
            // Only the first call per metric is recorded
            return;
        }
        try {
            useNanoClock = ClockUtil.isSynced();
            startTime = ClockUtil.now(useNanoClock);
            method = conn.getRequestMethod();

            Map<String, List<String>> map = conn.getRequestProperties();
            byte[] headersString = map.toString().getBytes();
            requestHeaderSize = headersString.length;

            String cfMetricId = conn.getRequestProperty("CF-Metric-Id");
            // Kept only when the request carries this header with a value that differs from this
            // metric's own id.
            if (cfMetricId != null && !cfMetricId.equals(metricId)) {
                this.cfMetricId = cfMetricId;
            }
        } catch (Exception e) {
            NeumobContext.getInstance().reportException(RequestMetrics.class, e);
        }
    }

    /**
     * A null url leaves the earlier values in place; https is true for the https scheme in any
     * letter case.
     */
    public final void setUrl(URL url) {
        if (url == null) {
            return;
        }
        this.url = url.toString();
        this.host = url.getHost();
        this.path = url.getPath();
        https = url.getProtocol().equalsIgnoreCase("https");
    }

    /**
     * Meaningful only after finish has set endTime; before that, the result is the negated start
     * time.
     */
    final long getTotalTime() {
        return endTime - startTime;
    }

    /**
     * Returns 0 when markResponseStart never ran; otherwise, the time from the start to the first
     * byte.
     */
    public final long getTtfb() {
        if (firstByteTime == 0) {
            return 0;
        }
        return firstByteTime - startTime;
    }

    /**
     * Only the first call sets the time, and exceptions from the clock are swallowed.
     */
    public final void markResponseStart() {
        try {
            if (firstByteTime == 0) {
                firstByteTime = ClockUtil.now(useNanoClock);
            }
        } catch (Exception e) {
        }
    }

    public final void addResponseBodySize(long size) {
        responseBodySize += size;
    }

    /**
     * Runs at most once, because the finished flag and a nonzero endTime both block repeats. A
     * metric with no url, or one on the keep-alive path, is dropped without an end time. Otherwise
     * it stamps endTime and passes itself to the context's HTTP proxy if one exists. Exceptions
     * are reported rather than thrown.
     */
    public final void finish() {
        long prevResponseBodySize = responseBodySize;
        try {
            if (finished ||
                    endTime != 0 ||
                    url == null ||
                    path.contains("_neumob_/_keepalive_")) {
                return;
            }
            responseBodySize = prevResponseBodySize;
            finished = true;
            endTime = ClockUtil.now(useNanoClock);
            HttpProxy httpProxy = context.httpProxy;
            if (httpProxy != null) {
                httpProxy.onRequestFinished(this);
            }
        } catch (Exception e) {
            NeumobContext.getInstance().reportException(RequestMetrics.class, e);
        }
    }

    /**
     * proxyValue counts only while usingProxy is true; otherwise the result is 0.
     */
    public final int getProxyValue() {
        return this.usingProxy ? this.proxyValue : 0;
    }
}
