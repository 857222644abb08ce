/*
 * Bottom-sheet dialog that runs one barcode scan through the camera view, beeps and vibrates on a
 * hit, publishes the zero-padded code and then closes itself. Callers get the codes from
 * bindBarcodeScanRelay, which is backed by a PublishRelay that does not replay. They must
 * therefore subscribe before a scan completes, or the code is lost. The decoder is armed once in
 * onViewCreated, and the camera is resumed and paused with the fragment's onResume and onPause.
 * mBeepManager has to be injected before a result can arrive.
 */
package th.co.talsabex.topsbox.shopping.dialog.barcode

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.jakewharton.rxrelay2.PublishRelay
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView

import io.reactivex.Observable

import javax.inject.Inject

import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseBottomSheetDialogFragment

@SuppressLint("CheckResult")
class BarcodeScanBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    // parcel
    private fun initArguments(parcel: Bundle?) {

        arguments?.apply {
            // nothing to do
        }
    }

    // inject : start
    @Inject
    lateinit var mBeepManager: BeepManager

    // inject : end

    // private : start
    private val mBarcodeScanRelayLazy: Lazy<PublishRelay<String>> = lazy { PublishRelay.create<String>() }
    // private : end

    companion object {

        /**
         * The arguments bundle is set but empty, so the dialog needs no input.
         */
        @JvmStatic
        fun newInstance() = BarcodeScanBottomSheetDialogFragment().also {

            val bundle = Bundle().apply {

            }

            it.arguments = bundle
        }
    }

    // public : start
    fun bindBarcodeScanRelay(): Observable<String> {

        // The relay is created lazily on first access and stays the same instance for the
        // fragment's lifetime, so every subscriber shares one stream.
        return barcodeScanRelay
    }
    // public : end

    private val barcodeScanRelay: PublishRelay<String> get() = mBarcodeScanRelayLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initArguments(savedInstanceState)

        savedInstanceState?.apply {

            restoreState(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fragment_barcode_scan, container, false)
    }

    /**
     * Pausing the camera preview here releases the camera while the dialog is not in the
     * foreground. requireView is valid because the view exists between onViewCreated and
     * onDestroyView.
     */
    override fun onPause() {
        super.onPause()

        requireView().apply {

            findViewById<DecoratedBarcodeView>(R.id.barcodeScanner).apply {

                pause()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        requireView().apply {

            findViewById<DecoratedBarcodeView>(R.id.barcodeScanner).apply {

                resume()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBarcodeDecoder(view, savedInstanceState)

    }

    /**
     * decodeSingle delivers at most one result per call, so after a hit no more codes arrive
     * unless decoding is armed again.
     */
    private fun setupBarcodeDecoder(view: View, savedInstanceState: Bundle?) {

        requireView().apply {

            findViewById<DecoratedBarcodeView>(R.id.barcodeScanner).apply {

                decodeSingle(object : BarcodeCallback {

                    override fun barcodeResult(result: BarcodeResult?) {

                        // A null result is ignored, and the scan stays open without emitting.
                        result?.apply {

                            // Short codes are left-padded with zeros to 13 characters. For
                            // example, "12345678" becomes "0000012345678", while codes of 13 or
                            // more characters pass through unchanged.
                            val barcode = text.padStart(13, '0')// pad the barcodeText with 0

                            if (barcode.isNotEmpty()) {

                                // Feedback comes first, then the code is published, and only after
                                // that is the dialog dismissed.
                                mBeepManager.playBeepSoundAndVibrate()
                                barcodeScanRelay.accept(barcode)
                                dismiss()
                            }
                        }
                    }

                    override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {
                        // do nothing on possible result points
                    }
                })
            }
        }
    }

    private fun restoreState(bundle: Bundle) {

        bundle.apply {
            // nothing to do
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
