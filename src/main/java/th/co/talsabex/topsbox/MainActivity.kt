/*
 * Runs the app's single activity. On a fresh start it shows a splash background with the system
 * bars hidden and starts loading the store config and a health check through LauncherNewViewModel.
 * Only when that launch reports success with no forced update does it inflate the layout, show the
 * bars, set up the toolbar and hand the intent to Branch for deep links. The login state from
 * MainViewModel then drives navigation from the store-enter screen. The app-state LiveData is
 * observed only after a LOGGED state and is dropped again on UNREGISTERED or LOGOUT.
 */
package th.co.talsabex.topsbox

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import arrow.core.Either
import com.google.android.material.appbar.AppBarLayout
import io.branch.referral.Branch
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_main.*
import timber.log.Timber
import th.co.talsabex.topsbox.base.BaseActivity
import th.co.talsabex.topsbox.base.behavior.BlockableAppBarLayoutBehavior
import th.co.talsabex.topsbox.base.model.TopsBoxVerifyLoginResult
import th.co.talsabex.topsbox.base.model.constant.AppState
import th.co.talsabex.topsbox.base.model.constant.DeepLinkFeature
import th.co.talsabex.topsbox.base.model.constant.LoginState
import th.co.talsabex.topsbox.base.provider.CartRefreshProvider
import th.co.talsabex.topsbox.base.provider.RemoteConfigProvider
import th.co.talsabex.topsbox.base.provider.SnackBarNotificationProvider
import th.co.talsabex.topsbox.launcher_new.LauncherNewViewModel
import th.co.talsabex.topsbox.launcher_new.dialog.ForceUpdateDialogFragment
import th.co.talsabex.topsbox.store_enter.StoreEnterFragmentDirections

class MainActivity : BaseActivity() {

    companion object {
        /**
         * Builds an explicit intent with no extras or flags, so all startup work depends on
         * onCreate and onPostCreate.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }
    }

    /**
     * One factory serves both MainViewModel and LauncherNewViewModel.
     */
    @Inject
    lateinit var mMainViewModelFactory: MainViewModelFactory

    /**
     * Decides the register flow for new users and supplies the version passed to the force-update
     * dialog.
     */
    @Inject
    lateinit var mRemoteConfigProvider: RemoteConfigProvider

    @Inject
    lateinit var mSnackBarNotificationProvider: SnackBarNotificationProvider

    @Inject
    lateinit var mCartRefreshProvider: CartRefreshProvider

    /**
     * Bars are hidden only on fresh start, while the splash background is shown. API 12–18 uses
     * the non-immersive flags. API 19+ uses immersive flags, so the bars stay hidden until the
     * user swipes from an edge.
     */
    private fun hideSystemUi() {
        /**
         * Disable system bar
         */
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
//for new api versions.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
        }
    }

