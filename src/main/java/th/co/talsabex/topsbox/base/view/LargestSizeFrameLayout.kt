/*
 * Frame layout that sizes itself to its largest child. Each measure pass measures every child with
 * the parent's width spec and an unbounded height, then keeps the widest width and tallest height
 * found. Those two values become EXACTLY specs for FrameLayout's own measuring, which measures the
 * children again against them.
 */
package th.co.talsabex.topsbox.base.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class LargestSizeFrameLayout : FrameLayout {

    /**
     * Both start at 0, so until some child measures nonzero the layout measures as 0 by 0.
     */
    private var maxWidth = 0
    private var maxHeight = 0

    constructor(context: Context) : super(context)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var largestWidth = 0
        var largestHeight = 0
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // With an unspecified height each child reports its natural height, e.g. children of
            // 40 and 120 px give 120, rather than being capped by the parent's height.
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

            val childHeight = child.measuredHeight
            if (childHeight > largestHeight) {
                largestHeight = childHeight
            }

            val childWidth = child.measuredWidth
            if (childWidth > largestWidth) {
                largestWidth = childWidth
            }
        }

        // Sizes persist across measure passes; a pass whose children are all zero-sized leaves the
        // previous value in place.
        if (largestHeight > 0) {
            maxHeight = largestHeight
        }
        if (largestWidth > 0) {
            maxWidth = largestWidth
        }

        val childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY)
        val childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY)

        // The parent's own specs are dropped here, so the layout takes maxWidth by maxHeight even
        // when that exceeds the space offered.
        super.onMeasure(childWidthMeasureSpec, childHeightMeasureSpec)
    }
}
