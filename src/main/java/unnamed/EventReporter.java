/*
 * Stores each exception through EventSink's file, capped at 20 entries, and once start() has run,
 * sends pending entries on a new thread per report.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * Reports exceptions caught inside the SDK as EXCEPTION events. Until start() they are only kept;
 * from then on each report is uploaded with the ones still pending.
 */
public class EventReporter extends EventSink {
    /**
     * volatile because reportException may run on any thread.
     */
    private volatile boolean started = false;

    public EventReporter(Context context, String clientKey) {
        super(context, clientKey, "com.neumob.NMExceptionMetricsFile.ser", "exception", 20,
                EventUploadTask.EventType.EXCEPTION);
    }

    public final void start() {
        started = true;
        upload();
    }

    public final void reportException(Class clazz, Exception e) {
        // String.valueOf gives the exception's toString, which is its class name plus its message.
        addEntry(new ExceptionEntry(clazz.getName(), String.valueOf(e)));
        // Before start() the entry only waits in the file, and the upload that start() triggers
        // sends it.
        if (started) upload();
    }

    /**
     * A new thread each time; EventSink's sending flag makes an overlapping upload return at once
     * and leave its entries for a later one.
     */
    private void upload() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                sendPending();
            }
        }).start();
    }

    static final class ExceptionEntry extends MetricEntry {
        final String className;
        final String exception;

        ExceptionEntry(String className, String exception) {
            this.className = className;
            this.exception = exception;
        }

        @Override
        final JSONObject toJson() {
            try {
                return new JSONObject().put("class", className).put("exc", exception);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
