/*
 * Dialog callback that removes all products from the cart through the view model of the action's
 * fragment.
 */
package th.co.talsabex.topsbox.shopping

import android.content.DialogInterface

internal class RemoveAllConfirm(private val action: RemoveAllAction)
    : Function1<DialogInterface, Unit> {
    override fun invoke(p1: DialogInterface) {
        action.shoppingFragment.shoppingViewModel.removeAllProducts()
    }
}
