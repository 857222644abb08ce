/*
 * Computes a bitmap's palette swatches synchronously at subscription. It emits them as one list
 * followed by completion, or an error if no swatches are found. Each subscriber gets its own
 * PaletteDisposable, which is handed to onSubscribe before any work starts. Disposing inside
 * onSubscribe therefore skips generation entirely.
 */
package com.quarivik.android.rxbinding.rxpalettle;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

final class PaletteObservable extends Observable<List<Palette.Swatch>> {

    private final Bitmap bitmap;

    PaletteObservable(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    protected void subscribeActual(Observer<? super List<Palette.Swatch>> observer) {
        PaletteDisposable disposable = new PaletteDisposable(observer);
        observer.onSubscribe(disposable);
        disposable.emitPalette();
    }

    private class PaletteDisposable implements Disposable {

        private final AtomicBoolean disposed = new AtomicBoolean();

        private final Observer<? super List<Palette.Swatch>> observer;

        PaletteDisposable(Observer<? super List<Palette.Swatch>> observer) {
            this.observer = observer;
        }

        // Generation and emission run on the subscribing thread, once onSubscribe has been called.
        private void emitPalette() {
            if (!isDisposed()) {
                // The disposed flag is checked only once, before generation, so disposing during
                // or after this call does not stop onNext or onComplete.
                List<Palette.Swatch> palette = Palette.from(bitmap).generate().getSwatches();
                if (!palette.isEmpty()) {
                    observer.onNext(palette);
                    observer.onComplete();
                } else {
                    // An empty swatch list is treated as a failure rather than emitted as an empty
                    // list.
                    observer.onError(new Throwable("couldn't get colors from bitmap"));
                }
            }
        }

        @Override
        public void dispose() {
            // Marks the subscription as disposed; nothing is sent to the observer.
            disposed.set(true);
        }

        @Override
        public boolean isDisposed() {
            return disposed.get();
        }
    }
}
