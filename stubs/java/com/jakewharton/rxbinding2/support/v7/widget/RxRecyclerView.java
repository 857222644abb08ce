// Stand-in for RxRecyclerView of com.jakewharton.rxbinding2:rxbinding-recyclerview-v7, whose
// served build needs the support library's RecyclerView: scroll events of an androidx RecyclerView.
package com.jakewharton.rxbinding2.support.v7.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.android.MainThreadDisposable;

public final class RxRecyclerView {

    private RxRecyclerView() {
    }

    /** One event per onScrolled; the listener is removed on the main thread when disposed. */
    @NonNull
    public static Observable<RecyclerViewScrollEvent> scrollEvents(@NonNull final RecyclerView view) {
        return Observable.create(emitter -> {
            final RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    emitter.onNext(new RecyclerViewScrollEvent(recyclerView, dx, dy));
                }
            };
            view.addOnScrollListener(listener);
            emitter.setDisposable(new MainThreadDisposable() {
                @Override
                protected void onDispose() {
                    view.removeOnScrollListener(listener);
                }
            });
        });
    }
}
