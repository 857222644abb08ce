/*
 * Base Observer for swatch lists that ignores subscription and completion, so subclasses only
 * implement onNext and onError.
 */
package com.quarivik.android.rxbinding.rxpalettle;

import androidx.palette.graphics.Palette;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class PaletteConsumer implements Observer<List<Palette.Swatch>> {

    @Override
    public void onComplete() { }

    @Override
    public void onSubscribe(Disposable d) { }
}
