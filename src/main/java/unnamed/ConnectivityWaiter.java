package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mireto.app.NeumobContext;
import com.mireto.util.NMNetworkUtil;

/**
 * Registered when initialize() found no network: once there is one, it stops listening and calls
 * initialize() again with the parameters of that call.
 */
public class ConnectivityWaiter extends BroadcastReceiver {
    private final NeumobContext neumobContext;

    public ConnectivityWaiter(NeumobContext neumobContext) {
        this.neumobContext = neumobContext;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!NMNetworkUtil.isNetworkAvailable(context)) return;
        neumobContext.context.unregisterReceiver(this);
        neumobContext.initialize(neumobContext.context, neumobContext.clientKey, neumobContext.initParams,
                neumobContext.initCallback);
    }
}
