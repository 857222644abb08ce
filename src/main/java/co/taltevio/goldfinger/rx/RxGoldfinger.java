package co.taltevio.goldfinger.rx;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.goldfinger.Goldfinger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Goldfinger as streams: each call emits INFO results while the reader waits for a finger and
 * ends with SUCCESS (the value) or ERROR. The reader serves one request at a time, so a new
 * request ends the stream of the one before it.
 */
public class RxGoldfinger {

    public static class Builder {
        private final Context context;
        private boolean logEnabled;

        public Builder(@NonNull Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public RxGoldfinger build() {
            return new RxGoldfinger(new Goldfinger(context, logEnabled));
        }
    }

    private final Goldfinger goldfinger;
    @Nullable private EmitterCallback current;

    RxGoldfinger(@NonNull Goldfinger goldfinger) {
        this.goldfinger = goldfinger;
    }

    public boolean hasFingerprintHardware() {
        return goldfinger.hasFingerprintHardware();
    }

    public boolean hasEnrolledFingerprint() {
        return goldfinger.hasEnrolledFingerprint();
    }

    public Observable<Goldfinger.Result> encrypt(@NonNull final String keyName, @NonNull final String value) {
        return Observable.create(emitter -> goldfinger.encrypt(keyName, value, start(emitter)));
    }

    public Observable<Goldfinger.Result> decrypt(@NonNull final String keyName, @NonNull final String value) {
        return Observable.create(emitter -> goldfinger.decrypt(keyName, value, start(emitter)));
    }

    private synchronized EmitterCallback start(ObservableEmitter<Goldfinger.Result> emitter) {
        if (current != null) {
            current.complete();
        }
        current = new EmitterCallback(emitter);
        emitter.setCancellable(goldfinger::cancel);
        return current;
    }
}
