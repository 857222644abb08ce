/*
 * Runs the in-store shopping screen: a grid of cart products and a bottom sheet holding the cart
 * total segments and one action button that either checks out or exits the store. In onCreate the
 * site code from the navigation arguments is placed on the shopping view model factory before that
 * view model is first requested. onViewCreated then wires the recycler views, the bottom sheet and
 * the click streams, and observes the view-model LiveData. Cart total results drive the product
 * list, the button label and the sheet's visibility, while order events either open payment or
 * finish the purchase. Rx subscriptions go into the base class's subscriptions container, and
 * LiveData observers are bound to the view lifecycle.
 */
package th.co.talsabex.topsbox.shopping

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import arrow.core.Either
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding2.view.clicks
import com.squareup.moshi.Moshi
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.android.synthetic.main.fragment_shopping.*
import th.co.talsabex.topsbox.MainViewModel
import th.co.talsabex.topsbox.MainViewModelFactory
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.analytics.event.AnalyticEvent
import th.co.talsabex.topsbox.base.BaseFragment
import th.co.talsabex.topsbox.base.decoration.SpacesItemDecoration
import th.co.talsabex.topsbox.base.model.TopsBoxOrder
import th.co.talsabex.topsbox.base.provider.CartRefreshProvider
import th.co.talsabex.topsbox.payment.constant.PaymentMode
import th.co.talsabex.topsbox.shopping.controller.CartProductController
import th.co.talsabex.topsbox.shopping.controller.CartTotalSegmentController
import th.co.talsabex.topsbox.shopping.dialog.barcode.BarcodeScanBottomSheetDialogFragment
import th.co.talsabex.topsbox.shopping.relay.CartTotalBundleRelay
import th.co.talsabex.topsbox.store_enter.StoreEnterViewModel
import timber.log.Timber

class ShoppingFragment : BaseFragment() {

    companion object {
        /**
         * The simple class name, returned from getScreenName.
         */
        private val screenName: String = ShoppingFragment::class.java.simpleName
    }

    /**
     * Assigned in setupViews; the cart total observer, the remove-from-cart stream and the action
     * button stream all change its state.
     */
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Taken from the injected provider in setupViews each time a view is built, rather than
     * injected directly.
     */
    private lateinit var mShoppingLayoutManager: GridLayoutManager

    private lateinit var mCartTotalSegmentLayoutManager: LinearLayoutManager

    @Inject
    lateinit var mCartProductController: CartProductController

    @Inject
    lateinit var mCartRefreshProvider: CartRefreshProvider

    @Inject
    lateinit var mCartTotalSegmentController: CartTotalSegmentController

    @Inject
    @field:Named("CART_TOTAL_SEGMENT_LAYOUT_MANAGER")
    lateinit var mCartTotalSegmentLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var mMainViewModelFactory: MainViewModelFactory

    @Inject
    lateinit var mMoshi: Moshi

    @Inject
    lateinit var mRxPermission: RxPermissions

    @Inject
    @field:Named("SHOPPING_LAYOUT_MANAGER")
    lateinit var mShoppingLayoutManagerProvider: Provider<GridLayoutManager>

    @Inject
    @field:Named("SHOPPING_SPACES_ITEM_DECORATION")
    lateinit var mShoppingSpacesItemDecoration: SpacesItemDecoration

    @Inject
    lateinit var mShoppingViewModelFactory: ShoppingViewModelFactory

    /**
     * Supplies siteCode, which applySiteCode copies into the shopping view model factory.
     */
    private val mShoppingFragmentArgs: ShoppingFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so sibling fragments of the same activity get the same instance; the
     * lazy block reads the injected factory, so the first access must come after injection.
     */
    private val mMainViewModel: MainViewModel by lazy {
        ViewModelProviders.of(nonNullActivity, mMainViewModelFactory)
            .get(MainViewModel::class.java)
    }

