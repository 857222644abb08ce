/*
 * Buffers one JSON record per finished request or KPI report in pending. From start() on, a single
 * scheduler thread swaps that buffer for a fresh one and sends the old batch through
 * StatsUploadTask with the device fields, the client IP, the native proxy's accelerated flag and
 * the TLS option. Records added before start() wait for the first upload.
 */
package unnamed;

import com.mireto.cproxy.CProxyJNI;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Collects the records of finished requests and the app's KPI metrics, and from start() on uploads
 * them to the stats endpoint every minute.
 */
public class HttpProxy {
    private final AppConfig config;
    private final String clientKey;
    private final String appVersion;
    private final SessionInitManager settings;
    private final CProxyJNI cproxy;
    private JSONArray pending = new JSONArray();
    /**
     * Null until start(); also serves as the guard that keeps start() from scheduling twice.
     */
    private ScheduledExecutorService uploader;

    public HttpProxy(AppConfig config, String clientKey, String appVersion, SessionInitManager settings, CProxyJNI cproxy) {
        this.config = config;
        this.clientKey = clientKey;
        this.appVersion = appVersion;
        this.settings = settings;
        this.cproxy = cproxy;
    }

    public final synchronized void start() {
        if (uploader != null) return;
        uploader = Executors.newSingleThreadScheduledExecutor();
        // Fixed delay: the first upload comes 60 seconds after start() and each later one 60
        // seconds after the last one ends. An exception thrown out of upload() stops all later
        // runs.
        uploader.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                upload();
            }
        }, 60, 60, TimeUnit.SECONDS);
    }

    public final void onRequestFinished(RequestMetrics m) {
        try {
            // With org.json, a null value passed to put removes the key, so a request without a
            // tag, ray id or cache status just omits that field.
            add(new JSONObject().put("id", m.metricId).put("cf_id", m.cfMetricId).put("tag", m.tag)
                    .put("kind", m.kind).put("host", m.host).put("path", m.path).put("method", m.method)
                    .put("rc", m.responseCode).put("err", m.errorCode).put("ray", m.rayId)
                    .put("cache", m.cacheStatus).put("activity", m.activityName).put("m", m.methodCode)
                    .put("rt", m.requestType).put("ttfb", m.getTtfb()).put("total", m.getTotalTime())
                    .put("req_h", m.requestHeaderSize).put("req_b", m.requestBodySize)
                    .put("resp_h", m.responseHeaderSize).put("resp_b", m.responseBodySize));
        } catch (Exception e) {
            // A record that cannot be built is logged and dropped; the request itself is not
            // affected.
            Logger.logWarn("HttpProxy", "Cannot record request: " + e.getMessage());
        }
    }

    public final void reportKPIMetrics(String kpi, String data) {
        try {
            // Stamped with the server clock, which is the device clock until ClockUtil is synced.
            add(new JSONObject().put("kpi", kpi).put("data", data).put("timestamp", ClockUtil.now(true)));
        } catch (Exception e) {
            Logger.logWarn("HttpProxy", "Cannot record KPI " + kpi + ": " + e.getMessage());
        }
    }

    private synchronized void add(JSONObject record) {
        pending.put(record);
    }

    /**
     * Swapping under the lock lets add() keep running during the upload; records added meanwhile
     * go into the next batch.
     */
    private void upload() {
        JSONArray batch;
        synchronized (this) {
            batch = pending;
            pending = new JSONArray();
        }
        // Runs on the scheduler thread, and the batch is sent even when it is empty.
        new StatsUploadTask(batch, clientKey, appVersion, DeviceInfo.getDeviceId(), DeviceInfo.getModel(),
                DeviceInfo.getOsVersion(), settings.clientIp, cproxy.accelerated, config.tlsOptionEnabled, 0).run();
    }
}
