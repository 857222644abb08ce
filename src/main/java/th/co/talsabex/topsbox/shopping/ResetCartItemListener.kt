/*
 * Dialog callback that calls updateCartItem with 0 for the captured bundle through the owner
 * fragment's view model; the dialog itself is ignored.
 */
package th.co.talsabex.topsbox.shopping

import android.content.DialogInterface
import th.co.talsabex.topsbox.base.model.TopsBoxCartTotalBundle

internal class ResetCartItemListener(
  private val owner: CartLineDialogOwner,
  private val topsBoxCartTotalBundle: TopsBoxCartTotalBundle
) : (DialogInterface) -> Unit {
  override fun invoke(it: DialogInterface) =
    owner.fragment.shoppingViewModel.updateCartItem(
      topsBoxCartTotalBundle,
      0
    )
}
