/*
 * Provides a full-span Epoxy view that fills its parent. It inflates the empty-state layout into
 * itself when constructed. After Epoxy has applied its props, it shows the chosen drawable in the
 * layout's image view. Epoxy builds the model and builder from the annotations and calls the
 * property setter and the after-props method.
 */
package th.co.talsabex.topsbox.base.epoxy.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import th.co.talsabex.topsbox.R

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT, fullSpan = true)
class EpoxyEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private val TAG = EpoxyEmptyView::class.java.simpleName
    }

    @DrawableRes
    @set:ModelProp
    var emptyRes: Int? = null

    init {
        inflateLayout()
        initAttributes(context, attrs)
    }

    private fun inflateLayout() {
        View.inflate(context, R.layout.list_item_empty, this)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {

    }

    @AfterPropsSet
    fun useProps() {
        // The image is looked up and set on every call, so it always follows the current value of
        // emptyRes.
        findViewById<ImageView>(R.id.imageViewEmpty).setImageResource(emptyRes ?: R.drawable.ic_empty_box)
    }
}
