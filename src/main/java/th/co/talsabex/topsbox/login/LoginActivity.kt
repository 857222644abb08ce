/*
 * Hosts LoginFragment and turns one-shot events from LoginViewModel into navigation. Three events
 * are observed: one opens the add-credit-card screen, one the default store card screen, and one
 * EnterActivity. In each case this activity finishes after launching the next screen, so back does
 * not return to login.
 */
package th.co.talsabex.topsbox.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseActivity
import th.co.talsabex.topsbox.base.extension.launchWithBasic
import th.co.talsabex.topsbox.creditcard.CreditCardActivity
import th.co.talsabex.topsbox.defaultstorecard.DefaultStoreCardActivity
import th.co.talsabex.topsbox.enter.EnterActivity
import th.co.talsabex.topsbox.login.fragment.LoginFragment

class LoginActivity : BaseActivity() {

    /// region Static variables
    companion object {
        private val TAG: String = LoginActivity::class.java.simpleName

        @JvmStatic
        fun newIntent(context: Context) = Intent(context, LoginActivity::class.java)
    }
    /// endregion

    /// region Inject variables
    @Inject lateinit var mLoginViewModelFactory: LoginViewModelFactory
    /// endregion

    /// region Properties
    private val mLoginViewModel by lazy {
        // Lazy so the factory is injected before first use; touching the view model earlier throws
        // UninitializedPropertyAccessException.
        ViewModelProviders.of(this, mLoginViewModelFactory).get(LoginViewModel::class.java)
    }
    /// endregion

    /// region Override functions
    override fun getViewModelList(): List<ViewModel> {
        // Copies the base list and appends this screen's view model rather than replacing the base
        // entries.
        return super.getViewModelList().toMutableList().apply {
            add(mLoginViewModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // Open fragment
        if (savedInstanceState == null) {
            // Runs only on first creation; after recreation the fragment manager restores the
            // existing LoginFragment, so adding it again would duplicate it.
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, LoginFragment.newInstance())
                .commit()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Observers are registered once creation is complete and are tied to this activity's
        // lifecycle.
        mLoginViewModel.run {
            bindLaunchAddCreditCardConsumableLiveData()
                .observeAndConsume(this@LoginActivity, Observer {
                    // Null payloads are ignored, so only a real event triggers navigation.
                    if (it != null) {
                        CreditCardActivity.newIntent(this@LoginActivity).launchWithBasic(this@LoginActivity)
                        // Finishes login after handing off to the card screen.
                        supportFinishAfterTransition()
                    }
                })

            bindLaunchSelectDefaultCreditCardConsumableLiveData()
                .observeAndConsume(this@LoginActivity, Observer {
                    if (it != null) {
                        DefaultStoreCardActivity.newIntent(this@LoginActivity).launchWithBasic(this@LoginActivity)
                        supportFinishAfterTransition()
                    }
                })

            bindLoginCompleteConsumableLiveData()
                .observeAndConsume(this@LoginActivity, Observer {
                    if (it != null) {
                        EnterActivity.newIntent(this@LoginActivity).launchWithBasic(this@LoginActivity)
                        // Removes login from the back stack once login is complete.
                        supportFinishAfterTransition()
                    }
                })
        }
    }
    /// endregion
}
