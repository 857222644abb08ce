/*
 * Makes one session init call. It builds a form-encoded body from the caller's extras plus app,
 * device and network fields, POSTs it with an auth token to the platform API URL, and turns a 200
 * response into an AppConfig. Extras go first, and any extra whose key is in reservedKeys is
 * skipped. The active flag is checked before connecting, before the body is built, while parsing
 * and at the end. A null result means the task was inactive, an extra could not be read, the
 * config was invalid, or the request or parsing failed.
 */
package unnamed;

import android.net.Uri;

import com.mireto.app.NeumobContext;
import com.mireto.util.NMNetworkUtil;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionInitTask implements Callable {
    public static final String TAG = "ar";
    /**
     * Extra parameter names that are never taken from extraParams; the lookup is exact and
     * case-sensitive.
     */
    private static HashSet<String> reservedKeys = new HashSet<>();

    private String clientKey;
    private String appVersion;
    private String packageName;
    private String platform;
    private String deviceId;
    private String model;
    private int osVersion;
    private NMNetworkUtil.NetworkType networkType;
    private NMNetworkUtil.MobileType mobileType;
    private String networkOperator;
    private String clientIp;
    private JSONObject extraParams;
    /**
     * Assigned only after a 200 response parses as JSON; the method returns it at the end.
     */
    private AppConfig result;
    private final Runnable onComplete = null;
    private boolean active = true;

    static {
        reservedKeys.add("appVersion");
        reservedKeys.add("packageName");
        reservedKeys.add("platform");
        reservedKeys.add("okHttp3Version");
        reservedKeys.add("ClientKey");
        reservedKeys.add("deviceID");
        reservedKeys.add("model");
        reservedKeys.add("osVersion");
        reservedKeys.add("networkType");
        reservedKeys.add("networkSubType");
        reservedKeys.add("networkOperator");
        reservedKeys.add("sdkVersion");
        reservedKeys.add("IsFastNetwork");
        reservedKeys.add("clientIP");
    }

    public SessionInitTask(JSONObject extraParams, String clientKey, String appVersion, String packageName, String platform, String deviceId,
                    String model, int osVersion, NMNetworkUtil.NetworkType networkType, NMNetworkUtil.MobileType mobileType, String networkOperator, String clientIp) {
        this.extraParams = extraParams;
        this.clientKey = clientKey;
        this.appVersion = appVersion;
        this.packageName = packageName;
        this.platform = platform;
        this.deviceId = deviceId;
        this.model = model;
        this.osVersion = osVersion;
        this.networkType = networkType;
        this.mobileType = mobileType;
        this.networkOperator = networkOperator;
        this.clientIp = clientIp;
    }

    @Override
    public Object call() {
        return fetchSessionInit();
    }

    /**
     * Posts the session init request and parses the returned configuration.
     */
    private AppConfig fetchSessionInit() {
        HttpURLConnection connection = null;

        // An inactive task returns before the auth token is fetched or a connection is opened.
        if (!this.active)
            return null;

        try {
            // get the auth token
            String authToken = AuthTokenSigner.getAuthToken();

            PlatformInfo.getInstance();
            URL url = new URL(PlatformInfo.getApiUrl());
            // Firebase Performance's instrument wraps the opened connection, which is then cast to
            // HttpURLConnection.
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setUseCaches(false);
            connection.setRequestProperty("Authorization", authToken);

            PlatformInfo.getInstance();
            // The read timeout is 60 s and the connect timeout is 10 s. A timeout surfaces as an
            // IOException and is reported as an API fetch failure below.
            connection.setReadTimeout(60000);
            PlatformInfo.getInstance();
            connection.setConnectTimeout(10 * 1000);
            connection.setRequestMethod("POST");
            connection.setDoInput(true);
            connection.setDoOutput(true);

            Uri.Builder builder = new Uri.Builder();

            if (!this.active)
                return null;

            // One extra that getString cannot read stops the whole request and returns null before
            // anything is sent.
            if (extraParams != null) {
                Iterator<String> keys = extraParams.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    try {
                        String value = extraParams.getString(key);
                        if (!reservedKeys.contains(key)) {
                            builder.appendQueryParameter(key, value);
                        }
                    } catch (JSONException e) {
                        Logger.logWarn(TAG, "Invalid init property: " + key);
                        return null;
                    }
                }
            }

            // The fixed fields are appended after the extras, so they follow any caller parameters
            // in the body.
            builder.appendQueryParameter("appVersion", appVersion)
                    .appendQueryParameter("packageName", packageName)
                    .appendQueryParameter("platform", platform);
            // Left out when the user agent is null.
            String okHttp3Version = NeumobContext.getUserAgent();
            if (okHttp3Version != null) {
                builder.appendQueryParameter("okHttp3Version", okHttp3Version);
            }

            // networkType must be non-null, and mobileType too unless the network is Wi-Fi; a null
            // throws, and the generic catch makes the task return null. networkSubType is "WIFI"
            // on Wi-Fi and the mobile type otherwise.
            builder.appendQueryParameter("clientKey", clientKey)
                    .appendQueryParameter("deviceID", deviceId)
                    .appendQueryParameter("model", model)
                    .appendQueryParameter("osVersion", Integer.toString(osVersion))
                    .appendQueryParameter("networkType", networkType.toString())
                    .appendQueryParameter("networkSubType", networkType == NMNetworkUtil.NetworkType.WIFI ? "WIFI" : mobileType.toString())
                    .appendQueryParameter("networkOperator", networkOperator)
                    .appendQueryParameter("sdkVersion", "3.0.0");
            if (clientIp != null) {
                builder.appendQueryParameter("clientIP", clientIp);
            }

            // getEncodedQuery gives the percent-encoded a=1&b=2 form, which is written as the POST
            // body in UTF-8.
            String query = builder.build().getEncodedQuery();

            new StringBuilder("host=").append(url.toString()).append(" query=").append(query);

            OutputStream outputStream = connection.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));

            writer.write(query);
            writer.flush();
            writer.close();
            outputStream.close();

            // Only HTTP 200 counts as success; any other code, including other 2xx codes, is
            // reported and logged, and result stays unset.
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // result received
                InputStream in = new BufferedInputStream(connection.getInputStream());
                String response = NMNetworkUtil.readStream(in);

                try {
                    // When the task is inactive the JSON is still parsed but no AppConfig is
                    // built, and the final check returns null.
                    JSONObject jsonObject = new JSONObject(response);
                    if (this.active) {
                        result = new AppConfig(jsonObject, clientKey);

                        // An invalid config clears result and returns null; a disabled config is
                        // returned at once; an enabled one goes on to the final checks before it
                        // is returned.
                        if (!result.valid) {
                            result = null;
                            return null;
                        }

                        if (!result.enabled) {
                            return result;
                        }
                    }

                    new StringBuilder("API_RESPONSE_RAW=").append(jsonObject.toString());
                    in.close();
                } catch (JSONException e) {
                    new StringBuilder("Invalid JSON error: ").append(e.getMessage());
                    // On bad JSON, result is not assigned.
                    NeumobContext.getInstance().reportError("Invalid JSON for API response: " + e.getMessage(), InitExceptionReport.InitErrorType.API_FETCH_FAILURE);
                }
            } else {
                NeumobContext.getInstance().reportError("Invalid API response code: " + responseCode, InitExceptionReport.InitErrorType.API_FETCH_FAILURE);
                Logger.logWarn(TAG, "Unknown error. Response code: " + responseCode + ", msg: " + connection.getResponseMessage());
            }
        }catch (IOException e) {
            // IOException covers connection, timeout and stream failures. Other exceptions,
            // including runtime ones, are logged and reported by the next handler.
            Logger.logWarn(TAG, "IOException (NMSessionInitTask): " + e.getMessage());
            NeumobContext.getInstance().reportError("IOException getting API response: " + e.getMessage(), InitExceptionReport.InitErrorType.API_FETCH_FAILURE);
        } catch (Exception e) {
            Logger.logWarn(TAG, "Exception (NMSessionInitTask): " + e.getMessage());
            NeumobContext.getInstance().reportException(this.getClass(), e);
        } finally {
            // disconnect runs on every exit from the try, including the early returns inside it.
            if (connection != null) {
                connection.disconnect();
            }
        }

        // An inactive task returns null here even if a result was parsed.
        if (!this.active)
            return null;

        if (onComplete != null)
            onComplete.run();

        return result;
    }
}