    /**
     * Reverses hideSystemUi once the real layout replaces the splash. On API 19+ the layout flags
     * are kept so content still lays out behind the status bar, while the hide and immersive flags
     * are dropped so both bars reappear.
     */
    private fun showSystemUi() {
        /**
         * Enable system bar
         */
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            // View.VISIBLE is 0, so this clears every system UI flag set by hideSystemUi.
            window.decorView.systemUiVisibility = View.VISIBLE
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    /**
     * The lazy delays reading the injected factory until first use, so nothing may call
     * getMainViewModel before injection has filled mMainViewModelFactory.
     */
    private val mainViewModelLazy: Lazy<MainViewModel> = lazy {
        ViewModelProviders.of(this, mMainViewModelFactory)
                .get(MainViewModel::class.java)
    }

    private fun getMainViewModel(): MainViewModel {
        return mainViewModelLazy.value
    }

    /**
     * ViewModelProviders scopes the instance to this activity, so the same LauncherNewViewModel
     * survives recreation and can still deliver its launch result.
     */
    private val launcherNewViewModelLazy: Lazy<LauncherNewViewModel> = lazy {
        ViewModelProviders.of(this, mMainViewModelFactory)
                .get(LauncherNewViewModel::class.java)
    }

    private fun getLauncherNewViewModel(): LauncherNewViewModel {
        return launcherNewViewModelLazy.value
    }

    /**
     * Appends both view models to the base list. Calling this also forces both lazies, so
     * injection must already have happened.
     */
    override fun getViewModelList(): List<ViewModel> {
        val viewModelList = super.getViewModelList().toMutableList()
        viewModelList += getMainViewModel()
        viewModelList += getLauncherNewViewModel()

        return viewModelList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On a fresh start only the splash background is set and the layout is inflated later, in
        // onPostCreate, when launch completes. On recreation the launch step is skipped, so the
        // layout, toolbar and deep-link handling are set up here at once.
        if (savedInstanceState == null) {
            window.setBackgroundDrawableResource(R.drawable.bg_splash_screen)
            hideSystemUi()
        } else {
            setContentView(R.layout.activity_main)
            setupToolbar()
            handleBranchIntent(intent)
        }
    }

    /**
     * Falls back to the default up handling when the nav controller has nothing to go up to.
     */
    override fun onSupportNavigateUp(): Boolean =
            findNavController(R.id.navHostFragment)
                    .navigateUp() || super.onSupportNavigateUp()

    /**
     * Must run after setContentView, because toolbar, navHostFragment and appbarLayoutMain all
     * come from activity_main.
     */
    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        val navController = findNavController(R.id.navHostFragment)
        NavigationUI.setupActionBarWithNavController(this, navController)

        navController.addOnDestinationChangedListener { _, destination, _ ->
            val toolbarLayout = toolbar.layoutParams as AppBarLayout.LayoutParams
            // The default scroll flags are restored on every destination change so that a 0 set by
            // an earlier destination does not carry over.
            toolbarLayout.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP

            // Listed destinations get an expanded app bar (animated), a pinned toolbar (flags 0)
            // and setShouldScroll(true). All others hide the keyboard, collapse the bar without
            // animation, keep the default flags and get setShouldScroll(false).
            when (destination.id) {
                R.id.t1PLoginFragment,
                R.id.registerExistingFragment,
                R.id.connectThe1Fragment,
                R.id.t1MemberFragment,
                R.id.registerEmailFragment,
                R.id.registerEmailAccountFragment,
                R.id.forgetPasswordFragment,
                R.id.resetPasswordFragment,
                R.id.termsConditionsFragment,
                R.id.storeCardFragment,
                R.id.orderFragment,
                R.id.payAtPosFragment,
                R.id.webViewFragment -> {
                    appbarLayoutMain.setExpanded(true, true)
                    toolbarLayout.scrollFlags = 0
                    val appBarLayoutParams =
                            appbarLayoutMain.layoutParams as CoordinatorLayout.LayoutParams
                    // appbarLayoutMain must declare BlockableAppBarLayoutBehavior in the layout,
                    // otherwise this cast throws.
                    val behavior =
                            appBarLayoutParams.behavior as BlockableAppBarLayoutBehavior
                    behavior.setShouldScroll(true)
                }
                else -> {
                    hideSoftKeyboard()
                    appbarLayoutMain.setExpanded(false, false)
                    val appBarLayoutParams =
                            appbarLayoutMain.layoutParams as CoordinatorLayout.LayoutParams
                    val behavior =
                            appBarLayoutParams.behavior as BlockableAppBarLayoutBehavior
                    behavior.setShouldScroll(false)
                }
            }
        }
    }

