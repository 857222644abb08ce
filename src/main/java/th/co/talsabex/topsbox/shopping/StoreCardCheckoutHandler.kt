/*
 * CVV dialog callback: checks out with the store card and encrypted card info carried by the
 * emitted relay, through the view model of the observer's fragment.
 */
package th.co.talsabex.topsbox.shopping

import th.co.talsabex.topsbox.base.model.TopsBoxStoreCard
import th.co.talsabex.topsbox.shopping.relay.StoreCardInfoRelay

internal class StoreCardCheckoutHandler(private val storeCardList: List<TopsBoxStoreCard>,
                                        private val observer: StoreCardListObserver)
    : Function1<StoreCardInfoRelay, Unit> {
    override fun invoke(info: StoreCardInfoRelay) {
        observer.shoppingFragment.shoppingViewModel.checkoutWithStoreCard(info.topsBoxStoreCard,
                info.topsBoxEncryptedCardInfo)
    }
}
