/*
 * Responds to a remove-all trigger by asking for confirmation. RemoveAllConfirm then clears the
 * cart through this action's fragment.
 */
package th.co.talsabex.topsbox.shopping

import th.co.talsabex.topsbox.R

internal class RemoveAllAction(val shoppingFragment: ShoppingFragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        shoppingFragment.showOptionDialog(R.string.remove_all, R.string.remove_all_hint,
                RemoveAllConfirm(this))
    }
}
