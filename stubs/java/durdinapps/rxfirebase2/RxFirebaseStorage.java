// Stands in for RxFirebase's storage calls (com.github.FrangSierra:RxFirebase, not served): reads the object
// from the backend replacement at GET <topsbox.backend>stubs/storage/<path>. A missing object (404), any other
// failure or an object over maxBytes ends the Maybe with an error, as Firebase Storage's getBytes fails then.
package durdinapps.rxfirebase2;

import com.google.firebase.storage.StorageReference;
import io.reactivex.Maybe;
import java.io.IOException;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class RxFirebaseStorage {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static Maybe<byte[]> getBytes(StorageReference ref, long maxBytes) {
        return Maybe.fromCallable(() -> {
            HttpUrl url = HttpUrl.get(System.getProperty("topsbox.backend", "http://localhost:18080/"))
                    .newBuilder().addPathSegments("stubs/storage/" + ref.getPath()).build();
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " from " + url);
                byte[] bytes = response.body().bytes();
                if (bytes.length > maxBytes) throw new IOException(ref.getPath() + " is over " + maxBytes + " bytes");
                return bytes;
            }
        });
    }
}
