/*
 * Gates android.util.Log output behind one shared threshold, INSTANCE.level. Each static method
 * writes only when that threshold is at or below its own priority, and w simply calls logWarn.
 */
package unnamed;

import android.util.Log;

/**
 * Console output of the SDK. Messages below level (an android.util.Log priority) are dropped.
 */
public class Logger {
    public static final Logger INSTANCE = new Logger();

    /**
     * With the default of WARN (5), verbose (2) and debug (3) calls are dropped, because 5 <= 2
     * and 5 <= 3 are both false.
     */
    public int level = Log.WARN;

    public static void logVerbose(String tag, String message) {
        if (INSTANCE.level <= Log.VERBOSE) Log.v(tag, message);
    }

    public static void logDebug(String tag, String message) {
        if (INSTANCE.level <= Log.DEBUG) Log.d(tag, message);
    }

    public static void logWarn(String tag, String message) {
        if (INSTANCE.level <= Log.WARN) Log.w(tag, message);
    }

    public static void logWarn(String tag, String message, Throwable t) {
        if (INSTANCE.level <= Log.WARN) Log.w(tag, message, t);
    }

    public static void w(String tag, String message) {
        logWarn(tag, message);
    }
}
