/*
 * Holds the values a session init request needs and submits SessionInitTask instances to a lazily
 * created single-thread executor, so requests run one at a time in the order they were submitted.
 * The network fields are filled only by refreshNetworkInfo. submitSessionInit reads their current
 * values into the task, so until refreshNetworkInfo has run the task receives nulls for them.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.mireto.app.NeumobContext;
import com.mireto.util.NMNetworkUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONObject;

public class SessionInitManager {
    private String clientKey;
    private String appVersion;
    private String packageName;
    private ExecutorService executor;
    private Context context;

    /**
     * Starts empty. Its value at submit time is what the task sends as clientIP.
     */
    public String clientIp = "";

    public String networkOperator;
    public String localIp;
    public NMNetworkUtil.NetworkType networkType;
    public NMNetworkUtil.MobileType mobileType;

    public SessionInitManager(Context context, String clientKey, String appVersion, String packageName) {
        this.context = context;
        this.clientKey = clientKey;
        this.appVersion = appVersion;
        this.packageName = packageName;
    }

    /**
     * Stores the operator name in the field as a side effect. On failure it returns "" without
     * touching the field, and refreshNetworkInfo then stores that "" anyway.
     */
    private String fetchNetworkOperatorName(Context applicationContext) {
        try {
            networkOperator = ((TelephonyManager) applicationContext.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
            return networkOperator;
        } catch (Exception e) {
            NeumobContext.getInstance().reportException(SessionInitManager.class, e);
            return "";
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one executor; each call queues a new
     * task and returns its Future.
     */
    public final synchronized Future<AppConfig> submitSessionInit(JSONObject extraParams) {
        if (this.executor == null) {
            this.executor = Executors.newSingleThreadExecutor();
        }

        return this.executor.submit(new SessionInitTask(extraParams, clientKey, appVersion, packageName,
                PlatformInfo.getPlatform(),
                DeviceInfo.getDeviceId(),
                DeviceInfo.getModel(), DeviceInfo.getOsVersion(),
                networkType, mobileType, networkOperator, clientIp));
    }

    /**
     * This function should be used to get updated information about the network type, mobile type,
     * local IP and network operator.
     */

    public final void refreshNetworkInfo() {
        networkType = NMNetworkUtil.getNetworkType(context);
        mobileType = NMNetworkUtil.getMobileType(context);
        localIp = NMNetworkUtil.getLocalIp(context);
        // localIp is refreshed here but is not passed to SessionInitTask by submitSessionInit.
        networkOperator = fetchNetworkOperatorName(context);
    }
}
