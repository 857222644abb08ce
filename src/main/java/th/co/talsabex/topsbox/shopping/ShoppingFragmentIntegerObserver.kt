/*
 * Single shared observer of nullable Int values that takes no action on any update.
 */
package th.co.talsabex.topsbox.shopping

import androidx.lifecycle.Observer

internal object ShoppingFragmentIntegerObserver : Observer<Int?> {
    override fun onChanged(t: Int?) {
        t?.let {
        }
    }
}
