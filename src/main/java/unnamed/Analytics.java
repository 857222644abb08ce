package unnamed;

import android.content.Context;

/**
 * Called after each successful initialization. The SDK's reporting (events, errors and request
 * stats) is already running by then through EventReporter, InitExceptionReport and HttpProxy, so
 * there is nothing more to set up here.
 */
public class Analytics {
    public static void init(Context context) {
    }
}
