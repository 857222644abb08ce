package com.mireto.api;

import android.content.Context;
import android.util.Log;

import com.mireto.app.NeumobContext;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import retrofit2.Retrofit;

import unnamed.HttpProxy;
import unnamed.Logger;
import unnamed.OkHttp2Factory;
import unnamed.OkHttp3Factory;
import unnamed.RetrofitFactory;

/**
 * Class CFMobile - This is the Main Public API exposed for initialization.<br><br>
 * <p>
 * Example usage: <code><br><br>
 * CFMobile.initialize(mContext, "client_key");<br>
 * <br></code>
 */
public class CFMobile {
    public static final String PUBLIC_TAG = "Initialization";
    public static final String VERSION = "3.0.0";
    public static final String TAG = "CFMobile";

    /**
     * setLogLevel stores these values unchanged. They match android.util.Log priorities
     * (LOG_DETAIL 2 = VERBOSE, LOG_WARNING 3 = DEBUG, LOG_ERROR 5 = WARN), so getLogLevel hands
     * back the same constant.
     */
    public static final int LOG_NONE = 15;
    public static final int LOG_ERROR = 5;
    public static final int LOG_WARNING = 3;
    public static final int LOG_DETAIL = 2;

    /**
     * <br>
     * Initializes the SDK with default settings.
     *
     * @param context   Android Context
     * @param client_id A valid 16 size string Cloudflare client ID/Key
     */
    public static void initialize(Context context, String client_id)  {
        // The shorter overloads pass null for what they omit and all end in the four-argument
        // initialize, which does the validation.
        initialize(context, client_id, null, null);
    }

    /**
     * Initializes the SDK with default settings.
     *
     * @param context   Android Context
     * @param client_id A valid Cloudflare client ID/Key
     * @param onSuccess Success callback for async handling
     */
    public static void initialize(Context context, String client_id, Runnable onSuccess) {
        initialize(context, client_id, null, onSuccess);
    }

    /**
     * Initializes the SDK with user specified dev settings.
     *
     * @param context     Android Context
     * @param client_id    A valid Cloudflare client ID/Key
     * @param devSettings A JSON object of settings in key, value pairs
     */
    public static void initialize(Context context, String client_id, JSONObject devSettings)  {
        initialize(context, client_id, devSettings, null);
    }

    /**
     * Same checks as the public four-argument initialize, but updateCallback is passed on as well.
     */
    public static void initializeInternal(Context context, String client_id, JSONObject devSettings, Runnable onSuccess,
                                          NeumobContext.ConfigUpdateCallback updateCallback)  {
        Logger.logVerbose(PUBLIC_TAG, "<INTERNAL> Initializing CFMobile SDK v"
                + VERSION);

        // The key must be 16 characters long unless devSettings are given
        if (client_id != null && (client_id.length() == 16 || devSettings != null)) {
            // The context is checked only after the key, so a bad key reports the key error even
            // when the context is also null.
            if (context == null) {
                String error = "Invalid context object for CFMobile";
                Logger.logWarn(PUBLIC_TAG, error);
                throw new IllegalArgumentException(error);
            }

            NeumobContext.getInstance().initialize(
                    context, client_id, devSettings, onSuccess, updateCallback);
        } else {
            String error = "Please call initialize with a valid client key";
            Logger.logWarn(PUBLIC_TAG, error);
            throw new IllegalArgumentException(error);
        }
    }

    /**
     * Initializes the SDK with user specified dev settings with callback.
     *
     * @param context     Android Context
     * @param client_id    A valid Cloudflare client ID/Key
     * @param devSettings A JSON object of settings in key, value pairs
     * @param onSuccess   Success callback for async handling
     */
    public static void initialize(Context context, String client_id, JSONObject devSettings, Runnable onSuccess)  {
        Logger.logVerbose(PUBLIC_TAG, "Initializing CFMobile SDK v"
                + VERSION);

        // The key must be 16 characters long unless devSettings are given
        if (client_id != null && (client_id.length() == 16 || devSettings != null)) {
            if (context == null) {
                String error = "Invalid context object for CFMobile";
                Logger.logWarn(PUBLIC_TAG, error);
                throw new IllegalArgumentException(error);
            }

            NeumobContext.getInstance().initialize(context, client_id, devSettings, onSuccess);
        } else {
            String error = "Please call initialize with a valid client key";
            Logger.logWarn(PUBLIC_TAG, error);
            throw new IllegalArgumentException(error);
        }
    }

