/*
 * Runs once when the two-second pause timer expires with no resume in between, and treats the app
 * as backgrounded. It pauses the monitor, disables the proxy selector and sets WAS_IN_BACKGROUND,
 * so the next resume brings them back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.mireto.app.NeumobContext;

import java.util.TimerTask;

final class BackgroundTimerTask extends TimerTask {
    final ActivityLifecycleTracker tracker;
    final Context context;

    BackgroundTimerTask(ActivityLifecycleTracker tracker, Context context) {
        this.tracker = tracker;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            // the app stayed in the background
            if (this.tracker.neumobContext.monitor != null)
                this.tracker.neumobContext.monitor.pause();

            if (this.tracker.neumobContext.proxySelector != null)
                this.tracker.neumobContext.proxySelector.setEnabled(false);

            // This uses the same preferences file and key that onActivityResumed reads and clears,
            // so the two names must match.
            SharedPreferences.Editor editor = context.getSharedPreferences("com.neumob.NMActivityLifeCycleCallbacks", Context.MODE_PRIVATE).edit();
            editor.putBoolean("WAS_IN_BACKGROUND", true).apply();
        } catch (Exception e) {
            // On failure it reports the error and resets the shared instance, as the lifecycle
            // callbacks do.
            NeumobContext.getInstance().reportError("startActivityTransitionTimer exception\nmessage: " + e.getMessage(), InitExceptionReport.InitErrorType.ACTIVITY_LIFECYCLE_EXCEPTION);
            NeumobContext.getInstance().reportException(BackgroundTimerTask.class, e);
            NeumobContext.getInstance().reset();
        }
    }
}
