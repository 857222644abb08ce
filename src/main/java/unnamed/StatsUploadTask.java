/*
 * Posts a batch of per-request stats as one gzip-compressed JSON body to the stats URL. run
 * returns at once for a null or empty batch. Otherwise it wraps the array with client, platform,
 * device, app and connection settings, opens an instrumented connection, writes the compressed
 * body and reads the response code. A failure while building the body is reported to the context
 * singleton, and no request is made then. An IOException while sending ends the task without a
 * report, while other exceptions are reported. An opened connection is disconnected in the finally
 * block.
 */
package unnamed;

import com.mireto.app.NeumobContext;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatsUploadTask implements Runnable {
    private JSONArray requests;
    private String clientKey;
    private String appVersion;
    private String clientIp;
    private String deviceId;
    private String deviceModel;

    private int osVersion;
    private boolean usePassthru;
    private boolean tlsWarmup;
    private int spareConnections;

    public StatsUploadTask(JSONArray results, String clientKey, String appVersion,
                           String deviceId, String deviceModel, int osVersion,
                           String clientIp, boolean usePassthru, boolean tlsWarmup,
                           int spareConnections) {
        // The array is kept as given, and run places this same object under "requests".
        requests = results;
        this.clientKey = clientKey;
        this.appVersion = appVersion;
        this.clientIp = clientIp;
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.usePassthru = usePassthru;
        this.tlsWarmup = tlsWarmup;
        this.spareConnections = spareConnections;
    }

    @Override
    public void run() {
        if (requests == null || requests.length() == 0) {
            return;
        }

        new StringBuilder().append("Number of stats: ").append(requests.length());
        JSONObject body = new JSONObject();
        try {
            body.put("requests", requests);
            body.put("clientkey", clientKey);
            PlatformInfo.getInstance();
            body.put("os", PlatformInfo.getOsName());
            body.put("os_ver", Integer.toString(osVersion));
            // The model is URL-encoded, so a space in it is sent as "+".
            body.put("model", URLEncoder.encode(deviceModel, "UTF-8"));
            body.put("app_ver", appVersion);
            body.put("sdk_ver", "3.0.0");
            body.put("device_id", deviceId);
            body.put("clientip", clientIp);
            body.put("passthru", !usePassthru);
            body.put("tls_warmup", tlsWarmup);
            body.put("spare_conn", spareConnections);
            // When this task's key differs from the context's current key, both are sent: the
            // task's key under "clientkey" and the current key under "actualClientKey".
            if (!clientKey.equals(NeumobContext.getInstance().clientKey)) {
                body.put("actualClientKey", NeumobContext.getInstance().clientKey);
            }
        } catch (JSONException | UnsupportedEncodingException ex) {
            NeumobContext.getInstance().reportException(StatsUploadTask.class, ex);
            return;
        }

        HttpURLConnection conn = null;
        try {
            PlatformInfo.getInstance();
            URL url = new URL(PlatformInfo.getStatsUrl());
            String authToken = AuthTokenSigner.getAltToken();
            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            conn.setUseCaches(false);
            conn.setRequestProperty("Authorization", authToken);
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Content-Encoding", "gzip");

            conn.setRequestMethod("POST");
            conn.setDoOutput(true);

            OutputStream out = conn.getOutputStream();
            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(out);
            gzipOutputStream.write(body.toString().getBytes());
            // Closing the gzip stream writes its trailer, so the body is complete before the
            // response is read.
            gzipOutputStream.close();
            out.close();

            // Blocks until the server's status arrives; only 200 and 204 are treated as success.
            int responseCode = conn.getResponseCode();

            if (responseCode != HttpURLConnection.HTTP_OK &&
                    responseCode != HttpURLConnection.HTTP_NO_CONTENT)  {
                new StringBuilder().append("Unknown error. Response code: ").append(responseCode)
                        .append(", msg: ").append(conn.getResponseMessage());
            }
            new StringBuilder().append("Sent ").append(requests.length())
                    .append(" stats and received response code: ").append(responseCode);
        } catch (IOException ex) {
            new StringBuilder().append("IOException (NMRequestStatsDispatchTask): ").append(ex.getMessage());
        } catch (Exception e) {
            (new Throwable[1])[0] = e;
            NeumobContext.getInstance().reportException(this.getClass(), e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
