/*
 * Adds even spacing around RecyclerView items in linear, grid and staggered-grid layouts. Inner
 * edges get half the spacing, so two neighbours together leave one full spacing, and edges on the
 * outer border get the full spacing. getItemOffsets reads orientation and span count from the
 * layout manager, then looks up the item's span size and index. applyOffsets starts every side at
 * half spacing and overrides the sides picked by four border tests. The tests swap roles by
 * orientation: along the scroll direction they find rows by summing span sizes, and across it they
 * use the span index.
 */
package th.co.talsabex.topsbox.base.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

@Suppress("MemberVisibilityCanBePrivate", "unused", "SameParameterValue")
class SpacesItemDecoration(private val spacing: Int = 0) : RecyclerView.ItemDecoration() {
    constructor(context: Context, @DimenRes spacingDimen: Int)
            : this(context.resources.getDimensionPixelSize(spacingDimen))

    /**
     * -1 means not yet read; getItemOffsets fills these on its first call and then keeps them for
     * the life of the decoration.
     */
    private var orientation = -1
    private var spanCount = -1
    private var halfSpacing = -1

    init {
        // Integer division: a spacing of 15 gives 7, so inner gaps are 14 pixels while the outer
        // borders get 15.
        halfSpacing = spacing / 2
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // set up some params
        if (orientation == -1) {
            orientation = getGridOrientation(parent)
        }
        if (spanCount == -1) {
            spanCount = getSpanCount2(parent)
        }
        val layoutManager = parent.layoutManager
        // Counts every adapter item known to the layout manager, not only the attached children;
        // it is 0 when there is no layout manager.
        val childCount = layoutManager?.itemCount ?: 0
        val itemPosition = parent.getChildAdapterPosition(view)
        val viewHolder = parent.getChildViewHolder(view)
        val spanSize = getSpanSize2(parent, itemPosition)
        val spanIndex = getSpanIndex2(parent, itemPosition)

        // no support for these layouts yet...sorry
        if (spanCount < 1) {
            return
        }
        applyOffsets(outRect, parent, childCount, itemPosition, viewHolder, spanSize, spanIndex)
    }

    private fun applyOffsets(
        outRect: Rect,
        parent: RecyclerView,
        childCount: Int,
        itemPosition: Int,
        viewHolder: RecyclerView.ViewHolder,
        spanSize: Int,
        spanIndex: Int
    ) {

        // default, between all items
        outRect.top = halfSpacing
        outRect.bottom = halfSpacing
        outRect.left = halfSpacing
        outRect.right = halfSpacing

        // if first row
        if (isFirstRow(parent, childCount, itemPosition, spanSize, spanIndex)) {
            // The border checks run after the defaults, so each one overwrites only its own side
            // with the full spacing.
            outRect.top = spacing
        }

        // if first column
        if (isFirstColumn(parent, childCount, itemPosition, spanSize, spanIndex)) {
            outRect.left = spacing
        }

        // if last column
        if (isLastColumn(parent, childCount, itemPosition, spanSize, spanIndex)) {
            outRect.right = spacing
        }

        // if last row
        if (isLastRow(parent, childCount, itemPosition, spanSize, spanIndex)) {
            outRect.bottom = spacing
        }
    }

    private fun isFirstColumn(
        parent: RecyclerView, childCount: Int,
        itemPosition: Int,
        spanSize: Int,
        spanIndex: Int
    ): Boolean {
        // In vertical layouts spans are columns, so span index 0 is the left column; in horizontal
        // layouts the first column is the first line of items along the scroll direction.
        return if (orientation == defaultOrientation) {
            spanIndex == 0
        } else {
            (itemPosition == 0
                    || hasSpanBefore(itemPosition < spanCount, parent, itemPosition))
        }
    }

    private fun isFirstRow(
        parent: RecyclerView, childCount: Int,
        itemPosition: Int,
        spanSize: Int,
        spanIndex: Int
    ): Boolean {
        return if (orientation == defaultOrientation) {
            (itemPosition == 0
                    || hasSpanBefore(itemPosition < spanCount, parent, itemPosition))
        } else {
            spanIndex == 0
        }
    }

