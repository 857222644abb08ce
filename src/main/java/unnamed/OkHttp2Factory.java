package unnamed;

import com.squareup.okhttp.OkHttpClient;

/**
 * OkHttp 2 clients. The SDK's interceptor is written for OkHttp 3, so these are plain clients.
 */
public class OkHttp2Factory {

    public static OkHttpClient create() {
        return new OkHttpClient();
    }
}
