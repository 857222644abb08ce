package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mireto.cproxy.CProxyJNI;

/**
 * On a connectivity change: reads the network again (the selector picks its blacklist by the
 * network type), tells the native proxy, and has the monitor check the proxy anew.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    private final SessionInitManager settings;
    private final ProxyMonitor monitor;

    public ConnectivityReceiver(CProxyJNI cproxy, SessionInitManager settings, ProxyMonitor monitor,
                                FilteringProxySelector proxySelector) {
        this.settings = settings;
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        settings.refreshNetworkInfo();
        CProxyJNI.setNetworkType(settings.networkType);
        if (monitor != null) {
            monitor.release();
            monitor.start();
        }
    }
}
