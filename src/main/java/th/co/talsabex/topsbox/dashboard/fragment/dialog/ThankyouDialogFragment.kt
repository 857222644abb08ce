/*
 * Shows a non-cancelable, full-screen thank-you dialog after checkout, with the member's name,
 * card number, address and ordered items. newInstance packs the arguments, onCreate reads them,
 * and onCreateDialog hooks a show listener that runs a circular reveal before fading in the
 * content. onViewCreated fills the views and observes the order from the activity-scoped
 * DashboardViewModel to feed the adapter. On dismissal a reveal-hide runs, and after a 300 ms
 * delay a ContinueShoppingRelay event goes to subscribers of bindContinueShoppingRelay.
 */
package th.co.talsabex.topsbox.dashboard.fragment.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.app.Dialog

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

import timber.log.Timber

import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseDialogFragment
import th.co.talsabex.topsbox.base.extension.animateRevealHide
import th.co.talsabex.topsbox.base.extension.animateRevealShow
import th.co.talsabex.topsbox.base.model.TopsBoxT1CInfo
import th.co.talsabex.topsbox.base.model.constant.TopsBoxCheckoutMethod
import th.co.talsabex.topsbox.dashboard.DashboardViewModel
import th.co.talsabex.topsbox.dashboard.DashboardViewModelFactory
import th.co.talsabex.topsbox.dashboard.adapter.OrderAdapter
import th.co.talsabex.topsbox.dashboard.relay.ContinueShoppingRelay

class ThankyouDialogFragment : BaseDialogFragment() {
    /**
     * Assigned in readArguments during onCreate and read in bindViews, so the arguments must carry
     * it; newInstance always puts it there.
     */
    private lateinit var mCheckoutMethod: TopsBoxCheckoutMethod
    /**
     * Falls back to a default TopsBoxT1CInfo when the parcelable is missing from the arguments.
     */
    private lateinit var mTopsBoxT1CInfo: TopsBoxT1CInfo

    @Inject
    lateinit var mAdapter: OrderAdapter

    @Inject
    @field:Named("THANKYOU_DIALOG_DECORATION")
    lateinit var mDecoration: DividerItemDecoration

    @Inject
    @field:Named("THANKYOU_DIALOG_LAYOUT_MANAGER")
    lateinit var mLayoutManager: GridLayoutManager

    @Inject
    lateinit var mDashboardViewModelFactory: DashboardViewModelFactory

    /**
     * Uses the activity as scope, so this dialog gets the same DashboardViewModel instance, and
     * the same order LiveData, as other users of that activity and factory; it is created lazily
     * on first access in onViewCreated.
     */
    private val mDashboardViewModel: DashboardViewModel by lazy {
        ViewModelProviders.of(nonNullActivity, mDashboardViewModelFactory).get(DashboardViewModel::class.java)
    }

    /**
     * A PublishRelay does not replay, so a subscriber attached after an event is emitted never
     * sees that event.
     */
    private val mContinueShoppingRelay: PublishRelay<ContinueShoppingRelay> by lazy {
        PublishRelay.create<ContinueShoppingRelay>()
    }

    /**
     * The reveal grows from radius 0 at the layout's centre; for example, a 1080x1920 layout
     * reveals from (540, 960). initAnimationViews runs when the reveal completes.
     */
    private fun startRevealAnimation(show: Boolean) {
        val coordinatorLayout = (requireView().findViewById(R.id.coordinatorLayout) as CoordinatorLayout)
        val width = coordinatorLayout.width
        val height = coordinatorLayout.height
        coordinatorLayout.animateRevealShow(
            nonNullContext,
            0F,
            R.color.colorSecondary,
            width / 2,
            height / 2,
            R.integer.animation_duration,
            R.integer.animation_delay
        ) {
            initAnimationViews()
        }
    }

    /**
     * Fades layoutContainer in on the main thread, using the platform short animation time, or 200
     * ms if the context is already gone.
     */
    private fun initAnimationViews() {
        GlobalScope.async(Dispatchers.Main) {
            val animation1: Animation =
                AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
            animation1.duration = context?.resources?.getInteger(android.R.integer.config_shortAnimTime)?.toLong() ?: 200L
            (requireView().findViewById(R.id.layoutContainer) as ConstraintLayout).startAnimation(animation1)
            (requireView().findViewById(R.id.layoutContainer) as ConstraintLayout).visibility = View.VISIBLE
        }
    }

    /*
    Observables
     */

    fun bindContinueShoppingRelay(): Observable<ContinueShoppingRelay> {
        // Callers get the relay typed as an Observable, so they can subscribe but cannot push
        // events.
        return mContinueShoppingRelay
    }

