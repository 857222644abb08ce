/*
 * Provides a base for the app's fragments that injects dependencies with Dagger at attach time,
 * reports a cleaned-up screen name to Firebase Analytics and UXCam, and shows alert, option and
 * progress dialogs. The fragment keeps one RxJava CompositeDisposable per view: a new one is made
 * in onCreateView and cleared in onDestroyView. In onViewCreated, each view model from
 * getViewModelList that is a BaseViewModel or BaseAndroidViewModel has its loading, error-resource
 * and error-message streams observed with viewLifecycleOwner. Those streams drive the shared
 * progress dialog and the error dialogs.
 */
package th.co.talsabex.topsbox.base

import android.animation.Animator
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer

import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.uxcam.UXCam

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.analytics.AnalyticsProvider
import th.co.talsabex.topsbox.base.interfaces.ConsumableEvent

import timber.log.Timber

/**
 * Subclasses must supply getScreenName. androidInjector hands childFragmentInjector to child
 * fragments so they can be injected through this fragment.
 */
abstract class BaseFragment : Fragment(), HasAndroidInjector, ConsumableEvent {

    companion object {
        private val TAG = BaseFragment::class.java.simpleName
    }

    @Inject
    lateinit var analyticsProvider: AnalyticsProvider

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var schedulersFacade: SchedulersFacade

    /**
     * The raw name is trimmed in onAttach before it is reported, so a subclass may return its own
     * class name.
     */
    protected abstract fun getScreenName(): String

    /**
     * Built lazily from nonNullContext on the first show or hide, so that first use must happen
     * while the fragment is attached. The same dialog is then reused across view recreations.
     */
    protected val progressDialog by lazy { ProgressDialog(nonNullContext) }

    /**
     * Replaced in every onCreateView, so a reference to it held across a view recreation points at
     * the composite of an older view.
     */
    var subscriptions = CompositeDisposable()
        protected set

    /**
     * Each of these getters throws NullPointerException through !! when the fragment is not
     * attached.
     */
    val nonNullActivity: FragmentActivity
        @get:JvmName("getNonNullActivity")
        get() = activity!!

    val nonNullContext: Context
        @get:JvmName("getNonNullContext")
        get() = context!!

    val nonNullFragmentManager: FragmentManager
        @get:JvmName("getNonNullFragmentManager")
        get() = fragmentManager!!


