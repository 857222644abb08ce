package unnamed;

import com.mireto.app.NeumobContext;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A scheduled service task to perform the fallback alert delivery mechanism
 */
public class AlertFallbackTask implements Serializable, Runnable {

    public static final String TAG = AlertFallbackTask.class.getSimpleName();
    private JSONObject payload;

    /**
     * The payload may be null, in which case run does nothing.
     */
    public AlertFallbackTask(JSONObject payload) {
        this.payload = payload;
    }

    @Override
    public void run() {
        // If payload is null, we never should have been scheduled
        if ( payload == null ) {
            return;
        }
        // Uploads synchronously on the calling thread as an ALERT event. It uses the clientKey
        // current at run time, not at construction.
        EventUploadTask uploadTask = new EventUploadTask(EventUploadTask.EventType.ALERT, NeumobContext.getInstance().clientKey, payload, null, null);
        uploadTask.run();
    }
}
