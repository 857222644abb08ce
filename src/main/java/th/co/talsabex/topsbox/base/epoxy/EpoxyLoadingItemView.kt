/*
 * A custom view behind a generated Epoxy loading-item model. It inflates its layout into itself
 * when constructed, takes full width and wrapped height, and spans every column in grid layouts.
 */
package th.co.talsabex.topsbox.base.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import th.co.talsabex.topsbox.R

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = true)
class EpoxyLoadingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        private val TAG = EpoxyLoadingItemView::class.java.simpleName
    }

    init {
        inflateLayout()
        initAttributes(context, attrs)
    }

    private fun inflateLayout() {
        // Inflating with this view as the root attaches the layout's views as children of this
        // FrameLayout.
        View.inflate(context, R.layout.list_item_loading_item, this)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
    }
}
