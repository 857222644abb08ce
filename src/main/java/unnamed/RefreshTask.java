package unnamed;

import com.mireto.app.NeumobContext;

import java.io.Serializable;

/**
 * An alert action that re-applies the acceleration setting on the NeumobContext
 */
public final class RefreshTask implements Serializable, Runnable {

    public static final String TAG = RefreshTask.class.getSimpleName();

    @Override
    public final void run() {
        // Keeps no state, so every deserialised copy makes the same call with both flags false.
        NeumobContext.getInstance().applyAccelerationSetting(false, false);
    }
}