    /**
     * If the progress layout's animation view is present and not animating, the dialog is
     * dismissed at once. Either way, a listener is added that dismisses it when the animation ends
     * or is cancelled. Without that view, for example before showProgressDialog has set its
     * layout, the dialog is dismissed directly.
     */
    protected fun hideProgressDialog() {
            if (progressDialog.findViewById<LottieAnimationView>(R.id.lottieAnimationView) != null) {
                if(!progressDialog.findViewById<LottieAnimationView>(R.id.lottieAnimationView).isAnimating)
                    progressDialog.dismiss()
                progressDialog.findViewById<LottieAnimationView>(R.id.lottieAnimationView)
                    .addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animation: Animator?) {
                            progressDialog.dismiss()
                        }

                        override fun onAnimationRepeat(animation: Animator?) {}

                        override fun onAnimationCancel(animation: Animator?) {
                            progressDialog.dismiss()
                        }

                        override fun onAnimationStart(animation: Animator?) {}
                    })
            } else {
                progressDialog.dismiss()
            }

    }

    /**
     * Uses the window token of the activity's focused view; if nothing has focus, the call does
     * nothing.
     */
    protected fun hideSoftKeyboard() {
        val focusedView = nonNullActivity.currentFocus
        if (focusedView != null) {
            val inputMethodManager =
                nonNullActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
        }
    }

    /**
     * Injection runs before super.onAttach, so the injected fields are ready for the analytics
     * calls below.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The order of the replacements matters: "ProfileDialogFragment" loses "DialogFragment"
        // and becomes "Profile". Stripping "Fragment" first would leave "ProfileDialog", and the
        // "DialogFragment" pass would then match nothing.
        val screenName = getScreenName()
            .replace("Activity", "")
            .replace("DialogFragment", "")
            .replace("Fragment", "")

        // Runs on each attach, so a reattached fragment reports its screen again.
        firebaseAnalytics.setCurrentScreen(nonNullActivity, screenName, null)
        UXCam.tagScreenName(screenName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Each view gets a fresh composite, so subscriptions made for a new view are not mixed
        // with those cleared for the old one.
        subscriptions = CompositeDisposable()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // clear disposes every subscription added for this view but, unlike dispose, keeps the
        // composite usable.
        subscriptions.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to this view's lifecycle on each view creation. Entries of any
        // other type are skipped.
        getViewModelList().forEach {
            when (it) {
                is BaseViewModel -> with(it) {
                    // true shows the progress dialog, false hides it, and null is ignored.
                    bindLoadingConsumableLiveData().observeAndConsume(
                        viewLifecycleOwner,
                        Observer { load ->
                            if (load == true) {
                                showProgressDialog()
                            } else if (load == false) {
                                hideProgressDialog()
                            }
                        })
                    // The single-argument call can only match showErrorDialog(@StringRes Int), so
                    // this stream carries a string resource id; null values are ignored.
                    bindErrorConsumableLiveData().observeAndConsume(
                        viewLifecycleOwner,
                        Observer { error ->
                            error?.let { showErrorDialog(it) }
                        })
                    // Message text arrives as a String and is shown under the R.string.error
                    // title.
                    bindErrorMessageConsumableLiveData().observeAndConsume(viewLifecycleOwner,
                        Observer { errMsg ->
                            errMsg?.let {
                                showAlertDialog(R.string.error,it)
                            }
                        })
                }
                is BaseAndroidViewModel -> with(it) {
                    // Same wiring as the BaseViewModel branch, repeated because the two types are
                    // matched separately.
                    bindLoadingConsumableLiveData().observeAndConsume(
                        viewLifecycleOwner,
                        Observer { load ->
                            if (load == true) {
                                showProgressDialog()
                            } else if (load == false) {
                                hideProgressDialog()
                            }
                        })
                    bindErrorConsumableLiveData().observeAndConsume(
                        viewLifecycleOwner,
                        Observer { error -> error?.let { showErrorDialog(error) }
                        })
                    bindErrorMessageConsumableLiveData().observeAndConsume(viewLifecycleOwner,
                        Observer { errMsg ->
                            errMsg?.let {
                                showAlertDialog(R.string.error, it)
                            }
                        })
                }
            }
        }
    }

    /**
     * With finishActivity set, pressing OK also finishes the host activity after dismissing the
     * dialog.
     */
    fun showAlertDialog(@StringRes titleRes: Int, message: String, finishActivity: Boolean = false){
        AlertDialog.Builder(nonNullContext)
            .setTitle(titleRes)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                if(finishActivity) nonNullActivity.finish()
            }
            .show()
    }

    /**
     * Returns the shown dialog so the caller can keep or dismiss it.
     */
    protected fun showAlertDialog(@StringRes titleRes: Int, @StringRes messageRes: Int, finishActivity: Boolean = false): AlertDialog =
        AlertDialog.Builder(nonNullContext)
        .setTitle(titleRes)
        .setMessage(messageRes)
        .setPositiveButton(android.R.string.ok) { dialog, _ ->
            dialog.dismiss()
            if(finishActivity) nonNullActivity.finish()
        }
            .show()

    /**
     * Not cancelable, so only OK closes it in normal use. The OK handler calls predicate and,
     * unlike the overloads above, makes no dismiss call of its own.
     */
    fun showAlertDialog(@StringRes titleResId: Int, @StringRes messageResId: Int, predicate: (DialogInterface) -> Unit): AlertDialog =
        AlertDialog.Builder(nonNullContext)
            .setTitle(titleResId)
            .setCancelable(false)
            .setMessage(getString(messageResId))
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                predicate(dialog)
            }
            .show()

    /**
     * Shows a plain error dialog whose OK button only dismisses it.
     */
    protected fun showErrorDialog(@StringRes messageRes: Int) {
        AlertDialog.Builder(nonNullContext)
            .setTitle(R.string.error)
            .setMessage(messageRes)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * predicate runs before dismiss, so it sees the dialog still open.
     */
    fun showErrorDialog(message: String, predicate: (DialogInterface) -> Unit) {
        AlertDialog.Builder(nonNullContext)
            .setTitle(R.string.error)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                predicate(dialog)
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Each button runs its callback and then dismisses the dialog. Passing the two lambdas
     * positionally right after the ids resolves to the overload below, which uses the OK and
     * Cancel labels.
     */
    fun showMultipleOptionDialog(
        @StringRes titleResId: Int,
        @StringRes messageResId: Int,
        @StringRes successResId: Int = android.R.string.ok,
        @StringRes failResId: Int = android.R.string.cancel,
        successPredicate: (DialogInterface) -> Unit,
        failPredicate: (DialogInterface) -> Unit
    ) {
        AlertDialog.Builder(nonNullContext)
            .setTitle(titleResId)
            .setCancelable(false)
            .setMessage(getString(messageResId))
            .setPositiveButton(successResId) { dialog, _ ->
                successPredicate(dialog)
                dialog.dismiss()
            }
            .setNegativeButton(failResId) { dialog, _ ->
                failPredicate(dialog)
                dialog.dismiss()
            }
            .show()
    }

    fun showMultipleOptionDialog(
        @StringRes titleResId: Int,
        @StringRes messageResId: Int,
        successPredicate: (DialogInterface) -> Unit,
        failPredicate: (DialogInterface) -> Unit
    ) {
        AlertDialog.Builder(nonNullContext)
            .setTitle(titleResId)
            .setCancelable(false)
            .setMessage(getString(messageResId))
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                successPredicate(dialog)
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                failPredicate(dialog)
                dialog.dismiss()
            }
            .show()
    }

    /**
     * OK runs only predicate, while Cancel just dismisses; the dialog cannot be cancelled by back
     * press or an outside touch.
     */
    fun showOptionDialog(
        @StringRes titleResId: Int,
        @StringRes messageResId: Int,
        predicate: (DialogInterface) -> Unit
    ) {
        AlertDialog.Builder(nonNullContext)
            .setTitle(titleResId)
            .setCancelable(false)
            .setMessage(getString(messageResId))
            .setPositiveButton(android.R.string.ok) { dialog, _ -> predicate(dialog) }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    protected fun showProgressDialog() {
        // show throws BadTokenException when the host window is no longer valid, such as while the
        // activity is finishing; the exception is logged and the setup below still runs.
        try {
            progressDialog.show()
        } catch (e: WindowManager.BadTokenException) {
            Timber.e(e)
        }

        // Settings are applied after show, and the content is replaced with view_progress_dialog
        // on every call. The transparent window background leaves only that layout visible.
        progressDialog.setCancelable(false)
        progressDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        progressDialog.setContentView(R.layout.view_progress_dialog)
    }

    /**
     * Requests the keyboard for the currently focused view with SHOW_IMPLICIT; with no focused
     * view nothing happens.
     */
    protected fun showSoftKeyboard() {
        val focusedView = nonNullActivity.currentFocus
        if (focusedView != null) {
            val inputMethodManager =
                nonNullActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(focusedView, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun androidInjector() = childFragmentInjector
}
