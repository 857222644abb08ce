/*
 * Runs a dashboard's cart, checkout and product-detail actions and publishes their results to the
 * screen. Each action runs a use case on the io scheduler, delivers on the ui scheduler, and adds
 * the subscription to disposables. Results go into live data fields that the screen gets from the
 * bind methods. Adding to the cart, removing from it and checking out each call loadCartTotal on
 * success, which refreshes the cached total that checkout() later reads. Errors are logged with
 * Timber and may show a message. The subscribers' own onError handlers are empty, so none of these
 * streams passes an error on.
 */
package th.co.talsabex.topsbox.dashboard

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import arrow.core.Either
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseAndroidViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData
import th.co.talsabex.topsbox.base.extension.pushToAnalytics
import th.co.talsabex.topsbox.base.model.TopsBoxAddToCardItem
import th.co.talsabex.topsbox.base.model.TopsBoxCartItem
import th.co.talsabex.topsbox.base.model.TopsBoxCartTotal
import th.co.talsabex.topsbox.base.model.TopsBoxCartTotalItem
import th.co.talsabex.topsbox.base.model.TopsBoxOrder
import th.co.talsabex.topsbox.base.model.TopsBoxPaymentMethod
import th.co.talsabex.topsbox.base.model.TopsBoxProductDetail
import th.co.talsabex.topsbox.dashboard.usecase.CheckoutOneClickUseCase
import th.co.talsabex.topsbox.dashboard.usecase.ExitWithoutPurchaseUseCase
import th.co.talsabex.topsbox.dashboard.usecase.LoadDetailUseCase
import th.co.talsabex.topsbox.dashboard.usecase.LoadT1CManualUseCase
import th.co.talsabex.topsbox.dashboard.usecase.LoadTopsBoxPaymentMethodUseCase
import th.co.talsabex.topsbox.dashboard.usecase.RemoveFromCartUseCase
import th.co.talsabex.topsbox.enter.usecase.LoadLatestOrderUseCase
import th.co.talsabex.topsbox.shopping.usecase.AddToCartUseCase
import th.co.talsabex.topsbox.shopping.usecase.LoadCartTotalUseCase
import timber.log.Timber

/**
 * Every constructor argument except application and schedulersFacade is a use case, and each
 * public action method drives one of them.
 */
