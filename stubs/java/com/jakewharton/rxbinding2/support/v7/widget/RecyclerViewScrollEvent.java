// Stand-in for RecyclerViewScrollEvent of com.jakewharton.rxbinding2:rxbinding-recyclerview-v7,
// whose served build needs the support library's RecyclerView: one scroll of an androidx
// RecyclerView.
package com.jakewharton.rxbinding2.support.v7.widget;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewScrollEvent {

    public final RecyclerView view;
    public final int dx;
    public final int dy;

    RecyclerViewScrollEvent(RecyclerView view, int dx, int dy) {
        this.view = view;
        this.dx = dx;
        this.dy = dy;
    }
}
