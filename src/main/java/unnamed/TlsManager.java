package unnamed;

import android.content.Context;

/**
 * Decides which hosts get their TLS terminated by the SDK: those of hostList, once TlsInitTask has
 * filled it, until disable() (called on a TLS failure) turns termination off.
 */
public class TlsManager {
    public TlsHostList hostList = new TlsHostList();
    public AppConfig config;
    volatile boolean enabled = false;

    public TlsManager(Context context) {
    }

    public final boolean shouldTerminate(String host) {
        return enabled && hostList.contains(host);
    }

    public final void disable() {
        enabled = false;
    }

    /**
     * Back in the foreground: reloads the hosts of the current config, unless disabled.
     */
    public final synchronized void refresh() {
        if (enabled && config != null) {
            hostList.update(config.tlsGeneration, config.accelHosts);
        }
    }
}