class DashboardViewModel(
    application: Application,
    private val loadCartTotalUseCase: LoadCartTotalUseCase,
    private val addToCartUseCase: AddToCartUseCase,
    private val removeFromCartUseCase: RemoveFromCartUseCase,
    private val loadDetailUseCase: LoadDetailUseCase,
    private val loadT1CManualUseCase: LoadT1CManualUseCase,
    private val loadTopsBoxPaymentMethodUseCase: LoadTopsBoxPaymentMethodUseCase,
    private val checkoutOneClickUseCase: CheckoutOneClickUseCase,
    private val exitWithoutPurchaseUseCase: ExitWithoutPurchaseUseCase,
    private val loadLatestOrderUseCase: LoadLatestOrderUseCase,
    private val schedulersFacade: SchedulersFacade
) : BaseAndroidViewModel(application) {

    companion object {
        private val TAG = DashboardViewModel::class.java.simpleName
    }

    /**
     * The button and scan fields only ever receive true, so they act as tap events rather than
     * state.
     */
    private val completeButtonConsumableLiveData by lazy { MutableConsumableLiveData<Boolean>() }
    private val barcodeScabButtonConsumableLiveData by lazy { MutableConsumableLiveData<Boolean>() }
    private val checkoutButtonConsumableLiveData by lazy { MutableConsumableLiveData<Boolean>() }
    private val snackBarErrorConsumableLiveData by lazy { MutableConsumableLiveData<String>() }
    private val orderLiveData by lazy { MutableLiveData<TopsBoxOrder>() }
    /**
     * Three methods write here: exitWithoutPurchase with its result converted by toInt,
     * loadLatestOrderId with the latest order's entityId, and performCheckout with the new order's
     * entityId.
     */
    private val checkoutCompleteConsumableLiveData by lazy { MutableConsumableLiveData<Int>() }
    private val detailPeekConsumableLiveData by lazy { MutableConsumableLiveData<TopsBoxProductDetail>() }
    /**
     * This stays null until a payment-method load succeeds, which bindTopsBoxPaymentMethodLiveData
     * uses to decide whether to load.
     */
    private val topsBoxPaymentMethodLiveData by lazy { MutableLiveData<List<TopsBoxPaymentMethod>>() }
    /**
     * Only a successful total load updates this, so after a failed load it keeps the last known
     * count.
     */
    private val itemCountLiveData by lazy { MutableLiveData<Int>() }
    /**
     * Holds Right with the total on success and Left with the error on failure. It stays null
     * until the first loadCartTotal finishes.
     */
    private val cartTotalLiveData by lazy { MutableLiveData<Either<Throwable, TopsBoxCartTotal>>() }
    private val addToCartConsumableLivaData by lazy { MutableConsumableLiveData<TopsBoxCartItem>() }
    private val removeFromCartConsumableLiveData by lazy { MutableConsumableLiveData<TopsBoxCartTotalItem>() }

    private fun loadTopsBoxPaymentMethod() {
        // A failure is only logged and leaves the value null, so the next bind call tries the load
        // again.
        disposables += loadTopsBoxPaymentMethodUseCase.execute()
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onSuccess = { topsBoxPaymentMethodLiveData.value = it },
                onError = {}
            )
    }

    fun addToCart(topsBoxAddToCardItem: TopsBoxAddToCardItem) {
        // Loading is shown on subscribe and hidden by doOnEvent, which fires on both success and
        // failure. On failure the snackbar receives the sku of the item that was sent, not a
        // message.
        disposables += addToCartUseCase.execute(topsBoxAddToCardItem)
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .doOnError { snackBarErrorConsumableLiveData.value = topsBoxAddToCardItem.sku }
            .doOnSuccess {
                // PRICE and VALUE both take the unit price, not price times quantity. For example,
                // price 40 with an actual quantity of 3 logs VALUE 40.
                Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, it.sku)
                    putString(FirebaseAnalytics.Param.ITEM_NAME, it.name)
                    putDouble(FirebaseAnalytics.Param.QUANTITY, it.getActualQuantity())
                    putDouble(FirebaseAnalytics.Param.PRICE, it.price)
                    putDouble(FirebaseAnalytics.Param.VALUE, it.price)
                    pushToAnalytics(getApplication(), FirebaseAnalytics.Event.ADD_TO_CART)
                }
            }
            .subscribeBy(
                onSuccess = {
                    loadCartTotal()
                    addToCartConsumableLivaData.value = it
                },
                onError = {}
            )
    }

    /**
     * The bind methods hand out the mutable holders themselves, so the screen can also write to
     * them.
     */
    fun bindAddToCartConsumableLiveData(): MutableConsumableLiveData<TopsBoxCartItem> =
        addToCartConsumableLivaData

    fun bindBarcodeScanConsumableLiveData(): MutableConsumableLiveData<Boolean> =
        barcodeScabButtonConsumableLiveData

    fun bindCartTotalLiveData(): MutableLiveData<Either<Throwable, TopsBoxCartTotal>> =
        cartTotalLiveData

    fun bindCheckoutButtonConsumableLiveData(): MutableConsumableLiveData<Boolean> =
        checkoutButtonConsumableLiveData

    fun bindCheckoutCompleteConsumableLiveData(): MutableConsumableLiveData<Int> =
        checkoutCompleteConsumableLiveData

    fun bindCompleteButtonConsumableLiveData(): MutableConsumableLiveData<Boolean> =
        completeButtonConsumableLiveData

    fun bindItemCountLiveData(): MutableLiveData<Int> =
        itemCountLiveData

    fun bindOrderLiveData(): MutableLiveData<TopsBoxOrder> = orderLiveData

    fun bindPeekDetailConsumableLiveData(): MutableConsumableLiveData<TopsBoxProductDetail> =
        detailPeekConsumableLiveData

    fun bindRemoveFromCartConsumableLiveData(): MutableConsumableLiveData<TopsBoxCartTotalItem> =
        removeFromCartConsumableLiveData

    fun bindSnackbarErrorConsumableLiveData(): MutableConsumableLiveData<String> =
        snackBarErrorConsumableLiveData

    /**
     * Loads only when no value is cached. If this is called twice before the first load finishes,
     * a second load starts, because the value is still null.
     */
    fun bindTopsBoxPaymentMethodLiveData(): LiveData<List<TopsBoxPaymentMethod>> {
        if (topsBoxPaymentMethodLiveData.value == null) {
            loadTopsBoxPaymentMethod()
        }
        return topsBoxPaymentMethodLiveData
    }

    /**
     * Signals the screen only when the cached total is a Right with at least one item. Nothing
     * happens when the total is still null, is a Left, or has itemsQty 0.
     */
    fun checkout() {
        val cartTotal = cartTotalLiveData.value
        if (cartTotal is Either.Right) {
            if (cartTotal.b.itemsQty > 0) {
                checkoutButtonConsumableLiveData.value = true
            }
        }
    }

    fun completeScan() {
        completeButtonConsumableLiveData.value = true
    }

    fun exitWithoutPurchase() {
        // On success the result is converted with toInt and sent to the checkout-complete channel.
        // On failure the error_exit_store message is shown.
        disposables += exitWithoutPurchaseUseCase.execute()
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .doOnError { showError(R.string.error_exit_store) }
            .subscribeBy(
                onSuccess = { checkoutCompleteConsumableLiveData.value = it.toInt() },
                onError = {}
            )
    }

    /**
     * Called after every successful cart change and after checkout. The reload runs
     * asynchronously, so observers of an add or remove event may still see the old total at that
     * moment.
     */
    fun loadCartTotal() {
        disposables += loadCartTotalUseCase.execute()
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onSuccess = {
                    cartTotalLiveData.value = Either.right(it)
                    itemCountLiveData.value = it.itemsQty
                },
                onError = {
                    cartTotalLiveData.value = Either.left(it)
                }
            )
    }

    /**
     * Sends the latest order's entityId to the same channel a fresh checkout uses. A failure is
     * only logged.
     */
    fun loadLatestOrderId() {
        disposables += loadLatestOrderUseCase.execute()
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy (
                onSuccess = {
                    checkoutCompleteConsumableLiveData.value = it.entityId
                },
                onError = {}
            )
    }

    /**
     * Shows loading while it runs. On failure it shows error_checkout.
     */
    fun performCheckout() {
        disposables +=
            checkoutOneClickUseCase.execute()
                .doOnError { Timber.e(it) }
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .doOnError { showError(R.string.error_checkout) }
                .doOnSuccess {
                    // Logs the purchase with the order's incrementId as the transaction id and its
                    // baseGrandTotal as the value.
                    Bundle().apply {
                        putString(FirebaseAnalytics.Param.TRANSACTION_ID, it.incrementId)
                        putDouble(FirebaseAnalytics.Param.VALUE, it.baseGrandTotal)
                        pushToAnalytics(getApplication(), FirebaseAnalytics.Event.ECOMMERCE_PURCHASE)
                    }
                }
                .subscribeBy(
                    onSuccess = {
                        orderLiveData.value = it
                        checkoutCompleteConsumableLiveData.value = it.entityId
                        loadCartTotal()
                    },
                    onError = {
                    }
                )
    }

    /**
     * Unlike addToCart, this shows no loading indicator. A failure shows error_remove_from_cart.
     */
    fun removeFromCart(topsBoxCartTotalItem: TopsBoxCartTotalItem) {
        disposables += removeFromCartUseCase.execute(topsBoxCartTotalItem)
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnError { showError(R.string.error_remove_from_cart) }
            .doOnSuccess {
                Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, it.sku)
                    putString(FirebaseAnalytics.Param.ITEM_NAME, it.name)
                    // Quantity comes from the item that was passed in, while the other fields come
                    // from the item the use case returns.
                    putInt(FirebaseAnalytics.Param.QUANTITY, topsBoxCartTotalItem.qty)
                    putDouble(FirebaseAnalytics.Param.PRICE, it.price)
                    // Value is the row total including tax minus the discount. For example, 120
                    // minus 20 logs 100.
                    putDouble(FirebaseAnalytics.Param.VALUE, it.baseRowTotalInclTax - it.baseDiscountAmount)
                    pushToAnalytics(getApplication(), FirebaseAnalytics.Event.REMOVE_FROM_CART)
                }
            }
            .subscribeBy(
                onSuccess = {
                    loadCartTotal()
                    removeFromCartConsumableLiveData.value = it
                },
                onError = {}
            )
    }

    fun scanBarcode() {
        barcodeScabButtonConsumableLiveData.value = true
    }

    /**
     * Publishes the loaded product detail for the peek view. A failure is only logged and shows
     * nothing.
     */
    fun showPeekDetail(sku: String) {
        disposables += loadDetailUseCase.execute(sku)
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSuccess {
                // Only the sku is logged with the view-item event.
                Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, it.sku)
                    pushToAnalytics(getApplication(), FirebaseAnalytics.Event.VIEW_ITEM)
                }
            }
            .subscribeBy(
                onSuccess = { detailPeekConsumableLiveData.value = it },
                onError = {}
            )
    }

    /**
     * Looks up the given mobile number and, on success, starts performCheckout without using the
     * lookup result. That gives two separate loading phases. If the lookup fails,
     * error_t1c_not_found is shown and no checkout is started.
     */
    fun t1CInfo(mobileNo: String) {
        disposables += loadT1CManualUseCase.execute(mobileNo)
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .doOnError { showError(R.string.error_t1c_not_found) }
            .subscribeBy(
                onSuccess = { performCheckout() },
                onError = {}
            )
    }
}
