/*
 * Runs one store's shopping session, from entering the store through cart edits to checkout or
 * exit. Construction loads the store config and the two OneSignal store updates in parallel and
 * then calls loadCartTotal. Every cart change, checkout and exit also ends in loadCartTotal, which
 * publishes cartTotalLiveData and loads payment methods when the cart has items. Each operation is
 * an RxJava chain that works on the io scheduler (computation for two of them) and delivers on ui,
 * and it is added to the shared disposables. Results reach the screen through plain LiveData for
 * state and consumable LiveData for one-shot events, and analytics are logged in side-effect hooks
 * before delivery.
 */
package th.co.talsabex.topsbox.shopping

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import arrow.core.Either

import io.reactivex.Completable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.toObservable

import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.analytics.AnalyticsProvider
import th.co.talsabex.topsbox.analytics.event.AnalyticEvent
import th.co.talsabex.topsbox.analytics.model.AnalyticsRemoveCartItem
import th.co.talsabex.topsbox.base.BaseAndroidViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData
import th.co.talsabex.topsbox.base.extension.appendChecksum
import th.co.talsabex.topsbox.base.model.TopsBoxAddToCardItem
import th.co.talsabex.topsbox.base.model.TopsBoxCartTotal
import th.co.talsabex.topsbox.base.model.TopsBoxCartTotalBundle
import th.co.talsabex.topsbox.base.model.TopsBoxCreditCardInfo
import th.co.talsabex.topsbox.base.model.TopsBoxEncryptedCardInfo
import th.co.talsabex.topsbox.base.model.TopsBoxOrder
import th.co.talsabex.topsbox.base.model.TopsBoxPaymentMethod
import th.co.talsabex.topsbox.base.model.TopsBoxProductDetail
import th.co.talsabex.topsbox.base.model.TopsBoxStoreCard
import th.co.talsabex.topsbox.base.provider.CalendarProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.creditcard.usecase.LoadStoreCardUseCase
import th.co.talsabex.topsbox.dashboard.usecase.CheckoutOneClickUseCase
import th.co.talsabex.topsbox.dashboard.usecase.ExitWithoutPurchaseUseCase
import th.co.talsabex.topsbox.dashboard.usecase.LoadDetailUseCase
import th.co.talsabex.topsbox.dashboard.usecase.LoadTopsBoxPaymentMethodUseCase
import th.co.talsabex.topsbox.launcher_new.usecase.LoadStoreConfigUseCase
import th.co.talsabex.topsbox.shopping.model.TopsBoxUpdateCartItem
import th.co.talsabex.topsbox.shopping.model.constant.TopsBoxUpdateCartItemAction
import th.co.talsabex.topsbox.shopping.usecase.AddToCartUseCase
import th.co.talsabex.topsbox.shopping.usecase.CheckoutStoreCardUseCase
import th.co.talsabex.topsbox.shopping.usecase.CheckoutUseCase
import th.co.talsabex.topsbox.shopping.usecase.CreateStaffJobUseCase
import th.co.talsabex.topsbox.shopping.usecase.LoadCartTotalUseCase
import th.co.talsabex.topsbox.shopping.usecase.PurchaseCompleteUseCase
import th.co.talsabex.topsbox.shopping.usecase.RemoveAllProductsUseCase
import th.co.talsabex.topsbox.shopping.usecase.RemoveBundleProductUseCase
import th.co.talsabex.topsbox.shopping.usecase.ResetToEnterUseCase
import th.co.talsabex.topsbox.shopping.usecase.UpdateCartItemUseCase
import th.co.talsabex.topsbox.shopping.usecase.UpdateOneSignalCurrentStoreUseCase
import th.co.talsabex.topsbox.shopping.usecase.UpdateOneSignalLastVisitedStoreUseCase

import tech.valteno.mmonetworking.model.CartTotalSegmentItem

import timber.log.Timber

