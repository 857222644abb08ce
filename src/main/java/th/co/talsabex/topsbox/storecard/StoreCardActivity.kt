/*
 * Hosts the store-card management screen. A toolbar sits above StoreCardFragment, and a debounced
 * add button opens CreditCardActivity in ADD_MORE mode. The StoreCardViewModel is created lazily
 * from the injected factory and added to the base activity's ViewModel list. When the add flow
 * returns RESULT_OK under request code 899, the activity tells that ViewModel to reload the store
 * cards.
 */
package th.co.talsabex.topsbox.storecard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_store_card.*
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseActivity
import th.co.talsabex.topsbox.creditcard.CreditCardActivity
import th.co.talsabex.topsbox.creditcard.model.constant.CreditCardAddMode
import th.co.talsabex.topsbox.storecard.fragment.StoreCardFragment

class StoreCardActivity : BaseActivity() {

    companion object {

        private val TAG = StoreCardActivity::class.java.simpleName

        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, StoreCardActivity::class.java)
        }
    }

    @Inject
    lateinit var mStoreCardViewModelFactory: StoreCardViewModelFactory

    /**
     * The first access must come after mStoreCardViewModelFactory is injected, otherwise the
     * lateinit property throws. ViewModelProviders returns the same instance across configuration
     * changes.
     */
    private val storeCardViewModelLazy by lazy {
        ViewModelProviders.of(this, mStoreCardViewModelFactory).get(StoreCardViewModel::class.java)
    }

    private fun getStoreCardViewModel(): StoreCardViewModel = storeCardViewModelLazy

    /**
     * Copies the parent's list and appends this screen's ViewModel rather than replacing the
     * inherited entries.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(getStoreCardViewModel())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_card)

        initView()

        // After recreation the fragment manager restores StoreCardFragment itself. Adding it again
        // here would replace the restored instance with a new one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, StoreCardFragment.newInstance())
                .commit()
        }
    }

    private fun initView() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            title = getString(R.string.store_card_management)
            setDisplayHomeAsUpEnabled(true)
        }

        // The 500 ms debounce emits only after taps stop for 500 ms. Several quick taps therefore
        // open the card screen once, delayed by that interval.
        subscriptions += fabAdd.clicks()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeBy(onNext = {
                ActivityCompat.startActivityForResult(
                    this@StoreCardActivity,
                    CreditCardActivity.newIntent(this@StoreCardActivity, CreditCardAddMode.ADD_MORE),
                    899,
                    ActivityOptionsCompat.makeBasic().toBundle()
                )
            })
    }

    /**
     * Request code 899 must match the one used in initView. Any other code goes to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            899 -> {
                // A cancelled or failed add leaves the current list untouched, and only success
                // triggers a reload.
                if (resultCode == Activity.RESULT_OK) {
                    getStoreCardViewModel().loadStoreCard()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
    }
}
