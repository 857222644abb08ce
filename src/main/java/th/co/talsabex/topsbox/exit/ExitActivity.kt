/*
 * Screen that shows a QR bitmap supplied by ExitViewModel and closes after the user confirms a
 * dialog. The view model is created lazily through the injected factory, so the factory must be
 * injected before the first access. The layout is set in onCreate, and the observer and click
 * handling are attached afterwards in onPostCreate.
 */
package th.co.talsabex.topsbox.exit

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_exit.*
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseActivity

class ExitActivity : BaseActivity() {

    @Inject
    lateinit var mExitViewModelFactory: ExitViewModelFactory

    private val exitViewModelLazy = lazy {
        ViewModelProviders
            .of(this, mExitViewModelFactory)
            .get(ExitViewModel::class.java)
    }

    private val mExitViewModel by exitViewModelLazy

    /**
     * Appends this screen's view model to the base class's list, which triggers the lazy creation.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().apply {
            this.add(mExitViewModel)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exit)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Observing with this activity as owner ties updates to its lifecycle; each emitted bitmap
        // replaces the QR image.
        mExitViewModel.bindQRContentLiveData().observe(this, Observer<Bitmap> {
            imageViewQR
                .setImageBitmap(it)
        })

        // The click subscription is added to the subscriptions container; confirming the dialog
        // finishes the activity, while declining does nothing.
        subscriptions += buttonConfirm.clicks()
            .subscribeBy {
                showMultipleOptionDialog(R.string.close
                    , R.string.close_description
                    , successPredicate = {
                        finish()
                    }, failPredicate = {

                    })
            }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, ExitActivity::class.java)
        }
    }
}
