/*
 * Hosts the order history screen. It sets the layout and a toolbar with up navigation, then places
 * an OrderFragment in the container. It also adds an OrderViewModel, built by an injected factory,
 * to the base activity's view models. newIntent builds the intent that starts it.
 */
package th.co.talsabex.topsbox.order

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import javax.inject.Inject

import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseActivity
import th.co.talsabex.topsbox.order.fragment.OrderFragment

class OrderActivity : BaseActivity() {

    @Inject
    lateinit var mOrderViewModelFactory: OrderViewModelFactory


    /**
     * Built on first access, so mOrderViewModelFactory must be injected before then.
     * ViewModelProviders returns the existing instance if one survived a configuration change.
     */
    private val mOrderViewModel by lazy { ViewModelProviders.of(this, mOrderViewModelFactory)[OrderViewModel::class.java] }

    /**
     * -----
     * List of all view models of this activity.
     * ---- */
    override fun getViewModelList(): List<ViewModel> {
            // Calling this creates the order view model if it does not exist yet.
            val listOfVM = super.getViewModelList().toMutableList<ViewModel>()
            listOfVM.add(mOrderViewModel)
            return listOfVM
        }


    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_order)

        setupToolbar()

        // Runs only on first creation, because after recreation the fragment manager restores the
        // earlier fragment and replacing it again would discard that state.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction().replace(R.id.container, OrderFragment.newInstance()).commit()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.run {
            title = getString(R.string.order_history)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    companion object {

        @JvmStatic
        fun newIntent(context: Context): Intent {
            // Needs no extras, since the fragment loads the history itself.
            return Intent(context, OrderActivity::class.java)
        }
    }
}
