package unnamed;

import com.mireto.app.NeumobContext;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * OkHttp 3 clients that send their requests through the SDK's ProxyInterceptor.
 */
public class OkHttp3Factory {

    public static OkHttpClient createDefault() {
        return build(new OkHttpClient.Builder());
    }

    public static OkHttpClient build(OkHttpClient.Builder builder) {
        OkHttpClient client = builder.build();
        for (Interceptor interceptor : client.interceptors()) {
            if (interceptor instanceof ProxyInterceptor) return client;
        }
        // The interceptor reads the client's cookie jar, redirect settings and timeouts.
        return client.newBuilder()
                .addInterceptor(new ProxyInterceptor(client, NeumobContext.getInstance(),
                        client.connectTimeoutMillis(), client.readTimeoutMillis(), false, true))
                .build();
    }
}
