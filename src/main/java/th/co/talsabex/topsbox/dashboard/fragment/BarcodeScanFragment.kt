/*
 * Shows a continuous camera barcode scanner and turns each decoded code into an add-to-cart
 * request on the activity-scoped dashboard view model. Decoded text is pushed into a relay, empty
 * text is dropped, the rest is zero-padded and throttled, and then, on the UI thread, a beep plays
 * and addToCart is called. The Complete button calls completeScan on the same view model. The
 * scanner is paused and resumed along with the fragment, and both Rx chains are added to the base
 * class's subscriptions.
 */
package th.co.talsabex.topsbox.dashboard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxrelay2.PublishRelay
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult

import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_barcode_scan.*

import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseFragment
import th.co.talsabex.topsbox.base.model.TopsBoxAddToCardItem
import th.co.talsabex.topsbox.dashboard.DashboardViewModel
import th.co.talsabex.topsbox.dashboard.DashboardViewModelFactory

class BarcodeScanFragment : BaseFragment() {

    @Inject
    lateinit var mBeepManager: BeepManager

    @Inject
    lateinit var mDashboardViewModelFactory: DashboardViewModelFactory

    /**
     * Obtained from the activity rather than the fragment, so this instance is shared with
     * anything else in the activity that asks for it; lazy so the injected factory is set before
     * first use.
     */
    private val mDashboardViewModel: DashboardViewModel by lazy {
        ViewModelProviders.of(nonNullActivity, mDashboardViewModelFactory).get(
            DashboardViewModel::class.java
        )
    }

    /**
     * Bridges the scanner callback into Rx; values accepted while nothing is subscribed are not
     * kept.
     */
    private val mBarcodePublishingRelay: PublishRelay<String> by lazy {
        PublishRelay.create<String>()
    }

    override fun getScreenName(): String {
        return simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initArguments(savedInstanceState)
        savedInstanceState?.let { restoreState(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_barcode_scan, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(view, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()

        // Stops the camera while the fragment is not in the foreground; onResume restarts it.
        barcodeScanner.pause()
    }

    override fun onResume() {
        super.onResume()

        barcodeScanner.resume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Reading the lazy property here creates the view model if it does not exist yet.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().plus(
            listOf(
                mDashboardViewModel
            )
        )
    }

    private fun restoreState(savedInstanceState: Bundle) {
    }

    private fun initArguments(savedInstanceState: Bundle?) {
        arguments?.let {
        }
    }

    private fun bindViews(view: View, savedInstanceState: Bundle?) {

        barcodeScanner.run {
            setStatusText("")

            decodeContinuous(object : BarcodeCallback {
                override fun barcodeResult(result: BarcodeResult?) {
                    // A null result or null text becomes "", which NonEmptyFilter then drops.
                    mBarcodePublishingRelay.accept(result?.text ?: "")
                }

                override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {
                }
            })
        }

        subscriptions += buttonComplete
            .clicks()
            .subscribeBy(onNext = {
                mDashboardViewModel.completeScan()
            })

        // Order matters: padding happens before throttling, so throttling sees the final
        // 13-character codes.
        subscriptions += mBarcodePublishingRelay
            .filter(NonEmptyFilter)
            .map(BarcodePadder)
            .throttleFirst(2000, TimeUnit.MILLISECONDS)
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .doOnNext {
                mBeepManager.playBeepSoundAndVibrate()
            }
            .subscribeBy(onNext = {
                mDashboardViewModel.addToCart(TopsBoxAddToCardItem(it))
            })
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            BarcodeScanFragment().apply {
                arguments = Bundle().apply {
                }
            }

        /**
         * Returned by getScreenName.
         */
        private val simpleName = BarcodeScanFragment::class.java.simpleName
    }

    // Left-pads scanned codes with zeros to 13 digits
    private object BarcodePadder : Function<String, String> {
        /**
         * For example, "12345" becomes "0000000012345"; codes of 13 or more characters are
         * returned unchanged, not truncated.
         */
        override fun apply(barcode: String): String {
            return barcode.padStart(13, '0')
        }
    }

    private object NonEmptyFilter : Predicate<String> {
        override fun test(barcode: String): Boolean {
            return barcode.isNotEmpty()
        }

    }

}
