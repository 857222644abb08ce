/*
 * Decides what tapping a cart line does, based on the bundle's PLU flag, removability and
 * promotion type. PLU lines and multi-buy promotion lines get a confirmation dialog whose listener
 * resets or removes them. Simple-price promotion lines get a quantity bottom sheet whose emitted
 * values update the item. Non-removable lines only get an alert that explains why.
 */
package th.co.talsabex.topsbox.shopping

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.model.TopsBoxCartTotalBundle
import th.co.talsabex.topsbox.base.model.constant.TopsBoxProductZone
import th.co.talsabex.topsbox.base.model.constant.TopsBoxPromotionType
import th.co.talsabex.topsbox.shopping.dialog.quantity.QuantityBottomSheetDialogFragment

internal class CartTotalBundleAction(val shoppingFragment: ShoppingFragment)
    : Function1<TopsBoxCartTotalBundle, Unit> {
    /**
     * One owner instance is shared by every listener this action creates.
     */
    private val owner = CartLineDialogOwner(shoppingFragment)

    override fun invoke(bundle: TopsBoxCartTotalBundle) {
        when {
            // PLU is checked before removability, so a PLU line takes this branch even if it is
            // also removable.
            bundle.isPLU() -> shoppingFragment.showOptionDialog(R.string.remove_from_cart_title,
                    R.string.remove_from_cart_description, ResetCartItemListener(owner, bundle))
            bundle.isRemovable() -> when (bundle.topsBoxPromotionType) {
                TopsBoxPromotionType.SALE,
                TopsBoxPromotionType.REDHOT,
                TopsBoxPromotionType.MONEY_BACK,
                TopsBoxPromotionType.UNKNOWN -> QuantityBottomSheetDialogFragment.newInstance(bundle.qty, 0, bundle.qty).run {
                    // The sheet is built from the line's current qty and 0. Each quantity it emits
                    // reaches UpdateCartItemListener on the UI scheduler, and the subscription is
                    // kept in the fragment's subscriptions.
                    shoppingFragment.subscriptions += bindQuantityRelay()
                            .subscribeOn(shoppingFragment.schedulersFacade.computation)
                            .observeOn(shoppingFragment.schedulersFacade.ui)
                            .subscribeBy(onNext = UpdateCartItemListener(owner, bundle))

                    show(shoppingFragment.childFragmentManager, null)
                }
                TopsBoxPromotionType.BUY_1_GET_1_FREE,
                TopsBoxPromotionType.BUY_2_SAVE_MORE,
                TopsBoxPromotionType.BUY_2_GET_1_FREE,
                TopsBoxPromotionType.BUY_3_SAVE_MORE,
                TopsBoxPromotionType.BUY_3_GET_1_FREE,
                TopsBoxPromotionType.BUY_4_GET_1_FREE,
                TopsBoxPromotionType.BUY_4_SAVE_MORE,
                TopsBoxPromotionType.BUY_5_SAVE_MORE,
                TopsBoxPromotionType.BUY_5_GET_1_FREE,
                TopsBoxPromotionType.BUY_6_SAVE_MORE ->
                    shoppingFragment.showOptionDialog(R.string.remove_from_cart_title, R.string.remove_from_cart_description,
                            RemoveBundleProductListener(owner, bundle))
            }
            else -> shoppingFragment.showAlertDialog(R.string.non_removable, when (bundle.getTopsBoxProductZone()) {
                // This when is a call argument, so it must cover every zone. The three named zones
                // use their own warning text, while UNKNOWN formats the raw zone string into a
                // generic message.
                TopsBoxProductZone.RTE,
                TopsBoxProductZone.BULKY,
                TopsBoxProductZone.COFFEE -> shoppingFragment.getString(bundle.getTopsBoxProductZone().warningMessageRes)
                TopsBoxProductZone.UNKNOWN -> shoppingFragment.getString(R.string.non_removable_description, bundle.getZone())
            })
        }
    }
}
