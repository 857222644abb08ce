/*
 * Chooses the checkout path when the saved store card list arrives. An empty list opens the
 * add-card dialog, which feeds CreditCardCheckoutHandler. A non-empty list picks a card and, using
 * the loaded cart total, either asks for a CVV that feeds StoreCardCheckoutHandler or checks out
 * in one click. Each dialog subscription is kept in the fragment's subscriptions and delivered on
 * the UI scheduler. A null list does nothing.
 */
package th.co.talsabex.topsbox.shopping

import androidx.lifecycle.Observer
import arrow.core.Either
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import th.co.talsabex.topsbox.base.model.TopsBoxCartTotal
import th.co.talsabex.topsbox.base.model.TopsBoxStoreCard
import th.co.talsabex.topsbox.shopping.dialog.cvv.CVVDialogFragment
import th.co.talsabex.topsbox.shopping.dialog.storecard.StoreCardAddDialogFragment

/**
 * A [Observer] for [List] of [TopsBoxStoreCard].
 * If the list is empty, [StoreCardAddDialogFragment] will be shown.
 * If the list is not empty and the cart total is loaded, [CVVDialogFragment] will be shown
 * for a grand total of at least 1500 or a debit card, otherwise one-click checkout is performed.
 */
internal class StoreCardListObserver(val shoppingFragment: ShoppingFragment)
    : Observer<List<TopsBoxStoreCard>?> {
    override fun onChanged(storeCardList: List<TopsBoxStoreCard>?) {
        storeCardList?.let {
            when {
                it.isEmpty() -> StoreCardAddDialogFragment.newInstance().run {
                    shoppingFragment.subscriptions += bindCreditCardInfoRelay()
                            .subscribeOn(shoppingFragment.schedulersFacade.computation)
                            .observeOn(shoppingFragment.schedulersFacade.ui)
                            .subscribeBy(onNext = CreditCardCheckoutHandler(this@StoreCardListObserver))
                    show(shoppingFragment.childFragmentManager, null)
                }
                else -> (shoppingFragment.shoppingViewModel.cartTotalLiveData.value as? Either.Right)?.let {
                    val total: TopsBoxCartTotal = (it as Either.Right<TopsBoxCartTotal>).b

                    // The default card is chosen first; otherwise the first card is used, which
                    // exists because this branch only runs on a non-empty list.
                    val selectedStoreCard = storeCardList.firstOrNull { it.isDefaultCard } ?: storeCardList.first()

                    // For example, a grand total of 1499 on a non-debit card performs one-click
                    // checkout, while a total of 1500 or any debit card asks for the CVV.
                    if (total.baseGrandTotal >= 1500 || selectedStoreCard.isDebitCard) {
                        CVVDialogFragment.newInstance(selectedStoreCard).run {
                            shoppingFragment.subscriptions += bindCvvRelay()
                                    .subscribeOn(shoppingFragment.schedulersFacade.computation)
                                    .observeOn(shoppingFragment.schedulersFacade.ui)
                                    .subscribeBy(onNext = StoreCardCheckoutHandler(storeCardList, this@StoreCardListObserver))
                            show(shoppingFragment.childFragmentManager, null)
                        }
                    } else {
                        shoppingFragment.shoppingViewModel.performOneClickCheckout()
                    }
                }
            }
        }
    }
}
