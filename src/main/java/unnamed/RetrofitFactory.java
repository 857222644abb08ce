package unnamed;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Retrofit instances whose OkHttp client (the builder's, or a new one) goes through OkHttp3Factory.
 * A builder with another Call.Factory is built as it is.
 */
public class RetrofitFactory {

    public static Retrofit build(Retrofit.Builder builder) {
        Retrofit retrofit = builder.build();
        if (!(retrofit.callFactory() instanceof OkHttpClient)) {
            return retrofit;
        }
        return builder.client(OkHttp3Factory.build(((OkHttpClient) retrofit.callFactory()).newBuilder())).build();
    }
}