    /*
    Lifecycle Methods
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, because bindViews reads the lateinit fields that this
        // call assigns.
        readArguments(savedInstanceState = savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is built, which is why it
        // sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_BaseTheme)
        if (savedInstanceState != null) {
            restoreState(bundle = savedInstanceState)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The reveal starts only once the dialog is shown, when coordinatorLayout has been laid
        // out; before that, its width and height would still be 0.
        dialog.setOnShowListener { startRevealAnimation(show = true) }
        // A transparent window background lets the reveal's shape show instead of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside touches do not close the dialog, so the continue button is the
        // way out.
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fragment_thank_you_page, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Hides the container from its centre, starting at a radius of width/8; a width of 800
        // gives a radius of 100 at x = 400.
        try {
            (requireView().findViewById(R.id.layoutContainer) as ConstraintLayout).animateRevealHide(
                nonNullContext,
                ((requireView().findViewById(R.id.layoutContainer) as ConstraintLayout).width / 8).toFloat(),
                R.color.colorSecondary,
                (requireView().findViewById(R.id.layoutContainer) as ConstraintLayout).width / 2,
                (requireView().findViewById(R.id.layoutContainer) as ConstraintLayout).height / 2,
                R.integer.animation_duration
            ) {
            }
            // Waits 300 ms so the hide animation can play. Both error and success emit the
            // continue event and dismiss, so a failure in the timer does not block the listener.
            subscriptions += Single.just(true)
                .delay(300L, TimeUnit.MILLISECONDS)
                .subscribeOn(schedulersFacade.computation)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = {
                        mContinueShoppingRelay.accept(ContinueShoppingRelay())
                        this.dismiss()
                    },
                    onSuccess = {
                        mContinueShoppingRelay.accept(ContinueShoppingRelay())
                        this.dismiss()
                    }
                )
        } catch (e: Exception) {
            // Reached when requireView throws or a cast fails; the event is still emitted and the
            // dialog dismissed, with no animation.
            Timber.e(e)
            mContinueShoppingRelay.accept(ContinueShoppingRelay())
            this.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view = view, savedInstanceState = savedInstanceState)
        // The observer is bound to the fragment's lifecycle, not the view's, and null orders are
        // skipped.
        mDashboardViewModel.bindOrderLiveData().observe(this, Observer { order ->
            order?.let {
                mAdapter.bindOrderItem(orderItemList = order.items)
            }
        })
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        arguments?.let {
            // The cast throws if the argument is absent or of another type.
            mCheckoutMethod = it.getSerializable("ARG_CHECKOUT_METHOD") as TopsBoxCheckoutMethod
            mTopsBoxT1CInfo = it.getParcelable("ARG_TOPS_BOX_T1C_INFO") ?: TopsBoxT1CInfo()
        }
    }

    private fun bindViews(view: View, savedInstanceState: Bundle?) {

        (requireView().findViewById(R.id.textViewName) as TextView).text = mTopsBoxT1CInfo.fullName
        (requireView().findViewById(R.id.textViewT1CNo) as TextView).text =
            getString(R.string.t1c_no, mTopsBoxT1CInfo.t1CNo)
        (requireView().findViewById(R.id.textViewAddress) as AppCompatTextView).text = mTopsBoxT1CInfo.fullAddress

        val recyclerView = (requireView().findViewById(R.id.recyclerView) as RecyclerView)
        // The adapter is injected, so any previous items are cleared before it is attached to the
        // new RecyclerView.
        mAdapter.resetAdapter()
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = mLayoutManager
        // Runs on every bindViews call, adding the decoration to the new RecyclerView.
        recyclerView.addItemDecoration(mDecoration)
        (requireView().findViewById(R.id.imageView) as ImageView).visibility = if (mCheckoutMethod == TopsBoxCheckoutMethod.FACE) {
            View.VISIBLE
        } else {
            View.GONE
        }
        (requireView().findViewById(R.id.imageView) as ImageView).setImageResource(R.drawable.ic_face_scan)
        // The button only dismisses the dialog; the continue event is emitted from onDismiss,
        // which dismissing triggers.
        subscriptions += (requireView().findViewById(R.id.buttonContinue) as MaterialButton).clicks()
            .subscribeBy(
                onNext = {
                    dismiss()
                }
            )
    }

    private fun restoreState(bundle: Bundle) {

    }

    companion object {

        /**
         * The argument keys used here must match the ones readArguments reads back.
         */
        @JvmStatic
        fun newInstance(
            topsBoxT1CInfo: TopsBoxT1CInfo,
            topsBoxCheckoutMethod: TopsBoxCheckoutMethod
        ): ThankyouDialogFragment {
            return ThankyouDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ARG_TOPS_BOX_T1C_INFO", topsBoxT1CInfo)
                    putSerializable("ARG_CHECKOUT_METHOD", topsBoxCheckoutMethod)
                }
            }
        }
    }
}
