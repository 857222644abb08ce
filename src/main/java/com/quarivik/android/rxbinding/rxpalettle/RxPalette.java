/*
 * Entry point that wraps a bitmap in a cold Observable, which analyzes it afresh for each
 * subscriber.
 */
package com.quarivik.android.rxbinding.rxpalettle;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

import io.reactivex.Observable;

import java.util.List;

public class RxPalette {

    public static Observable<List<Palette.Swatch>> analyze(Bitmap bitmap) {
        return new PaletteObservable(bitmap);
    }
}
