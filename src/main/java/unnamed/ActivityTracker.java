package unnamed;

import com.mireto.app.NeumobContext;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.OkUrlFactory;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/**
 * The SDK's own URL stream handlers (OkHttp), through which the probes open their connections.
 */
public class ActivityTracker {
    private final OkUrlFactory factory = new OkUrlFactory(new OkHttpClient());

    public static ActivityTracker create(NeumobContext context) {
        return new ActivityTracker();
    }

    /**
     * Opens url with the handler for protocol; one OkHttp has none for gets the default handler.
     */
    public final URLConnection openConnection(URL url, String protocol) throws IOException {
        return new URL(protocol, url.getHost(), url.getPort(), url.getFile(),
                factory.createURLStreamHandler(protocol)).openConnection();
    }
}
