// Stand-in for ChuckerInterceptor of com.github.chuckerteam.chucker (its runtime dependencies are
// not served by any registry): Chucker's in-app HTTP inspector is not here, so each request is
// passed on unchanged, as Chucker's own no-op build does.
package com.chuckerteam.chucker.api;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ChuckerInterceptor implements Interceptor {

    public ChuckerInterceptor(@NonNull Context context) {
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