    /**
     * Report KPI metrics
     *
     * @param kpi  The key metric
     * @param data The metric payload
     */
    public static void reportKPIMetrics(String kpi, String data) {
        // While this field is null, the metric is dropped without any error.
        HttpProxy proxy = NeumobContext.getInstance().httpProxy;
        if (proxy != null) {
            proxy.reportKPIMetrics(kpi, data);
        }
    }

    /**
     * Set acceleration values to enabled or disabled.
     *
     * @param enabled to set on/off
     */
    public static void setAcceleration(boolean enabled) {
        NeumobContext.getInstance().applyAccelerationSetting(enabled, true);
    }

    /**
     * Set the trace log level for console output
     *
     * @param tracelevel to set.
     */
    public static void setLogLevel(int tracelevel) {
        // Any int is stored as given, with no range check.
        Logger.INSTANCE.level = tracelevel;
    }

    /**
     * Query acceleration enabled flag.
     *
     * @return the status of acceleration enabled flag.
     */
    public static boolean isAccelerated() {
        return NeumobContext.getInstance().isAccelerated();
    }

    /**
     * is SDK initialized or not
     *
     * @return initialized status.
     */
    public static boolean isInitialized() {
        return NeumobContext.getInstance().initialized;
    }

    /**
     * is SDK authentication done or not
     *
     * @return authenticated flag value.
     */
    public static boolean isAuthenticated() {
        return NeumobContext.getInstance().authenticated;
    }

    /**
     * Factory function to create an OkHttp3 client.
     *
     * @return the OkHttp3 client
     */
    public static OkHttpClient createOkHttp3Client() {
        return OkHttp3Factory.createDefault();
    }

    /**
     * Builds the client from the caller's builder instead of the default configuration.
     */
    public static OkHttpClient createOkHttp3Client(OkHttpClient.Builder builder) {
        return OkHttp3Factory.build(builder);
    }

    /**
     * Returns the older com.squareup OkHttp 2 client type, not okhttp3.OkHttpClient.
     */
    public static com.squareup.okhttp.OkHttpClient createOkHttpClient() {
        return OkHttp2Factory.create();
    }

    /**
     * Factory function create a retrofit with base URL
     *
     * @param baseUrl for retrofit
     * @return retrofit
     */
    public static Retrofit createRetrofit(String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit.Builder.baseUrl throws on a null or unparseable URL before RetrofitFactory is
        // reached.
        builder.baseUrl(baseUrl);
        return RetrofitFactory.build(builder);
    }

    /**
     * Factory function to create a retrofit.
     *
     * @param builder the retrofit builder
     * @return retrofit
     */
    public static Retrofit createRetrofit(Retrofit.Builder builder) {
        return RetrofitFactory.build(builder);
    }

    /**
     * Query log level
     * @return current log level (i.e.: LOG_NONE)
     */
    public static int getLogLevel()
    {
        // priority order - first match returns
        if (Logger.INSTANCE.level <= Log.VERBOSE)
        {
            // Thresholds follow android.util.Log priorities: a level of 4 (INFO) maps to
            // LOG_ERROR, and 6 (ERROR) or higher maps to LOG_NONE.
            return LOG_DETAIL;
        }
        else if (Logger.INSTANCE.level <= Log.DEBUG)
        {
            return LOG_WARNING;
        }
        else if (Logger.INSTANCE.level <= Log.WARN)
        {
            return LOG_ERROR;
        }
        else
        {
            return LOG_NONE;
        }
    }

    /**
     * Query if current execution context is internal.
     *
     * @return if current execution context is internal.
     */
    public static boolean isInternal() {
        // Always false here.
        return false;
    }
}
