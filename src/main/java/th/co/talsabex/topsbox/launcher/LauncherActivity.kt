/*
 * Entry screen that hides the system bars and waits for the launcher view model to pick the next
 * screen. Three streams open the main, login or add-card screen and close this one on true, or
 * show a retry dialog on false. A fourth stream opens default-card selection and finishes.
 * Retrying calls initConfig again, and its result comes back through the same observers.
 */
package th.co.talsabex.topsbox.launcher

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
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
import th.co.talsabex.topsbox.login.LoginActivity

class LauncherActivity : BaseActivity(){

    companion object {
        private val TAG = LauncherActivity::class.java.simpleName
    }

    @Inject
    lateinit var mLauncherViewModelFactory: LauncherViewModelFactory

    /**
     * Lazy, so the view model is requested only after injection has set mLauncherViewModelFactory.
     * Reading it earlier throws UninitializedPropertyAccessException because the field is
     * lateinit.
     */
    private val launcherViewModelLazy = lazy {
        ViewModelProviders.of(this, mLauncherViewModelFactory).get(LauncherViewModel::class.java)
    }
    private val mLauncherViewModel by launcherViewModelLazy

    /**
     * The transition is overridden after finishing, so the fade applies to this screen leaving.
     */
    private fun launchAndFinish(intent: Intent) {
        intent.launchWithBasic(this)
        supportFinishAfterTransition()
        overridePendingTransition(android.R.anim.fade_in, R.anim.fade_out_splash_screen)
    }

    @Suppress("DEPRECATION")
    private fun applyFullScreenFlags() {
        // Example: API 16 takes this branch and hides navigation and status bars. API 19 and above
        // uses immersive sticky instead. API 11 and below sets no flags.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            val v = this.window.decorView
            v.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    /**
     * The retry action re-runs config loading. No new observers are added because those from
     * onPostCreate stay registered.
     */
    private fun showLaunchFailDialog() {
        showOptionDialog(R.string.error, R.string.error_init) {
            mLauncherViewModel.initConfig()
        }
    }

    /**
     * Appends this screen's view model to the base class list so it takes part in whatever
     * BaseActivity does with that list.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(mLauncherViewModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyFullScreenFlags()
    }

    /**
     * Observers are registered here, after onCreate, and every one ignores null values.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        mLauncherViewModel
            .bindLaunchCompleteConsumableLiveData()
            .observeAndConsume(this, Observer { success ->
                success ?: return@Observer
                if (success) launchAndFinish(EnterActivity.newIntent(this))
                else showLaunchFailDialog()
            })

        mLauncherViewModel
            .bindLaunchLoginConsumableLiveData()
            .observeAndConsume(this, Observer { success ->
                success ?: return@Observer
                if (success) launchAndFinish(LoginActivity.newIntent(this))
                else showLaunchFailDialog()
            })

        mLauncherViewModel.bindLaunchAddCreditCardConsumableLiveData()
            .observeAndConsume(this, Observer { success ->
                success ?: return@Observer
                if (success) launchAndFinish(CreditCardActivity.newIntent(this))
                else showLaunchFailDialog()
            })

        // Unlike the other streams, this one has no failure branch and no custom fade transition.
        mLauncherViewModel.bindLaunchSelectDefaultCreditCardConsumableLiveData()
            .observeAndConsume(this, Observer { unit ->
                unit ?: return@Observer
                DefaultStoreCardActivity.newIntent(this).launchWithBasic(this)
                supportFinishAfterTransition()
            })
    }

}
