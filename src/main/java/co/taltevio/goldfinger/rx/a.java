package co.taltevio.goldfinger.rx;

import androidx.annotation.NonNull;

import co.taltevio.goldfinger.Goldfinger;

import io.reactivex.ObservableEmitter;

/**
 * Adapts Goldfinger callbacks to an RxJava emitter. Every call checks disposal first, so nothing
 * reaches the emitter after the subscriber cancels.
 */
class a implements Goldfinger.Callback {

    @NonNull
    private final ObservableEmitter<Goldfinger.Result> a;

    a(@NonNull ObservableEmitter<Goldfinger.Result> emitter) {
        this.a = emitter;
    }

    void a() {
        if (!a.isDisposed()) {
            a.onComplete();
        }
    }

    @Override public void onError(@NonNull Exception e) {
        if (!a.isDisposed()) {
            a.onError(e);
        }
    }

    @Override public void onResult(@NonNull Goldfinger.Result result) {
        if (a.isDisposed()) {
            return;
        }

        // Results of other types are emitted but leave the stream open.
        a.onNext(result);

        // Only SUCCESS and ERROR results end the stream
        if (result.type() == Goldfinger.Type.SUCCESS || result.type() == Goldfinger.Type.ERROR) {
            a.onComplete();
        }
    }
}