    /**
     * On these three screens back closes the activity instead of popping the navigation stack.
     */
    override fun onBackPressed() {
        val navController = findNavController(R.id.navHostFragment)
        when (navController.currentDestination?.id) {
            R.id.loginEmailFragment,
            R.id.registerT1CFragment,
            R.id.pinFragment -> {
                finish()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    /**
     * Starts a Branch session for the intent's data and returns what initSession returns. The
     * result arrives asynchronously in the listener, and only a VERIFY feature with complete
     * parameters has any effect.
     */
    private fun handleBranchIntent(intent: Intent): Boolean {
        return Branch.getInstance().initSession(Branch.BranchReferralInitListener { referringParams, error ->
            if (error == null) {
                // A missing ~feature becomes an empty slug, and DeepLinkFeature.fromSlug decides
                // what that maps to.
                val featureSlug = referringParams!!.optString("~feature", "")
                when (DeepLinkFeature.fromSlug(featureSlug)) {
                    DeepLinkFeature.VERIFY -> {
                        val token = referringParams.optString("rptoken", "")
                        val email = referringParams.optString("email", "")
                        // -1 marks a missing customer id. For example, a link with a token and an
                        // email but no customer_id fails the check below and is ignored.
                        val customerId = referringParams.optInt("customer_id", -1)
                        // All three values are required; if any is missing, the link is dropped
                        // silently.
                        if (token.isNotEmpty() && email.isNotEmpty() && customerId != -1) {
                            getMainViewModel().verifyDeepLink(
                                    email = email,
                                    customerId = customerId,
                                    token = token
                            )
                            // The intent is rewritten to a plain launch with empty data and stored
                            // again. Later calls that read getIntent, such as on recreation, then
                            // carry no link data, so the same verification is not repeated.
                            intent.action = Intent.ACTION_MAIN
                            intent.data = Uri.EMPTY
                            setIntent(intent)
                        }
                    }
                    else -> {
                    }
                }
            } else {
                // Branch errors are only logged; no message reaches the user.
                Timber.e(Throwable(error.message))
            }
        }, intent.data, this)
    }

    /**
     * The stored intent is replaced first so that getIntent matches the one being handled. A null
     * intent only updates the stored intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent?.let {
            handleBranchIntent(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // A Left result offers a retry. Right(true) shows the force-update dialog and the layout
        // is never inflated. Right(false) finishes startup.
        getLauncherNewViewModel().launchCompleteConsumableLiveData.observeAndConsume(this, Observer { svcResponseEither ->
            svcResponseEither?.let {
                when (it) {
                    is Either.Left -> showLaunchFailDialog()
                    is Either.Right -> {
                        if (it.b) {
                            val currentVersion = mRemoteConfigProvider.getForceUpdateCurrentVersion()
                            ForceUpdateDialogFragment.newInstance(currentVersion)
                                    .also { forceUpdateDialogFragment ->
                                        subscriptions += forceUpdateDialogFragment.bindForceUpdateRelay()
                                                .map {
                                                    val rateUri = Uri.parse("https://play.google.com/store/apps/details?id=th.co.talsabex.topsbox")
                                                    val intent = Intent(Intent.ACTION_VIEW, rateUri)
                                                    // NEW_TASK opens the store page outside this
                                                    // activity's task.
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                    intent
                                                }
                                                .subscribeOn(schedulersFacade.computation)
                                                .observeOn(schedulersFacade.ui)
                                                .subscribeBy(
                                                        onNext = { intent ->
                                                            startActivity(intent)
                                                        }
                                                )
                                        // Shown with a null tag, so nothing looks the dialog up
                                        // later by tag.
                                        forceUpdateDialogFragment.show(supportFragmentManager, null)
                                    }
                        } else {
                            // savedInstanceState is the one captured from onPostCreate. On
                            // recreation onCreate has already inflated the layout, so this branch
                            // does nothing then.
                            if (savedInstanceState == null) {
                                setContentView(R.layout.activity_main)
                                window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                                showSystemUi()
                                setupToolbar()
                                handleBranchIntent(intent)
                            }
                        }
                    }
                }
            }
        })

        // Login state is observed for the activity's whole life and only moves the user between
        // login, PIN and store-enter screens.
        getMainViewModel().loginStateLiveData.observe(this, Observer { loginState ->
            loginState?.let {
                when (loginState) {
                    // App-state observers are dropped first, so an app-state change can no longer
                    // navigate a user who is not registered.
                    LoginState.UNREGISTERED -> {
                        removeAppStateObservers()
                        val navController = findNavController(R.id.navHostFragment)
                        if (navController.currentDestination?.id == R.id.storeEnterFragment) {
                            // The remote flag picks the email login screen or the register graph.
                            // Neither navigation happens unless the current screen is
                            // storeEnterFragment.
                            if (mRemoteConfigProvider.isNewRegisterEnabled()) {
                                navController.navigate(StoreEnterFragmentDirections.actionStoreEnterFragmentToLoginEmailFragment())
                            } else {
                                navController.navigate(StoreEnterFragmentDirections
                                        .actionStoreEnterFragmentToNavigationRegister())
                            }
                        }
                    }
                    LoginState.LOGOUT -> {

                        removeAppStateObservers()

                        val navController = findNavController(R.id.navHostFragment)
                        // With no current destination nothing happens.
                        navController.currentDestination?.let { destination ->
                            if (destination.id == R.id.storeEnterFragment) {
                                navController.navigate(StoreEnterFragmentDirections
                                        .actionStoreEnterFragmentToPinFragment())
                            } else {
                                // The stack is popped back to storeEnterFragment without removing
                                // it, and the state is checked again. If the view model then
                                // reports LOGOUT again, the branch above sends the user to the PIN
                                // screen.
                                navController.popBackStack(R.id.storeEnterFragment, false)
                                getMainViewModel().validateLoginState()
                            }
                        }
                    }
                    LoginState.LOGGED -> {
                        val navController = findNavController(R.id.navHostFragment)
                        // Only these four screens react. On any other screen a LOGGED state
                        // changes nothing and the app-state observer is not started.
                        if (navController.currentDestination?.id == R.id.storeEnterFragment
                                || navController.currentDestination?.id == R.id.pinFragment
                                || navController.currentDestination?.id == R.id.pinCreateEmailFragment
                                || navController.currentDestination?.id == R.id.pinCreateFragment) {
                            // App-state observation starts before the pop, so navigation driven by
                            // app state is active once storeEnterFragment is on top.
                            observeAppState()
                            navController.popBackStack(R.id.storeEnterFragment, false)
                        }
                    }
                }
            }
        })

        // The emitted value itself is ignored; any non-null value closes the activity with its
        // exit transition.
        getMainViewModel().manualExitConsumableLiveData.observeAndConsume(this, Observer { finish ->
            finish?.let {
                supportFinishAfterTransition()
            }
        })

        // The value is passed to showSnackBarError together with the coordinator layout.
        getMainViewModel().snackBarErrorConsumableLiveData.observeAndConsume(this, Observer { errorRes ->
            errorRes?.let {
                showSnackBarError(coordinatorLayout, it)
            }
        })

        // Handles the outcome of verifyDeepLink started from handleBranchIntent. An existing
        // customer causes no navigation here.
        getMainViewModel().verifyResultConsumableLiveData.observeAndConsume(this, Observer { result ->
            result?.let {
                when (it) {
                    // Existing customer
                    is TopsBoxVerifyLoginResult.Existing -> {

                    }
                    // Non existing customer
                    is TopsBoxVerifyLoginResult.Non -> {
                        // For a new customer the remote flag picks either the reset-password
                        // screen or the PIN-create screen. Both receive the email and token from
                        // the result.
                        if (mRemoteConfigProvider.isNewRegisterEnabled()) {
                            findNavController(R.id.navHostFragment)
                                    .navigate(NavGraphDirections.actionGlobalResetPasswordFragment(it.currentEmail, it.token))
                        } else {
                            findNavController(R.id.navHostFragment)
                                    .navigate(NavGraphDirections.actionGlobalPinCreateFragment(it.currentEmail, it.token))
                        }
                    }
                    is TopsBoxVerifyLoginResult.TokenExpire -> {
                        showErrorDialog(R.string.error_token_expire)
                    }
                }
            }
        })

        // The title and message are joined with " : ". For example, title "Cart" and message
        // "Updated" are shown as "Cart : Updated".
        mSnackBarNotificationProvider.snackBarLiveData.observeAndConsume(this, Observer { snackBarNotification ->
            snackBarNotification?.let {
                showSnackBarNotification(coordinatorLayout, it.title + " : " + it.message)
            }
        })

        // Any non-null value is forwarded as posComplete, whatever the value is.
        mCartRefreshProvider.posCompleteConsumableLiveData.observeAndConsume(this, Observer { refresh ->
            refresh?.let {
                getMainViewModel().posComplete()
            }
        })

        // The launch sequence runs only on a fresh start. Its result comes back through
        // launchCompleteConsumableLiveData, which is observed above.
        if (savedInstanceState == null) {
            getLauncherNewViewModel().loadStoreConfig()
            getLauncherNewViewModel().healthCheck()
        }
    }

    /**
     * Retrying only reloads the store config; the health check is not run again.
     */
    private fun showLaunchFailDialog() {
        showOptionDialog(R.string.error, R.string.error_init) {
            getLauncherNewViewModel().loadStoreConfig()
        }
    }

    /**
     * Removes every observer this activity registered on the LiveData returned by
     * bindTopsBoxAppStateLiveData.
     */
    private fun removeAppStateObservers() {
        getMainViewModel().bindTopsBoxAppStateLiveData().removeObservers(this)
    }

    private fun observeAppState() {
        // Called only from the LOGGED branch. It maps the app state to screens, using the current
        // destination to avoid navigating from an unexpected screen.
        getMainViewModel().bindTopsBoxAppStateLiveData().observe(this, Observer { topsBoxAppState ->
            topsBoxAppState?.let {
                when (topsBoxAppState.appCurrentState) {
                    AppState.IN_STORE -> {
                        val navController = findNavController(R.id.navHostFragment)
                        // IN_STORE opens shopping for the reported site code only from
                        // storeEnterFragment. For example, a repeated IN_STORE while already
                        // shopping is ignored.
                        if (navController.currentDestination?.id == R.id.storeEnterFragment) {
                            navController
                                    .navigate(StoreEnterFragmentDirections
                                            .actionStoreEnterFragmentToShoppingFragment(topsBoxAppState.siteCode))
                        }
                    }
                    AppState.ENTER -> {
                        val navController = findNavController(R.id.navHostFragment)
                        // ENTER returns to store enter only from shopping, exit or pay-at-POS. The
                        // view model is updated with the site code before the stack is popped back
                        // to storeEnterFragment.
                        if (navController.currentDestination?.id == R.id.shoppingFragment
                                || navController.currentDestination?.id == R.id.exitFragment
                                || navController.currentDestination?.id == R.id.payAtPosFragment) {

                            getMainViewModel().updateCurrentStore(topsBoxAppState.siteCode)
                            navController.popBackStack(R.id.storeEnterFragment, false)
                        }
                    }
                    AppState.PURCHASE_COMPLETE -> {
                        // PURCHASE_COMPLETE uses a global action, so it opens the exit screen from
                        // whatever destination is current.
                        findNavController(R.id.navHostFragment)
                                .navigate(NavGraphDirections.actionGlobalExitFragment())
                    }
                }
            }
        })
    }
}
