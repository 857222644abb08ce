/*
 * Calls the view model's resetToEnter when the store-config error alert's callback fires.
 */
package th.co.talsabex.topsbox.shopping

import android.content.DialogInterface

internal class StoreConfigErrorConfirm(private val observer: StoreConfigErrorObserver)
    : Function1<DialogInterface, Unit> {
    override fun invoke(p1: DialogInterface) {
        observer.shoppingFragment.shoppingViewModel.resetToEnter()
    }
}
