/*
 * Tracks the foreground activity's name and works out when the app has gone to the background, as
 * Application.ActivityLifecycleCallbacks. On pause it clears the name and schedules a
 * BackgroundTimerTask to run two seconds later. If another activity resumes before then, the timer
 * is cancelled, so a move between screens does not count as backgrounding. When the task does run
 * it sets a WAS_IN_BACKGROUND flag in shared preferences. The next resume that sees the flag
 * resumes the monitor, re-enables the proxy selector, checks for a config refresh and refreshes
 * the TLS manager on a new thread.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.mireto.app.NeumobContext;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    final String tag = ActivityLifecycleTracker.class.getSimpleName();
    /**
     * Simple class name of the last resumed activity, cut to maxActivityNameLength by
     * setActivityName; it is "NA" while paused or when the name could not be read.
     */
    public String activityName = "NA";
    NeumobContext neumobContext;
    /**
     * Taken from the config's activityNameMaxLength, or 40 when the shared context has no config;
     * a value of 0 makes every stored name empty.
     */
    private int maxActivityNameLength;

    /**
     * Each onActivityPaused replaces both references with a new Timer and task, and the next
     * onActivityResumed cancels whatever they point to.
     */
    private Timer backgroundTimer;
    private TimerTask backgroundTimerTask;

    public ActivityLifecycleTracker(NeumobContext neumobContext) {
        this.neumobContext = neumobContext;
        AppConfig appConfig = neumobContext.config;
        this.maxActivityNameLength = (appConfig != null) ? appConfig.activityNameMaxLength : 40;

        // get initial activity name
        try {
            // getRunningTasks(1) returns at most one task; an empty list makes get(0) throw, and
            // the catch below reports it and stores "NA".
            ActivityManager am = (ActivityManager) this.neumobContext.context.getSystemService(this.neumobContext.context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
                String curClassName = taskInfo.get(0).topActivity.getShortClassName();
                // The short class name can carry a leading package part such as
                // ".ui.MainActivity"; splitting on dots and taking the last piece gives
                // "MainActivity".
                String[] classNameArray = curClassName.split("\\.");
                // The array is empty only when the name is made up of dots alone, because split
                // drops trailing empty strings; that case falls through to "NA".
                if (classNameArray.length > 0) {
                    setActivityName(classNameArray[classNameArray.length - 1]);
                    return;
                }
            }

            this.activityName = "NA";
        } catch (Exception e) {
            NeumobContext.getInstance().reportException(ActivityLifecycleTracker.class, e);
            this.activityName = "NA";
        }
    }

    /**
     * Null becomes "NA", a zero limit becomes an empty string, and a name longer than the limit is
     * cut from the front.
     */
    private void setActivityName(String activityName) {
        if (activityName == null) {
            this.activityName =  "NA";
        } else if (this.maxActivityNameLength == 0) {
            this.activityName = "";
        } else if (activityName.length() > this.maxActivityNameLength) {
            // Keeps max characters: with a limit of 40, a 50-character name becomes 40
            // characters. A negative limit makes substring throw.
            this.activityName = activityName.substring(0, this.maxActivityNameLength);
        } else {
            this.activityName = activityName;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    /**
     * This runs on every resume, including moves between the app's own screens. The flag is read
     * before it is cleared, so only the first resume after a completed background period goes
     * through the monitor resume path.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        try {
            setActivityName(activity.getClass().getSimpleName());

            SharedPreferences sharedPreferences = activity.getSharedPreferences("com.neumob.NMActivityLifeCycleCallbacks", Context.MODE_PRIVATE);
            if (sharedPreferences.getBoolean("WAS_IN_BACKGROUND", false)) {
                if (this.neumobContext.monitor != null) {
                    this.neumobContext.monitor.resume(new Runnable() {
                        @Override
                        public void run() {
                            if (neumobContext.proxySelector != null)
                                neumobContext.proxySelector.setEnabled(true);

                            neumobContext.checkConfigRefresh();

                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // The TLS refresh runs on its own thread, not on the thread
                                    // that runs the monitor's callback.
                                    if (neumobContext.tlsManager != null)
                                        neumobContext.tlsManager.refresh();
                                }
                            }).start();
                        }
                    });
                }
            }

            // This cancels a task still pending from a pause less than 2000 ms ago, so the flag is
            // never set for that pause. If the task has already run, cancel does nothing and the
            // flag set by the task is cleared below.
            if (backgroundTimerTask != null) backgroundTimerTask.cancel();
            if (backgroundTimer != null) backgroundTimer.cancel();

            // apply writes to disk asynchronously but updates the in-memory value at once, so the
            // next read of the flag sees false.
            SharedPreferences.Editor editor = activity.getSharedPreferences("com.neumob.NMActivityLifeCycleCallbacks", Context.MODE_PRIVATE).edit();
            editor.putBoolean("WAS_IN_BACKGROUND", false).apply();
        } catch (Exception e) {
            // Any failure in this callback is reported both as an exception and as a lifecycle
            // error, and then the shared instance is reset.
            NeumobContext.getInstance().reportException(ActivityLifecycleTracker.class, e);
            NeumobContext.getInstance().reportError("onActivityResumed exception\nmessage: " + e.getMessage(), InitExceptionReport.InitErrorType.ACTIVITY_LIFECYCLE_EXCEPTION);
            NeumobContext.getInstance().reset();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        try {
            // The name is "NA" for the whole time between a pause and the next resume.
            setActivityName("NA");
            // The task gets the application context, so it holds no reference to the paused
            // activity.
            final Context context = activity.getApplicationContext();
            backgroundTimer = new Timer();
            backgroundTimerTask = new BackgroundTimerTask(this, context);
            // The task fires once after 2000 ms unless a resume cancels it first.
            backgroundTimer.schedule(backgroundTimerTask, 2000L);
        } catch (Exception e) {
            NeumobContext.getInstance().reportException(ActivityLifecycleTracker.class, e);
            NeumobContext.getInstance().reportError("onActivityPaused exception\nmessage: " + e.getMessage(), InitExceptionReport.InitErrorType.ACTIVITY_LIFECYCLE_EXCEPTION);
            NeumobContext.getInstance().reset();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
