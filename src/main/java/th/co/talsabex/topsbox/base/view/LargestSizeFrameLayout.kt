package th.co.talsabex.topsbox.base.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class LargestSizeFrameLayout : FrameLayout {

    private var maxWidth = 0
    private var maxHeight = 0

    constructor(context: Context) : super(context)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Width follows the parent's spec but height is unbounded, so each child reports its
            // natural height.
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

            val childHeight = child.measuredHeight
            // Sizes persist across measure passes; a zero-sized child leaves the previous value in
            // place.
            if (childHeight > 0) {
                maxHeight = childHeight
            }

            val childWidth = child.measuredWidth
            if (childWidth > 0) {
                maxWidth = childWidth
            }
        }

        val childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY)
        val childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY)

        // This layout is forced to exactly the recorded size, whatever the incoming specs allow.
        super.onMeasure(childWidthMeasureSpec, childHeightMeasureSpec)
    }
}
