package th.co.talsabex.topsbox.shopping

import androidx.lifecycle.Observer

import th.co.talsabex.topsbox.R

/**
 * A [Observer] for [Boolean].
 * This observer will show an alert dialog with [R.string.error_store_config].
 */
internal class StoreConfigErrorObserver(val shoppingFragment: ShoppingFragment)
    : Observer<Boolean?> {
    override fun onChanged(t: Boolean?) {
        // Any non-null value, true or false, shows the dialog; only null is ignored.
        t?.let {
            shoppingFragment.showAlertDialog(R.string.error, R.string.error_store_config,
                    StoreConfigErrorConfirm(this))
        }
    }
}