    private fun isLastRow(
        parent: RecyclerView, childCount: Int,
        itemPosition: Int,
        spanSize: Int,
        spanIndex: Int
    ): Boolean {
        return if (orientation == defaultOrientation) {
            hasSpanAfter(itemPosition >= childCount - spanCount, parent, childCount, itemPosition, spanIndex)
        } else {
            // Horizontal layouts stack spans top to bottom, so an item whose span ends at
            // spanCount is in the bottom row: spanCount 3, index 1 and size 2 give 3.
            spanIndex + spanSize == spanCount
        }
    }

    private fun isLastColumn(
        parent: RecyclerView, childCount: Int,
        itemPosition: Int,
        spanSize: Int,
        spanIndex: Int
    ): Boolean {
        return if (orientation == defaultOrientation) {
            spanIndex + spanSize == spanCount
        } else {
            hasSpanAfter(itemPosition >= childCount - spanCount, parent, childCount, itemPosition, spanIndex)
        }
    }

    private fun getSpanCount2(view: RecyclerView): Int {
        val layoutManager = view.layoutManager
        // Grid and staggered managers are checked before LinearLayoutManager because
        // GridLayoutManager extends it; a plain linear list acts as one span.
        return when (layoutManager) {
            is GridLayoutManager -> layoutManager.spanCount
            is StaggeredGridLayoutManager -> layoutManager.spanCount
            is LinearLayoutManager -> 1
            else -> -1
        }
    }

    private fun getSpanSize2(view: RecyclerView, position: Int): Int {
        return when (val layoutManager = view.layoutManager) {
            is GridLayoutManager ->
                layoutManager.spanSizeLookup.getSpanSize(position)
            is StaggeredGridLayoutManager,
            is LinearLayoutManager ->
                1
            else -> -1
        }
    }

    private fun getSpanIndex2(view: RecyclerView, position: Int): Int {
        // The staggered index comes from position alone: position 7 with 3 spans gives 1.
        return when (val layoutManager = view.layoutManager) {
            is GridLayoutManager ->
                layoutManager.spanSizeLookup.getSpanIndex(position, layoutManager.spanCount)
            is StaggeredGridLayoutManager ->
                position % layoutManager.spanCount
            is LinearLayoutManager ->
                0
            else -> -1
        }
    }

    private fun getGridOrientation(view: RecyclerView): Int {
        val layoutManager = view.layoutManager
        return when (layoutManager) {
            is GridLayoutManager -> layoutManager.orientation
            is StaggeredGridLayoutManager -> layoutManager.orientation
            is LinearLayoutManager -> layoutManager.orientation
            else -> defaultOrientation
        }
    }

    // region previous, next span helper methods
    private fun hasSpanBefore(cond: Boolean, view: RecyclerView, position: Int): Boolean {
        // Only positions below spanCount are tested. It sums span sizes from position back to 0
        // and is true when they fit in one line. With spanCount 3 and all sizes 1, position 2 sums
        // to 3, true; if position 0 spans 2, position 2 sums to 4, false.
        var hasSpanBefore = false
        if (cond) {
            var spans = 0
            var i = position
            while (i >= 0) {
                spans += getSpanSize2(view, i)
                i--
            }
            hasSpanBefore = cond && spans <= spanCount
        }
        return hasSpanBefore
    }

    private fun hasSpanAfter(cond: Boolean, view: RecyclerView, childCount: Int, position: Int, spanIndex: Int): Boolean {
        // Only the last spanCount positions are tested. It sums spans from position to the end and
        // needs them to fit in the room left after spanIndex. With spanCount 3 and 7 items of size
        // 1, position 6 at index 0 sums to 1 of 3, true; position 4 at index 1 sums to 3, above 2,
        // false.
        var hasSpanAfter = false
        if (cond) {
            var spans = 0
            var i = position
            while (i < childCount) {
                spans += getSpanSize2(view, i)
                i++
            }
            hasSpanAfter = cond && spans <= spanCount - spanIndex
        }
        return hasSpanAfter
    }

    companion object {
        /**
         * This is both the fallback orientation and the value the border tests compare against; it
         * lives in the companion, so every instance shares it.
         */
        private var defaultOrientation = OrientationHelper.VERTICAL
    }
    // endregion
}
