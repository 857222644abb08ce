package unnamed;

import com.mireto.app.NeumobContext;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Authorization header values: the client key and the server time, signed with HMAC-SHA256 under
 * the client key for one use (session init, event and stats uploads, the edge proxy).
 */
public class AuthTokenSigner {

    public static String getAuthToken() {
        return sign("init");
    }

    public static String getAltToken() {
        return sign("upload");
    }

    public static String getProxyAuthToken() {
        return sign("proxy");
    }

    private static String sign(String use) {
        String key = NeumobContext.getInstance().clientKey;
        String message = key + ":" + use + ":" + ClockUtil.now(true);
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA256"));
            StringBuilder token = new StringBuilder(message).append(':');
            for (byte b : mac.doFinal(message.getBytes("UTF-8"))) {
                token.append(String.format("%02x", b));
            }
            return token.toString();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot sign the auth token", e);
        }
    }
}
