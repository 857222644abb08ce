// Stand-in for com.github.shalskar:PeekAndPop (not served by any registry): a long press on a
// registered view shows the peek layout over the activity until the finger is lifted.
package com.peekandpop.shalskar.peekandpop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows a peek layout, inflated once and centred in a dimmed full-screen overlay, over the
 * activity's content view while a long press on a registered view lasts, and removes it when that
 * touch lifts or is cancelled. The listener hears each peek and pop with the view and position,
 * and a new peek first pops the current one.
 */
public class PeekAndPop {

    public interface OnGeneralActionListener {
        void onPeek(@Nullable View longClickView, int position);

        void onPop(@Nullable View longClickView, int position);
    }

    public static class Builder {
        private final Activity activity;
        @LayoutRes private int peekLayoutId;

        public Builder(@NonNull Activity activity) {
            this.activity = activity;
        }

        public Builder peekLayout(@LayoutRes int peekLayoutId) {
            this.peekLayoutId = peekLayoutId;
            return this;
        }

        public PeekAndPop build() {
            return new PeekAndPop(activity, peekLayoutId);
        }
    }

    private final Activity activity;
    private final FrameLayout overlay;
    private final View peekView;
    @Nullable private OnGeneralActionListener listener;
    @Nullable private View peekedView;
    private int peekedPosition;

    PeekAndPop(Activity activity, @LayoutRes int peekLayoutId) {
        this.activity = activity;
        overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(Color.argb(160, 0, 0, 0));
        peekView = LayoutInflater.from(activity).inflate(peekLayoutId, overlay, false);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) peekView.getLayoutParams();
        params.gravity = Gravity.CENTER;
        overlay.addView(peekView, params);
    }

    public View getPeekView() {
        return peekView;
    }

    public void setOnGeneralActionListener(@Nullable OnGeneralActionListener listener) {
        this.listener = listener;
    }

    /** A long press on the view peeks; lifting or cancelling the touch pops. */
    @SuppressLint("ClickableViewAccessibility")
    public void addLongClickView(@NonNull final View view, final int position) {
        view.setOnLongClickListener(v -> {
            peek(v, position);
            return true;
        });
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (peekedView == v && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                pop();
            }
            return false;
        });
    }

    private void peek(View view, int position) {
        if (peekedView != null) {
            pop();
        }
        peekedView = view;
        peekedPosition = position;
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onPeek(view, position);
        }
    }

    private void pop() {
        View view = peekedView;
        peekedView = null;
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        if (listener != null) {
            listener.onPop(view, peekedPosition);
        }
    }
}
