// Stand-in for MaterialIntroView of com.github.iammert:MaterialIntroView (not served by any
// registry): dims the activity, leaves a circle open over the target and shows the info text
// beside it until touched.
package co.mobiwise.materialintro.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.shape.ShapeType;

@SuppressLint("ViewConstructor")
public class MaterialIntroView extends FrameLayout {

    public static class Builder {
        private final Activity activity;
        private final MaterialIntroView view;

        public Builder(@NonNull Activity activity) {
            this.activity = activity;
            this.view = new MaterialIntroView(activity);
        }

        public Builder enableDotAnimation(boolean enabled) {
            view.dotAnimation = enabled;
            return this;
        }

        public Builder enableIcon(boolean enabled) {
            view.icon = enabled;
            return this;
        }

        /** CENTER is the one gravity there is. */
        public Builder setFocusGravity(FocusGravity focusGravity) {
            return this;
        }

        /** MINIMUM is the one focus there is. */
        public Builder setFocusType(Focus focus) {
            return this;
        }

        public Builder setDelayMillis(int delayMillis) {
            view.delayMillis = delayMillis;
            return this;
        }

        public Builder enableFadeAnimation(boolean enabled) {
            view.fade = enabled;
            return this;
        }

        /** Whether a touch inside the circle also clicks the target. */
        public Builder performClick(boolean enabled) {
            view.clickTarget = enabled;
            return this;
        }

        public Builder setInfoText(CharSequence text) {
            view.info.setText(text);
            return this;
        }

        /** CIRCLE is the one shape there is. */
        public Builder setShape(ShapeType shape) {
            return this;
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        /**
         * The library's show() can be tied to a usage id and skip an intro already shown once.
         * This stub has no usage id, so every call adds and shows the view again.
         */
        public MaterialIntroView show() {
            view.show(activity);
            return view;
        }
    }

    private final TextView info;
    private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable reveal = this::reveal;
    private View target;
    private boolean dotAnimation;
    private boolean icon;
    private boolean fade;
    private boolean clickTarget;
    private int delayMillis;
    private float centerX;
    private float centerY;
    private float radius;

    private MaterialIntroView(Context context) {
        super(context);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setVisibility(INVISIBLE);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        info = new TextView(context);
        info.setTextColor(Color.WHITE);
        info.setGravity(Gravity.CENTER);
        int padding = dp(16);
        info.setPadding(padding, padding, padding, padding);
    }

    private void show(Activity activity) {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        postDelayed(reveal, delayMillis);
    }

    private void reveal() {
        int[] location = new int[2];
        target.getLocationInWindow(location);
        centerX = location[0] + target.getWidth() / 2f;
        centerY = location[1] + target.getHeight() / 2f;
        radius = Math.min(target.getWidth(), target.getHeight()) / 2f;

        // The text goes below the circle when the target is in the upper half, else above it.
        boolean below = centerY < getHeight() / 2f;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                below ? Gravity.TOP : Gravity.BOTTOM);
        if (below) {
            params.topMargin = (int) (centerY + radius);
        } else {
            params.bottomMargin = (int) (getHeight() - centerY + radius);
        }
        if (icon) {
            info.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_dialog_info, 0, 0, 0);
        }
        addView(info, params);
        if (dotAnimation) {
            addDot();
        }
        setVisibility(VISIBLE);
        if (fade) {
            setAlpha(0f);
            animate().alpha(1f);
        }
    }

    private void addDot() {
        View dot = new View(getContext());
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.WHITE);
        dot.setBackground(circle);
        int size = dp(16);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        params.leftMargin = (int) centerX - size / 2;
        params.topMargin = (int) centerY - size / 2;
        addView(dot, params);
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.5f, 1f, 1.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(600);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        dot.startAnimation(pulse);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.argb(180, 0, 0, 0));
        canvas.drawCircle(centerX, centerY, radius, clear);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any finger lift anywhere dismisses the intro here. Only a lift inside the circle can
        // also click the target, and only when performClick(true) was set.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - centerX;
            float dy = event.getY() - centerY;
            if (clickTarget && dx * dx + dy * dy <= radius * radius) {
                target.performClick();
            }
            dismiss();
        }
        return true;
    }

    public void dismiss() {
        removeCallbacks(reveal);
        final ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        if (fade && getVisibility() == VISIBLE) {
            animate().alpha(0f).withEndAction(() -> parent.removeView(this));
        } else {
            parent.removeView(this);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
