// Stand-in for LoggingInterceptor of com.github.ihsanbal:LoggingInterceptor (not served by any
// registry): passes each request on and, when loggable, logs request and response (line, headers,
// body) to Logcat through the given executor.
package com.ihsanbal.logging;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public class LoggingInterceptor implements Interceptor {

    public static class Builder {
        private boolean loggable;
        private Level level = Level.BODY;
        private String requestTag = "Request";
        private String responseTag = "Response";
        private int priority = Log.INFO;
        private Executor executor = Runnable::run;

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        /** A Log priority, e.g. Log.INFO. */
        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder executor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }

    private static final long MAX_BODY = 1024 * 1024;

    private final Builder settings;

    private LoggingInterceptor(Builder settings) {
        this.settings = settings;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (!settings.loggable || settings.level != Level.BODY) {
            return chain.proceed(request);
        }
        // Each side of the exchange is logged as one plain-text message, unlike the library, which
        // draws boxed output and pretty-prints JSON bodies.
        StringBuilder requestLog = new StringBuilder(request.method()).append(' ').append(request.url())
                .append('\n').append(request.headers());
        if (request.body() != null) {
            Buffer body = new Buffer();
            request.body().writeTo(body);
            requestLog.append('\n').append(body.readUtf8());
        }
        log(settings.requestTag, requestLog.toString());

        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1_000_000;
        log(settings.responseTag, response.code() + " " + response.request().url() + " (" + tookMs + " ms)\n"
                + response.headers() + "\n" + response.peekBody(MAX_BODY).string());
        return response;
    }

    private void log(final String tag, final String message) {
        settings.executor.execute(() -> Log.println(settings.priority, tag, message));
    }
}
