/*
 * Reacts to a list of payment methods by showing the matching checkout dialog on the shopping
 * fragment. It reads the current cart total from the fragment's view model. An empty cart brings
 * an exit-without-purchase prompt, and a non-empty one opens a payment option dialog. The chosen
 * method is logged as checkout progress step 1. It then either loads the store card, navigates to
 * pay-at-POS, or opens a card entry dialog whose result is sent to checkout. Each stream
 * subscription is added to the fragment's subscriptions, and its results are handled on the UI
 * scheduler.
 */
package th.co.talsabex.topsbox.shopping

import androidx.navigation.fragment.findNavController
import arrow.core.Either
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.analytics.event.AnalyticEvent
import th.co.talsabex.topsbox.base.model.TopsBoxPaymentMethod
import th.co.talsabex.topsbox.base.model.constant.TopsBoxPaymentMethodType
import th.co.talsabex.topsbox.dashboard.relay.TopsBoxPaymentMethodRelay
import th.co.talsabex.topsbox.shopping.dialog.payment.PaymentOptionDialogFragment
import th.co.talsabex.topsbox.shopping.dialog.storecard.StoreCardAddDialogFragment

internal class PaymentMethodListHandler(
  private val fragment: ShoppingFragment
) : (List<TopsBoxPaymentMethod>) -> Unit {
  override fun invoke(list: List<TopsBoxPaymentMethod>) {
    // Nothing happens while the cart total is unset or holds an Either.Left, so the list is
    // dropped in those cases.
    fragment.shoppingViewModel.cartTotalLiveData.value?.let { eCart ->
      if (eCart is Either.Right) {
        if (eCart.b.items.isEmpty()) {
          fragment.showMultipleOptionDialog(
            R.string.exit_without_purchase,
            R.string.exit_without_purchase_description,
            {
              fragment.shoppingViewModel.exitWithoutPurchase()
            },
            DialogDismissNoOp.instance
          )
        } else {
          val paymentOptionDialogFragment = PaymentOptionDialogFragment.newInstance(list)

          fragment.subscriptions += paymentOptionDialogFragment.bindPaymentMethodRelay()
            .map(TopsBoxPaymentMethodRelay::topsBoxPaymentMethod)
            .doOnNext { topsBoxPaymentMethod ->
              fragment.analyticsProvider.log(
                AnalyticEvent.CheckoutProgress(
                  1,
                  topsBoxPaymentMethod.topsBoxPaymentMethodType.slug
                )
              )
            }
            .subscribeOn(fragment.schedulersFacade.computation)
            .observeOn(fragment.schedulersFacade.ui)
            .subscribeBy(
              onNext = { selectedPaymentMethod ->
                when (selectedPaymentMethod.topsBoxPaymentMethodType) {
                  // Only these three types are handled; any other selected type does nothing.
                  TopsBoxPaymentMethodType.CREDIT_CARD -> {
                    fragment.shoppingViewModel.loadStoreCard()
                  }
                  TopsBoxPaymentMethodType.PAY_AT_POS -> {
                    fragment.findNavController()
                      .navigate(ShoppingFragmentDirections.actionShoppingFragmentToPayAtPosFragment())
                  }
                  // Card details entered in this new dialog go straight to checkout with both the
                  // plain and the encrypted card info.
                  TopsBoxPaymentMethodType.ADD_NEW_CARD -> {
                    val dialogFragment = StoreCardAddDialogFragment.newInstance()

                    fragment.subscriptions += dialogFragment.bindCreditCardInfoRelay()
                      .subscribeOn(fragment.schedulersFacade.computation)
                      .observeOn(fragment.schedulersFacade.ui)
                      .subscribeBy(onNext = { relay ->
                        fragment.shoppingViewModel.checkout(
                          relay.topsBoxCreditCardInfo,
                          relay.topsBoxEncryptedCardInfo
                        )
                      })

                    dialogFragment.show(fragment.childFragmentManager, null)
                  }
                }
              }
            )

          paymentOptionDialogFragment.show(fragment.childFragmentManager, null)
        }
      }
    }
  }
}