/**
 * siteCode is the only store identifier used here, and it goes to the three startup calls and the
 * CurrentStore event. The chains set LiveData values from doOnSubscribe, which runs on the calling
 * thread, so public methods and construction must happen on the main thread.
 */
class ShoppingViewModel(
    private val siteCode: String,
    application: Application,
    private val loadStoreConfigUseCase: LoadStoreConfigUseCase,
    private val updateOneSignalLastVisitedStoreUseCase: UpdateOneSignalLastVisitedStoreUseCase,
    private val updateOneSignalCurrentStoreUseCase: UpdateOneSignalCurrentStoreUseCase,
    private val loadCartTotalUseCase: LoadCartTotalUseCase,
    private val loadDetailUseCase: LoadDetailUseCase,
    private val addToCartUseCase: AddToCartUseCase,
    val createStaffJobUseCase: CreateStaffJobUseCase,
    val updateCartItemUseCase: UpdateCartItemUseCase,
    private val removeBundleProductUseCase: RemoveBundleProductUseCase,
    private val removeAllProductsUseCase: RemoveAllProductsUseCase,
    private val loadTopsBoxPaymentMethodUseCase: LoadTopsBoxPaymentMethodUseCase,
    private val loadStoreCardUseCase: LoadStoreCardUseCase,
    private val checkoutOneClickUseCase: CheckoutOneClickUseCase,
    private val checkoutUseCase: CheckoutUseCase,
    private val checkoutStoreCardUseCase: CheckoutStoreCardUseCase,
    private val exitWithoutPurchaseUseCase: ExitWithoutPurchaseUseCase,
    private val purchaseCompleteUseCase: PurchaseCompleteUseCase,
    private val resetToEnterUseCase: ResetToEnterUseCase,
    calendarProvider: CalendarProvider,
    userProfileProvider: UserProfileProvider,
    private val analyticsProvider: AnalyticsProvider,
    val schedulersFacade: SchedulersFacade
) : BaseAndroidViewModel(application) {

    /**
     * Written only by loadTopsBoxPaymentMethod, which runs only after a cart total with at least
     * one item, so it keeps its last list when later loads fail or the cart empties.
     */
    val topsBoxPaymentMethodLiveData by lazy { MutableLiveData<List<TopsBoxPaymentMethod>>() }

    /**
     * Failures are logged and otherwise swallowed, so observers see no change instead of an error.
     */
    private fun loadTopsBoxPaymentMethod() = disposables.plusAssign(
        loadTopsBoxPaymentMethodUseCase
            .execute()
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onSuccess = {
                    topsBoxPaymentMethodLiveData.value = it
                },
                onError = {}
            )
    )

    /**
     * Emits the product detail when a scanned product has status 1 but is not PLU, so the screen
     * can ask for a quantity before adding it.
     */
    val showQuantityDialogConsumableLiveData by lazy { MutableConsumableLiveData<TopsBoxProductDetail?>() }

    /**
     * Set to true when any of the three merged startup calls fails.
     */
    val storeConfigErrorConsumableLiveData by lazy { MutableConsumableLiveData<Boolean?>() }

    /**
     * mergeArray runs the three completables at the same time, each on io, and completes only
     * after all three complete. The first error ends the merge, so the cart total is never loaded
     * from here after a startup failure.
     */
    private fun loadStoreConfig() = disposables.plusAssign(
        Completable.mergeArray(
            loadStoreConfigUseCase.execute(arrayOf(siteCode)).subscribeOn(schedulersFacade.io),
            updateOneSignalLastVisitedStoreUseCase.execute(siteCode).subscribeOn(schedulersFacade.io),
            updateOneSignalCurrentStoreUseCase.execute(siteCode).subscribeOn(schedulersFacade.io)
        )
            .doOnComplete {
                // Logged only when all three startup calls have succeeded.
                analyticsProvider.log(AnalyticEvent.CurrentStore(siteCode))
            }
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { storeConfigErrorConsumableLiveData.value = true },
                onComplete = { loadCartTotal() }
            )
    )

    /**
     * True from subscription until the add request ends with either success or error, so the
     * screen can show and then dismiss a progress dialog.
     */
    val addToCartDialogConsumableLiveData by lazy { MutableConsumableLiveData<Boolean>() }

    /**
     * The add result passes through CartItemUpdateMapper, built with this view model, the quantity
     * and the sku, and the item that comes out provides the analytics fields. Errors are logged
     * and swallowed, and only success reloads the cart total.
     */
    fun addToCart(sku: String, quantity: Int = 1) = disposables.plusAssign(
        addToCartUseCase.execute(TopsBoxAddToCardItem(sku, quantity))
            .flatMap(CartItemUpdateMapper(this, quantity, sku))
            .doOnSuccess {
                // Runs on the io thread before delivery and uses the mapped item's actual
                // quantity, not the requested one.
                analyticsProvider.log(AnalyticEvent.AddToCart(it.sku, it.name, it.price, it.getActualQuantity()))
            }
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { addToCartDialogConsumableLiveData.value = true }
            .doOnEvent { _, _ -> addToCartDialogConsumableLiveData.value = false }
            .subscribeBy(
                onSuccess = {
                    loadCartTotal()
                },
                onError = {}
            )
    )

    /**
     * Set by loadStoreCard; it may carry null, so observers must handle a missing list.
     */
    val storeCardConsumableLiveData by lazy { MutableConsumableLiveData<List<TopsBoxStoreCard>?>() }

    /**
     * Receives the exit result as an Int; exitWithoutPurchase writes the same value into
     * checkoutCompleteConsumableLiveData.
     */
    val exitWithoutPurchaseConsumableLiveData by lazy { MutableConsumableLiveData<Int>() }

    /**
     * Fed by all three checkout paths with the order's entityId, and also by exitWithoutPurchase,
     * so observers cannot tell a purchase from an exit by this value alone.
     */
    val checkoutCompleteConsumableLiveData by lazy { MutableConsumableLiveData<Int>() }

    /**
     * Set before checkoutCompleteConsumableLiveData on each successful checkout, so an observer of
     * the completion event can already read the order here.
     */
    val orderConsumableLiveData by lazy { MutableConsumableLiveData<TopsBoxOrder?>() }

    /**
     * On failure, doOnEvent hides loading first and then the checkout error string is shown; on
     * success the order is published, then its entityId, and the cart total is reloaded.
     */
    fun checkout(
        topsBoxCreditCardInfo: TopsBoxCreditCardInfo,
        topsBoxEncryptedCardInfo: TopsBoxEncryptedCardInfo
    ) = disposables.plusAssign(
        checkoutUseCase
            .execute(topsBoxCreditCardInfo, topsBoxEncryptedCardInfo)
            .doOnSuccess {
                // Each successful purchase logs two events from the same order: a summary with
                // totals and coupon, then an item-level detail event.
                analyticsProvider.log(
                    AnalyticEvent.EcommercePurchase(
                        it.incrementId,
                        it.couponCode,
                        it.baseGrandTotal,
                        it.baseTaxAmount,
                        it.baseShippingAmount,
                        it.payment.method,
                        it.items
                    )
                )
                // Shares incrementId and payment method with the summary event, so both can be
                // matched to one order.
                analyticsProvider.log(
                    AnalyticEvent.EcommerceDetailPurchase(
                        it.incrementId,
                        it.items,
                        it.payment.method
                    )
                )
            }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .doOnError { showError(R.string.error_checkout) }
            .doOnError(Timber::e)
            .subscribeBy(
                onSuccess = {
                    orderConsumableLiveData.value = it
                    checkoutCompleteConsumableLiveData.value = it.entityId
                    loadCartTotal()
                },
                onError = {}
            )
    )

    /**
     * Follows the same flow and analytics as checkout, but pays with a saved store card instead of
     * a new card.
     */
    fun checkoutWithStoreCard(
        topsBoxStoreCard: TopsBoxStoreCard,
        topsBoxEncryptedCardInfo: TopsBoxEncryptedCardInfo
    ) = disposables.plusAssign(
        checkoutStoreCardUseCase
            .execute(topsBoxStoreCard, topsBoxEncryptedCardInfo)
            .doOnSuccess {
                // Same purchase summary event as the other checkout paths, built from the returned
                // order.
                analyticsProvider.log(
                    AnalyticEvent.EcommercePurchase(
                        it.incrementId,
                        it.couponCode,
                        it.baseGrandTotal,
                        it.baseTaxAmount,
                        it.baseShippingAmount,
                        it.payment.method,
                        it.items
                    )
                )
                // Item-level purchase event for the same order.
                analyticsProvider.log(
                    AnalyticEvent.EcommerceDetailPurchase(
                        it.incrementId,
                        it.items,
                        it.payment.method
                    )
                )
            }
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .doOnError { showError(R.string.error_checkout) }
            .subscribeBy(
                onSuccess = {
                    orderConsumableLiveData.value = it
                    checkoutCompleteConsumableLiveData.value = it.entityId
                    loadCartTotal()
                },
                onError = {}
            )
    )

    /**
     * A failure shows the exit error string and leaves both completion LiveData values unset.
     */
    fun exitWithoutPurchase() = disposables.plusAssign(
        exitWithoutPurchaseUseCase
            .execute()
            .doOnSuccess {
                // The exit result is logged as returned, before it is converted with toInt for the
                // LiveData values.
                analyticsProvider.log(AnalyticEvent.ExitWithoutPurchase(it))
                // Resets the analytics current store to "default" after leaving, as
                // purchaseComplete also does.
                analyticsProvider.log(AnalyticEvent.CurrentStore("default"))
            }
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .doOnError { showError(R.string.error_exit_store) }
            .subscribeBy(
                onSuccess = {
                    exitWithoutPurchaseConsumableLiveData.value = it.toInt()
                    checkoutCompleteConsumableLiveData.value = it.toInt()
                    loadCartTotal()
                },
                onError = {}
            )
    )

    /**
     * Left holds the load error and Right holds the total. The value is null from init until the
     * first load finishes, which cartTotalSegmentsLiveData handles with a safe call.
     */
    val cartTotalLiveData by lazy { MutableLiveData<Either<Throwable, TopsBoxCartTotal>>() }

    /**
     * Central refresh that every cart-changing call ends with. Each call starts a new request, so
     * overlapping calls can deliver their totals in any order.
     */
    fun loadCartTotal() = disposables.plusAssign(
        loadCartTotalUseCase
            .execute()
            .doOnSuccess {
                // The subtotal is sent as text, and the item quantity as returned.
                analyticsProvider.log(AnalyticEvent.CartValue(it.baseSubtotal.toString()))
                analyticsProvider.log(AnalyticEvent.CartQuantity(it.itemsQty))
            }
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { cartTotalLiveData.value = Either.left(it) },
                onSuccess = {
                    cartTotalLiveData.value = Either.right(it)

                    if (it.items.isNotEmpty()) {
                        // Payment methods are fetched only for a non-empty cart, so an empty cart
                        // never triggers that request.
                        loadTopsBoxPaymentMethod()
                    }
                }
            )
    )

    /**
     * A 13-character code starting with "021" (any case) is treated as a weighed-item barcode. For
     * example, "0211234567890" becomes "0211234" plus "00000", which is "021123400000", and
     * appendChecksum then adds the check digit. Any other input is looked up unchanged.
     */
    fun loadDetailAddToCart(sku: String) {
        val barcode = if (sku.startsWith("021", true) && sku.length == 13) {
            sku.dropLast(6).plus("00000").appendChecksum
        } else {
            sku
        }
        // A lookup error and a non-1 status both show the same product-not-exist message.
        disposables += loadDetailUseCase
            .execute(barcode)
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .doOnError { showError(R.string.error_product_not_exist) }
            .subscribeBy(
                onSuccess = {
                    if (it.status == 1 && it.isPLU) {
                        // PLU products are added at once with quantity 1, using the original
                        // scanned sku rather than the rewritten barcode.
                        addToCart(sku)
                    } else if (it.status == 1) {
                        // Any other active product goes to the quantity dialog instead of being
                        // added directly.
                        showQuantityDialogConsumableLiveData.value = it
                    } else {
                        showError(R.string.error_product_not_exist)
                    }
                },
                onError = {}
            )
    }

    /**
     * No loading indicator is shown here, and errors are swallowed, so the store card LiveData
     * stays unset on failure.
     */
    fun loadStoreCard() = disposables.plusAssign(
        loadStoreCardUseCase
            .execute()
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onSuccess = {
                    storeCardConsumableLiveData.value = it
                },
                onError = {}
            )
    )

    /**
     * Same success handling as checkout, but with no card arguments; the use case chooses the
     * payment.
     */
    fun performOneClickCheckout() = disposables.plusAssign(
        checkoutOneClickUseCase
            .execute()
            .doOnSuccess {
                analyticsProvider.log(
                    AnalyticEvent.EcommercePurchase(
                        it.incrementId,
                        it.couponCode,
                        it.baseGrandTotal,
                        it.baseTaxAmount,
                        it.baseShippingAmount,
                        it.payment.method,
                        it.items
                    )
                )
                analyticsProvider.log(
                    AnalyticEvent.EcommerceDetailPurchase(
                        it.incrementId,
                        it.items,
                        it.payment.method
                    )
                )
            }
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .doOnError { showError(R.string.error_checkout) }
            .subscribeBy(
                onSuccess = {
                    orderConsumableLiveData.value = it
                    checkoutCompleteConsumableLiveData.value = it.entityId
                    loadCartTotal()
                },
                onError = {}
            )
    )

    /**
     * The passed order is used only for the analytics event. Both subscriber callbacks are empty,
     * so the screen gets no signal, and the work runs on the computation scheduler.
     */
    fun purchaseComplete(topsBoxOrder: TopsBoxOrder) = disposables.plusAssign(
        purchaseCompleteUseCase
            .execute()
            .doOnComplete {
                analyticsProvider.log(
                    AnalyticEvent.CompletePurchase(
                        topsBoxOrder.incrementId,
                        topsBoxOrder.couponCode,
                        topsBoxOrder.baseGrandTotal,
                        topsBoxOrder.baseTaxAmount,
                        topsBoxOrder.baseShippingAmount,
                        topsBoxOrder.payment.method
                    )
                )
                // Marks the shopper as back in no store for analytics.
                analyticsProvider.log(AnalyticEvent.CurrentStore("default"))
            }
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {},
                onComplete = {}
            )
    )

    /**
     * Unlike removeBundleProduct, a failure shows no error message; it only hides loading, and the
     * cart total is not reloaded.
     */
    fun removeAllProducts() = disposables.plusAssign(
        removeAllProductsUseCase
            .execute()
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _ -> hideLoading() }
            .subscribeBy(
                onError = {},
                onComplete = {
                    loadCartTotal()
                }
            )
    )

    /**
     * Removes every sku of the bundle in one call and reloads the total only on success.
     */
    fun removeBundleProduct(topsBoxCartTotalBundle: TopsBoxCartTotalBundle) = disposables.plusAssign(
        removeBundleProductUseCase
            .execute(topsBoxCartTotalBundle)
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _ -> hideLoading() }
            .doOnError { showError(R.string.error_remove_from_cart) }
            .doOnComplete {
                // Placed after observeOn, so the remove event is logged on the ui thread and only
                // after a successful removal.
                analyticsProvider.log(
                    AnalyticEvent.RemoveFromCart(topsBoxCartTotalBundle.getAnalyticsRemoveFromCartItemList())
                )
            }
            .subscribeBy(
                onError = {},
                onComplete = { loadCartTotal() }
            )
    )

    /**
     * Runs on computation, and both its outcome and its errors are ignored apart from logging.
     */
    fun resetToEnter() = disposables.plusAssign(
        resetToEnterUseCase
            .execute()
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {},
                onComplete = {}
            )
    )

    /**
     * Derived from cartTotalLiveData and recomputed only while it has an active observer.
     */
    val cartTotalSegmentsLiveData: LiveData<List<CartTotalSegmentItem>> by lazy {
        // A failed load (Left) maps to an empty list, a loaded total maps to its segments, and the
        // initial null stays null.
        Transformations.map(cartTotalLiveData) { cartTotal ->
            cartTotal?.fold({ emptyList<CartTotalSegmentItem>() }, { it.cartTotalSegments })
        }
    }

    /**
     * quantity is a change, not a target: every sku in the bundle is sent quantityInBundle plus
     * quantity. For example, a bundle at 2 with quantity -1 sends 1 for each sku. The name list is
     * read by the sku's index, so it must be at least as long as the sku list.
     */
    fun updateCartItem(
        topsBoxCartTotalBundle: TopsBoxCartTotalBundle,
        quantity: Int
    ) = disposables.plusAssign(
        topsBoxCartTotalBundle
            .sku
            .mapIndexed { i, sku ->
                val name = topsBoxCartTotalBundle.name[i]
                // The same accumulated quantity is used for every sku, because the bundle's items
                // move together.
                val quantityAccumulated = topsBoxCartTotalBundle.quantityInBundle + quantity
                // The sku and name are kept with the quantity so the analytics below can report
                // them.
                Triple(sku, name, quantityAccumulated)
            }
            .toObservable()
            .flatMapSingle { (sku, name, quantity) ->
                updateCartItemUseCase
                    .execute(TopsBoxUpdateCartItem(sku, quantity))
                    .doOnSuccess {
                        // The returned action and changeQuantity decide what is logged, so
                        // analytics reflect what the server changed rather than what was
                        // requested.
                        when (it.topsUpdateCartItemAction) {
                            // Logged at the bundle's price including tax, since no per-sku price
                            // is used here.
                            TopsBoxUpdateCartItemAction.ADD -> {
                                analyticsProvider.log(
                                    AnalyticEvent.AddToCart(
                                        sku,
                                        name,
                                        topsBoxCartTotalBundle.basePriceInclTax,
                                        it.changeQuantity.toDouble()
                                    )
                                )
                            }
                            // A decrease is reported as a removal of changeQuantity units.
                            TopsBoxUpdateCartItemAction.REMOVE -> {
                                analyticsProvider.log(
                                    AnalyticEvent.RemoveFromCart(
                                        listOf(
                                            AnalyticsRemoveCartItem(
                                                sku,
                                                name,
                                                topsBoxCartTotalBundle.basePriceInclTax,
                                                it.changeQuantity.toDouble()
                                            )
                                        )
                                    )
                                )
                            }
                            else -> {
                                // noop
                            }
                        }
                    }
            }
            .toList()
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .doOnError { showError(R.string.error_update_item) }
            .subscribeBy(
                onSuccess = {
                    loadCartTotal()
                },
                onError = {}
            )
    )

    /**
     * Startup order: the store config chain is subscribed first and only triggers the cart load
     * after it succeeds.
     */
    init {
        loadStoreConfig()
        // Creates the lazy LiveData and marks the total as not loaded yet. No cart result can
        // arrive before this line, because results are delivered later on the ui thread.
        cartTotalLiveData.value = null
    }

    companion object {
        private val TAG = ShoppingViewModel::class.java.simpleName
    }
}
