/*
 * Bridges Goldfinger callbacks into an RxJava ObservableEmitter, forwarding results and errors but
 * dropping every call once the downstream has disposed.
 */
package co.taltevio.goldfinger.rx;

import androidx.annotation.NonNull;

import co.taltevio.goldfinger.Goldfinger;

import io.reactivex.ObservableEmitter;

class EmitterCallback implements Goldfinger.Callback {

    @NonNull
    private final ObservableEmitter<Goldfinger.Result> emitter;

    EmitterCallback(@NonNull ObservableEmitter<Goldfinger.Result> emitter) {
        this.emitter = emitter;
    }

    /**
     * Ends the stream when the caller asks for it, and does nothing once the emitter is disposed.
     */
    void complete() {
        if (!emitter.isDisposed()) {
            emitter.onComplete();
        }
    }

    @Override public void onError(@NonNull Exception e) {
        if (!emitter.isDisposed()) {
            emitter.onError(e);
        }
    }

    @Override public void onResult(@NonNull Goldfinger.Result result) {
        if (emitter.isDisposed()) {
            return;
        }

        // Each result, including intermediate ones, is emitted before the completion check.
        emitter.onNext(result);

        // Only SUCCESS and ERROR results end the stream
        if (result.type() == Goldfinger.Type.SUCCESS || result.type() == Goldfinger.Type.ERROR) {
            emitter.onComplete();
        }
    }
}
