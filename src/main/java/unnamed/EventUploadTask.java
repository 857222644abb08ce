/*
 * Sends one event as a gzip-compressed JSON POST to the events URL and reports the result through
 * two optional callbacks. run first adds a timestamp, the client key, platform and device fields,
 * and the event type's code to the payload. It then opens an instrumented connection, writes the
 * compressed body and reads the response code. Status 200 or 204 runs onSuccess. A failure while
 * building the body, an IOException while sending, or any other status runs onFailure, and an
 * opened connection is disconnected in the finally block.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

public class EventUploadTask implements Runnable {
    private final EventType type;
    private final String clientKey;
    private JSONObject payload;
    private Runnable onSuccess;
    private Runnable onFailure;

    /**
     * Each type carries the number sent as the "st" field; for example, INIT_FAILURE sends 4.
     */
    public enum EventType {
        EXCEPTION(1),
        RESP_TIME(2),
        ALERT(3),
        INIT_FAILURE(4);

        final int code;

        EventType(int code) {
            this.code = code;
        }
    }

    public EventUploadTask(EventType type, String clientKey,
                           JSONObject payload, Runnable onSuccess, Runnable onFailure) {
        this.type = type;
        this.clientKey = clientKey;
        this.payload = payload;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        HttpURLConnection conn = null;
        // A non-null payload is the caller's own object, so the fields below are added to it in
        // place; a null payload starts from an empty object.
        JSONObject body = payload;
        if (body == null) {
            body = new JSONObject();
        }
        try {
            body.put("timestamp", ClockUtil.now(true));
            body.put("clientkey", clientKey);
            body.put("os", PlatformInfo.getOsName());
            body.put("os_ver", Integer.toString(DeviceInfo.getOsVersion()));
            body.put("sdk_ver", "3.0.0");
            // The model is URL-encoded before it goes into the JSON, so a model "A B" is sent as
            // "A+B".
            body.put("model", URLEncoder.encode(DeviceInfo.getModel(), "UTF-8"));
            body.put("device_id", DeviceInfo.getDeviceId());
            body.put("st", type.code);
        } catch (Exception e) {
            if (onFailure != null) {
                onFailure.run();
            }
            return;
        }
        try {
            URL url = new URL(PlatformInfo.getEventsUrl());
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
            // Closing the gzip stream writes its trailer, so the body is complete before
            // getResponseCode waits for the reply.
            gzipOutputStream.close();
            out.close();
            int responseCode = conn.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK &&
                    responseCode != HttpURLConnection.HTTP_NO_CONTENT)  {
                if (onFailure != null) {
                    onFailure.run();
                }
            } else {
                if (onSuccess != null) {
                    onSuccess.run();
                }
            }
        } catch (IOException e) {
            if (onFailure != null) {
                onFailure.run();
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
