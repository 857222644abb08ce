/*
 * Card-details callback from the add-card dialog: sends the entered credit card info and its
 * encrypted form to the view model's checkout.
 */
package th.co.talsabex.topsbox.shopping

import th.co.talsabex.topsbox.shopping.relay.CreditCardInfoRelay

internal class CreditCardCheckoutHandler(private val observer: StoreCardListObserver)
    : Function1<CreditCardInfoRelay, Unit> {
    override fun invoke(info: CreditCardInfoRelay) {
        observer.shoppingFragment.shoppingViewModel.checkout(info.topsBoxCreditCardInfo,
                info.topsBoxEncryptedCardInfo)
    }
}
