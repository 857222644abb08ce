/*
 * Records initialization failures as entries that hold a message and a numeric error code, and
 * stores them through the inherited EventSink. The sink is set up with its own serialized file
 * name, the "init_exception" key and the INIT_FAILURE event type. reportFailure wraps the message
 * and the type's code in an entry and passes it to addEntry.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class InitExceptionReport extends EventSink {

    public enum InitErrorType {
        UNKNOWN(0),
        INVALID_CONFIGURATION(1),
        API_FETCH_FAILURE(2),
        CPX_INIT_ERROR(3),
        RESET_CALLED(4),
        SETUP_FAILURE(5),
        ACTIVITY_LIFECYCLE_EXCEPTION(6);

        final int code;

        InitErrorType(int code) {
            this.code = code;
        }
    }

    public InitExceptionReport(Context context, String clientKey) {
        super(context, clientKey,
                "com.neumob.NMInitMetricsFile.ser",
                "init_exception", 5,
                EventUploadTask.EventType.INIT_FAILURE);
    }

    public final void reportFailure(String message, InitErrorType type) {
        InitExceptionEntry entry = new InitExceptionEntry(message, type.code);
        super.addEntry(entry);
    }

    static final class InitExceptionEntry extends MetricEntry {
        String message;
        int code;

        /**
         * A null message is stored as "?", so msg is never null; for example, reportFailure(null,
         * API_FETCH_FAILURE) serializes as {"msg":"?","t":2}.
         */
        InitExceptionEntry(String message, int code) {
            super();
            if (message == null) {
                message = "?";
            }
            this.message = message;
            this.code = code;
        }

        /**
         * Returns null if building the JSON fails, so a caller has to allow for a null result.
         */
        @Override
        final JSONObject toJson() {
            try {
                JSONObject metrics = new JSONObject();
                metrics.put("msg", message);
                metrics.put("t", code);
                return metrics;
            } catch (JSONException e) {
                return null;
            }
        }
    }
}
