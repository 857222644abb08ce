/*
 * An Epoxy holder that only keeps the root view Epoxy binds, and itemView is set in bindView
 * before models can use it.
 */
package th.co.talsabex.topsbox.base.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder

class EpoxyBaseViewHolder : EpoxyHolder() {
    companion object {
        private val TAG = EpoxyBaseViewHolder::class.java.simpleName
    }

    lateinit var itemView: View

    override fun bindView(itemView: View) {
        this.itemView = itemView
    }
}
