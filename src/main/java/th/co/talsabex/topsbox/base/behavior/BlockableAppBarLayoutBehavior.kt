/*
 * Lets the screen switch app bar scrolling off and on at run time through setShouldScroll; while
 * it is off, each override returns false before asking AppBarLayout.Behavior.
 */
package th.co.talsabex.topsbox.base.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * The app bar behavior of activity_main: while scrolling is blocked, neither nested scrolls nor
 * drags on the bar move it.
 */
class BlockableAppBarLayoutBehavior : AppBarLayout.Behavior {

    /**
     * Starts true, so the bar behaves as a normal AppBarLayout.Behavior until blocked.
     */
    private var shouldScroll = true

    constructor() : super()

    /**
     * The Context and AttributeSet constructor lets the behavior be named from layout XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setShouldScroll(shouldScroll: Boolean) {
        this.shouldScroll = shouldScroll
    }

    /**
     * The && short-circuits: when blocked, super is never called, so the nested scroll is declined
     * and CoordinatorLayout sends no further scroll callbacks to this behavior for that gesture.
     */
    override fun onStartNestedScroll(
        parent: CoordinatorLayout, child: AppBarLayout, directTargetChild: View,
        target: View, nestedScrollAxes: Int, type: Int
    ): Boolean = shouldScroll &&
            super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent
    ): Boolean = shouldScroll && super.onInterceptTouchEvent(parent, child, ev)

    override fun onTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean =
        shouldScroll && super.onTouchEvent(parent, child, ev)
}
