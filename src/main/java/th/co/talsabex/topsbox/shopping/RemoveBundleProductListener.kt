/*
 * Binds one cart bundle to a dialog callback. The dialog argument is ignored, and only the bundle
 * captured at construction is passed on for removal.
 */
package th.co.talsabex.topsbox.shopping

import android.content.DialogInterface
import th.co.talsabex.topsbox.base.model.TopsBoxCartTotalBundle

/**
 * Dialog callback.
 * Delegates to [ShoppingViewModel.removeBundleProduct].
 */
internal class RemoveBundleProductListener(
  private val owner: CartLineDialogOwner,
  private val topsBoxCartTotalBundle: TopsBoxCartTotalBundle
) : (@JvmSuppressWildcards DialogInterface) -> Unit {
  override fun invoke(it: DialogInterface) =
    owner.fragment.shoppingViewModel.removeBundleProduct(topsBoxCartTotalBundle)
}
