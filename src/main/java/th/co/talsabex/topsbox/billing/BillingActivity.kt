/*
 * Screen that shows the billing layout and owns a BillingViewModel built by the injected factory.
 */
package th.co.talsabex.topsbox.billing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseActivity

class BillingActivity : BaseActivity() {

    companion object {
        private val TAG = BillingActivity::class.java.simpleName

        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, BillingActivity::class.java)
    }

    @Inject
    lateinit var mBillingViewModelFactory: BillingViewModelFactory

    /**
     * Created on first access, which needs mBillingViewModelFactory to be injected first;
     * ViewModelProviders keeps the same instance across configuration changes.
     */
    private val mBillingViewModel: BillingViewModel by
        lazy { ViewModelProviders.of(this, mBillingViewModelFactory).get(BillingViewModel::class.java) }

    /**
     * Appends this screen's ViewModel to the list from the base class.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList()
            .plus(mBillingViewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_billing)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
    }
}