    /**
     * Scoped to this fragment; applySiteCode sets the factory's mSiteCode in onCreate, which is
     * before the first access here.
     */
    private val mShoppingViewModel: ShoppingViewModel by lazy {
        ViewModelProviders.of(this, mShoppingViewModelFactory)
            .get(ShoppingViewModel::class.java)
    }

    /**
     * Gives code in the same module read access to the lazily created shopping view model.
     */
    internal val shoppingViewModel: ShoppingViewModel get() = mShoppingViewModel

    /**
     * Built from the activity scope with the main factory, so it is the instance the activity and
     * other fragments share.
     */
    private val mStoreEnterViewModel: StoreEnterViewModel by lazy {
        ViewModelProviders.of(nonNullActivity, mMainViewModelFactory)
            .get(StoreEnterViewModel::class.java)
    }

    /**
     * savedInstanceState is ignored, so the site code always comes from the navigation arguments,
     * after recreation as well.
     */
    private fun applySiteCode(savedInstanceState: Bundle?) {
        mShoppingViewModelFactory.mSiteCode = mShoppingFragmentArgs.siteCode
    }

    override fun getScreenName() = Companion.screenName

    /**
     * Reading mShoppingViewModel here creates it lazily if nothing has touched it yet.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().apply {
            add(mShoppingViewModel)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads mShoppingViewModel, or the factory would not yet carry
        // the site code.
        applySiteCode(savedInstanceState)

        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_shopping, container, false)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews assigns mBottomSheetBehavior, which the cart total observer below writes to.
        setupViews(view, savedInstanceState)

        // A null profile leaves the button's current tint unchanged.
        mStoreEnterViewModel.bindUserProfileLiveData().observe(viewLifecycleOwner, Observer { topsBoxCustomer ->
            if (topsBoxCustomer != null) {
                val t1CNo = topsBoxCustomer.t1CNo
                if (t1CNo.isNullOrEmpty()) {
                    buttonTheOne.setColorFilter(ContextCompat.getColor(nonNullContext, R.color.button_the_one_filter), PorterDuff.Mode.MULTIPLY)
                } else {
                    buttonTheOne.colorFilter = null
                }
            }
        })

        mShoppingViewModel.cartTotalLiveData.observe(viewLifecycleOwner, Observer { cartTotalEither ->
            if (cartTotalEither != null) {
                // Left means the cart total could not be loaded, so the sheet is collapsed and
                // hidden.
                when (cartTotalEither) {
                    is Either.Left -> {
                        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        layoutBottomSheetParent.visibility = View.INVISIBLE
                    }
                    is Either.Right -> {
                        val cartTotal = cartTotalEither.b
                        // The bundle list is reversed before display, so bundles [A, B, C] show as
                        // [C, B, A].
                        mCartProductController.setData(
                                cartTotal.itemsBundle.reversed()
                        )

                        // With items the button offers checkout at the displayed total; with an
                        // empty cart it becomes an exit button and the sheet collapses.
                        if (cartTotal.items.isNotEmpty()) {
                            buttonAction.text = nonNullContext.getString(
                                R.string.checkout_total,
                                cartTotal.displayTotalPrice
                            )
                        } else {
                            buttonAction.text = nonNullContext.getString(R.string.exit_store)

                            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        }

                        // The sheet is shown only when the cart has items; INVISIBLE keeps its
                        // layout space.
                        layoutBottomSheetParent.visibility = if (cartTotal.items.isNotEmpty()) View.VISIBLE else View.INVISIBLE

                        // Remove-all appears only if at least one item reports isRemovable; GONE
                        // frees its space.
                        buttonRemoveAll.visibility = if (cartTotal.items.any {
                                it.isRemovable()
                            }) View.VISIBLE else View.GONE
                    }
                }
            } else {
                // A null cart total clears the product list.
                mCartProductController.setData(null)
            }
        })

        mShoppingViewModel.cartTotalSegmentsLiveData.observe(viewLifecycleOwner, Observer { cartTotalSegments ->
            mCartTotalSegmentController.setData(cartTotalSegments)
        })

        mShoppingViewModel.storeConfigErrorConsumableLiveData.observeAndConsume(viewLifecycleOwner, StoreConfigErrorObserver(this))

        mShoppingViewModel.showQuantityDialogConsumableLiveData.observeAndConsume(viewLifecycleOwner, ProductDetailObserver(this))

        mShoppingViewModel.storeCardConsumableLiveData.observeAndConsume(viewLifecycleOwner, StoreCardListObserver(this))

        // Leaving without buying is reported to the activity-wide view model as a completed
        // purchase.
        mShoppingViewModel.exitWithoutPurchaseConsumableLiveData.observeAndConsume(viewLifecycleOwner, Observer {
            mMainViewModel.purchaseComplete()
        })

        mShoppingViewModel.checkoutCompleteConsumableLiveData.observeAndConsume(viewLifecycleOwner, Observer { })

        mShoppingViewModel.orderConsumableLiveData.observeAndConsume(viewLifecycleOwner, Observer<TopsBoxOrder?> { order ->
            if (order != null) {
                val payment = order.payment
                // Only orders whose payment reports an available credit card go to the payment
                // screen in PURCHASE mode; every other non-null order is completed directly
                // through the view model.
                if (payment.isCreditCardPaymentAvailable(mMoshi)) {
                    val creditCardPayment = payment.loadCreditCardPayment(mMoshi)
                    // If the view is already gone, view? skips the navigation.
                    this@ShoppingFragment.view?.findNavController()?.navigate(
                        ShoppingFragmentDirections.actionShoppingFragmentToPaymentFragment(
                            creditCardPayment,
                            PaymentMode.PURCHASE,
                            order
                        )
                    )
                } else {
                    mShoppingViewModel.purchaseComplete(order)
                }
            }
        })

        // Each non-null refresh event reloads the cart total, which then reaches the cart total
        // observer above.
        mCartRefreshProvider.cartRefreshLiveData.observeAndConsume(viewLifecycleOwner, Observer {
            if (it != null) {
                mShoppingViewModel.loadCartTotal()
            }
        })

        // true shows the add-to-cart progress dialog, false hides it, and null does nothing.
        mShoppingViewModel.addToCartDialogConsumableLiveData.observeAndConsume(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it) {
                    showAddToCartDialog()
                } else {
                    hideProgressDialog()
                }
            }
        })
    }

    private fun setupViews(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The empty callback, tied to this fragment's lifecycle, consumes back presses so system
        // back does nothing while this screen is active.
        nonNullActivity.onBackPressedDispatcher.addCallback(this) {
        }

        mShoppingLayoutManager = mShoppingLayoutManagerProvider.get()
        recyclerView.run {
            setAdapter(mCartProductController.adapter)
            layoutManager = mShoppingLayoutManager
            addItemDecoration(mShoppingSpacesItemDecoration)
        }

        mCartTotalSegmentLayoutManager = mCartTotalSegmentLayoutManagerProvider.get()
        recyclerViewVertical.run {
            setAdapter(mCartTotalSegmentController.adapter)
            layoutManager = mCartTotalSegmentLayoutManager
        }

        mBottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetParent)
        mBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                Timber.d("state = $newState")
            }

            // The segment list's alpha follows the slide offset at once (duration 0): an offset of
            // 0.5 gives half opacity, and at exactly 0 the end listener makes the list INVISIBLE.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                recyclerViewVertical.animate()
                    .alpha(slideOffset)
                    .setDuration(0)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            recyclerViewVertical.clearAnimation()
                            recyclerViewVertical.visibility = if (slideOffset == 0f)
                                View.INVISIBLE
                            else
                                View.VISIBLE
                        }
                    })
            }
        })

        // Each tap on the add button starts a camera permission request and, if granted, a barcode
        // scan.
        subscriptions += fabAdd
            .clicks()
            .subscribeBy(onNext = { launchBarcodeScan() })

        // Removal events are mapped to their bundle on the computation scheduler and handled on
        // the UI scheduler; the sheet collapses before CartTotalBundleAction runs with this
        // fragment.
        subscriptions += mCartProductController
            .bindRemoveFromCartRelay()
            .map(CartTotalBundleRelay::cartTotalBundle)
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onNext = { cartTotalBundle ->
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                CartTotalBundleAction(this)(cartTotalBundle)
            })

        subscriptions += buttonRemoveAll
            .clicks()
            .subscribeBy(onNext = RemoveAllAction(this))

        // Taps arrive here whether the button reads checkout or exit store.
        subscriptions += buttonAction
            .clicks()
            .doOnNext {
                // BeginCheckout is logged only when the current cart total is a Right, using its
                // base subtotal and items.
                val cartTotal = mShoppingViewModel.cartTotalLiveData.value
                if (cartTotal != null && cartTotal is Either.Right) {
                    analyticsProvider.log(
                            AnalyticEvent.BeginCheckout(
                                    cartTotal.b.baseSubtotal,
                                    cartTotal.b.items
                            )
                    )
                }

                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            .map {
                // A missing payment method list becomes an empty list rather than blocking the
                // payment options.
                mShoppingViewModel.topsBoxPaymentMethodLiveData.value ?: emptyList()
            }
            .subscribeBy(onNext = PaymentMethodListHandler(this))

        // No profile, or a profile with an empty t1CNo, leads to the connect flow; a profile with
        // a t1CNo leads to the member screen.
        subscriptions += buttonTheOne
                .clicks()
                .map {
                    mStoreEnterViewModel.bindUserProfileLiveData().value?.run {
                        val t1CNo = this.t1CNo
                        if (t1CNo.isNullOrEmpty()) {
                            ShoppingFragmentDirections.actionShoppingFragmentToNavigationConnectT1()
                        } else {
                            ShoppingFragmentDirections.actionShoppingFragmentToT1MemberFragment()
                        }
                    } ?: ShoppingFragmentDirections.actionShoppingFragmentToNavigationConnectT1()
                }
                .subscribeBy(onNext = findNavController()::navigate)
    }

    /**
     * Nothing happens when permission is denied, and errors are only logged.
     */
    private fun launchBarcodeScan() {
        subscriptions +=
            mRxPermission.request(Manifest.permission.CAMERA)
                .doOnError(Timber::e)
                .subscribeBy(onError = Timber::e, onNext = { isGranted ->
                    if(isGranted) {
                        val barcodeScanBottomSheetDialogFragment = BarcodeScanBottomSheetDialogFragment.newInstance()
                        // The barcode relay is subscribed before the sheet is shown, so each scan
                        // reaches BarcodeAddToCartHandler with the shopping view model.
                        subscriptions += barcodeScanBottomSheetDialogFragment
                                .bindBarcodeScanRelay()
                            .subscribeOn(schedulersFacade.computation)
                            .observeOn(schedulersFacade.ui)
                            .subscribeBy(onNext = BarcodeAddToCartHandler(mShoppingViewModel))

                        barcodeScanBottomSheetDialogFragment.show(childFragmentManager, null)
                    }
                })
    }

    private fun showAddToCartDialog() {
        // show can throw BadTokenException once the window token is gone; the error is logged and
        // the settings below are still applied.
        try {
            progressDialog.show()
        }catch (e: WindowManager.BadTokenException) {
            Timber.e(e)
        }

        progressDialog.run {
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The content view is set after show, which replaces the dialog's layout with the
            // add-to-cart view.
            setContentView(R.layout.view_add_to_cart_dialog)
        }
    }

    private fun restoreState(savedInstanceState: Bundle) {
    }

}
