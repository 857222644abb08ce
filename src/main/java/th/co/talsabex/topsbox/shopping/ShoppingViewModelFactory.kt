/*
 * Builds ShoppingViewModel instances for the androidx ViewModelProvider. Each one gets the
 * application, use cases, providers and schedulers injected into the factory, plus a site code.
 * The site code is a lateinit property, so callers must assign it before the provider asks the
 * factory to create a view model; otherwise reading it throws
 * UninitializedPropertyAccessException. Every view model built by one factory shares the same
 * dependency instances the factory holds. Any class that the assignability check rejects causes an
 * IllegalArgumentException.
 */
package th.co.talsabex.topsbox.shopping

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import th.co.talsabex.topsbox.analytics.AnalyticsProvider
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.provider.CalendarProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.creditcard.usecase.LoadStoreCardUseCase
import th.co.talsabex.topsbox.dashboard.usecase.CheckoutOneClickUseCase
import th.co.talsabex.topsbox.dashboard.usecase.ExitWithoutPurchaseUseCase
import th.co.talsabex.topsbox.dashboard.usecase.LoadDetailUseCase
import th.co.talsabex.topsbox.dashboard.usecase.LoadTopsBoxPaymentMethodUseCase
import th.co.talsabex.topsbox.launcher_new.usecase.LoadStoreConfigUseCase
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

/**
 * The factory holds every dependency ShoppingViewModel needs but calls none of them itself. It
 * only forwards them by position in create, so the order there must keep matching the
 * ShoppingViewModel constructor, or same-typed arguments could be silently swapped.
 */
class ShoppingViewModelFactory(private val application: Application,
                               private val loadStoreConfigUseCase: LoadStoreConfigUseCase,
                               private val updateOneSignalLastVisitedStoreUseCase: UpdateOneSignalLastVisitedStoreUseCase,
                               private val updateOneSignalCurrentStoreUseCase: UpdateOneSignalCurrentStoreUseCase,
                               private val loadCartTotalUseCase: LoadCartTotalUseCase,
                               private val loadDetailUseCase: LoadDetailUseCase,
                               private val addToCartUseCase: AddToCartUseCase,
                               private val createStaffJobUseCase: CreateStaffJobUseCase,
                               private val updateCartItemUseCase: UpdateCartItemUseCase,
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
                               private val calendarProvider: CalendarProvider,
                               private val userProfileProvider: UserProfileProvider,
                               private val analyticsProvider: AnalyticsProvider,
                               private val schedulersFacade: SchedulersFacade
) : ViewModelProvider.Factory {
    // Read only when create runs, so a view model gets whatever value is assigned at that moment;
    // a later reassignment does not affect view models already built.
    lateinit var mSiteCode: String

    // The provider passes the class it was asked for, and the instance returned here is what the
    // provider hands back to the caller.
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // True when modelClass is ShoppingViewModel or one of its supertypes. For example, a
        // request for ViewModel::class also yields a ShoppingViewModel, while an unrelated
        // subclass of ViewModel falls through to the exception.
        if (modelClass.isAssignableFrom(ShoppingViewModel::class.java))
            // The unchecked cast to T holds because the check above guarantees that T is
            // ShoppingViewModel or a supertype of it.
            return ShoppingViewModel(mSiteCode, application, loadStoreConfigUseCase, updateOneSignalLastVisitedStoreUseCase, updateOneSignalCurrentStoreUseCase, loadCartTotalUseCase, loadDetailUseCase, addToCartUseCase, createStaffJobUseCase, updateCartItemUseCase, removeBundleProductUseCase, removeAllProductsUseCase, loadTopsBoxPaymentMethodUseCase, loadStoreCardUseCase, checkoutOneClickUseCase, checkoutUseCase, checkoutStoreCardUseCase, exitWithoutPurchaseUseCase, purchaseCompleteUseCase, resetToEnterUseCase, calendarProvider, userProfileProvider, analyticsProvider, schedulersFacade) as T
        else throw IllegalArgumentException("Unknown ViewModel class")
    }
}
