/*
 * Forwards each chosen integer, together with the captured cart bundle, to updateCartItem on the
 * owner fragment's view model.
 */
package th.co.talsabex.topsbox.shopping

import th.co.talsabex.topsbox.base.model.TopsBoxCartTotalBundle

internal class UpdateCartItemListener(
  private val owner: CartLineDialogOwner,
  private val topsBoxCartTotalBundle: TopsBoxCartTotalBundle
) : (Int) -> Unit {
  override fun invoke(integer: Int) =
    owner.fragment.shoppingViewModel.updateCartItem(
      topsBoxCartTotalBundle,
      integer
    )
}
