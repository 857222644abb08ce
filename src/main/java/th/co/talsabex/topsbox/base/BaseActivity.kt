/*
 * Base class for this app's activities. Its Dagger members are injected in onCreate. In
 * onPostCreate it subscribes to each listed view model's loading, error-resource and error-message
 * events, and turns them into a shared progress dialog and error dialogs. It also offers alert,
 * option and snackbar helpers that subclasses call directly, and holds a CompositeDisposable that
 * is cleared when the activity is destroyed.
 */
package th.co.talsabex.topsbox.base

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.interfaces.ConsumableEvent
import th.co.talsabex.topsbox.base.provider.PreferenceProvider
import timber.log.Timber

abstract class BaseActivity : AppCompatActivity(), HasAndroidInjector, ConsumableEvent {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    @Inject
    lateinit var schedulersFacade: SchedulersFacade

    /**
     * Built lazily on first use, so an activity that never shows progress only creates it when
     * onDestroy hides it. The same instance is reused for every show and hide.
     */
    private val progressDialog: ProgressDialog by lazy { ProgressDialog(this) }

    /**
     * Subclasses add their Rx subscriptions here. The setter is protected so only the class
     * hierarchy can swap the container.
     */
    var subscriptions: CompositeDisposable = CompositeDisposable()
        protected set

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    protected fun hideProgressDialog() {
        progressDialog.dismiss()
    }

    protected fun hideSoftKeyboard() {
        currentFocus?.let {
            val inputManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * Only request code 999 dismisses the progress dialog. Every result, including 999, is still
     * passed on to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 999) {
            hideProgressDialog()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields, and androidInjector for any
        // fragments restored during super.onCreate, are ready by the time they are used.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Each creation starts with an empty container, replacing the one from the field
        // initializer.
        this.subscriptions = CompositeDisposable()
    }

    override fun onDestroy() {
        // clear() disposes every subscription but leaves the container usable, unlike dispose().
        subscriptions.clear()
        // Dismissed before super.onDestroy so the dialog's window does not outlive the activity.
        hideProgressDialog()
        super.onDestroy()
    }

    /**
     * This runs after the subclass's onCreate has finished, so view models set up there are
     * available to getViewModelList().
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Only BaseViewModel and BaseAndroidViewModel elements get observers. Any other type is
        // skipped silently. Each event is observed with this activity as the lifecycle owner.
        getViewModelList().forEach {
            when (it) {
                is BaseViewModel -> {
                    it.bindLoadingConsumableLiveData().observeAndConsume(this, Observer { show ->
                        show?.let {
                            // true shows and false hides the shared dialog. A null value is
                            // ignored, so a stray null never flips the dialog.
                            if (show) {
                                showProgressDialog()
                            } else {
                                hideProgressDialog()
                            }
                        }
                    })
                    // An error given as a string resource id opens the titled error dialog through
                    // the resource overload.
                    it.bindErrorConsumableLiveData().observeAndConsume(this, Observer { res ->
                        res?.let { showErrorDialog(it) }
                    })
                    // An error given as text opens the same dialog through the String overload.
                    it.bindErrorMessageConsumableLiveData()
                        .observeAndConsume(this, Observer { message ->
                            message?.let { showErrorDialog(message) }
                        })
                }
                is BaseAndroidViewModel -> {
                    it.bindLoadingConsumableLiveData().observeAndConsume(this, Observer {
                        it?.let {
                            if (it) {
                                showProgressDialog()
                            } else {
                                hideProgressDialog()
                            }
                        }
                    })
                    it.bindErrorConsumableLiveData().observeAndConsume(this, Observer {
                        it?.let { showErrorDialog(it) }
                    })
                    it.bindErrorMessageConsumableLiveData().observeAndConsume(this, Observer {
                        it?.let { showErrorDialog(it) }
                    })
                }
            }
        }
    }

    /**
     * OK dismisses the dialog, then finishes the activity only when finishActivity is true. For
     * example, an unrecoverable load error can pass true to leave the screen.
     */
    protected fun showAlertDialog(message: String, finishActivity: Boolean) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialogInterface, _ ->
                dialogInterface.dismiss()
                if (finishActivity) finish()
            }
            .show()
    }

    /**
     * Titled error dialog for a resource id. OK only dismisses it and does nothing else.
     */
    protected fun showErrorDialog(@StringRes message: Int) {
        AlertDialog.Builder(this)
            .setTitle(R.string.error)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, ErrorResourceDismissListener)
            .show()
    }

    protected fun showAlertDialog(
        @StringRes message: Int, finishActivity: Boolean
    ) {
        AlertDialog.Builder(this)
            .setMessage(getString(message))
            .setPositiveButton(android.R.string.ok) { dialogInterface, _ ->
                dialogInterface.dismiss()
                if (finishActivity) finish()
            }
            .show()
    }

    protected fun showErrorDialog(message: String) {
        AlertDialog.Builder(this)
            .setTitle(R.string.error)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, ErrorMessageDismissListener)
            .show()
    }

    /**
     * Cannot be cancelled by back or an outside tap, so the caller's predicate runs only through
     * OK. The predicate receives the dialog itself.
     */
    fun showAlertDialog(
        @StringRes title: Int, @StringRes message: Int,
        predicate: (DialogInterface) -> Unit
    ) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setCancelable(false)
            .setMessage(getString(message))
            .setPositiveButton(android.R.string.ok, TitledPositiveListener(predicate))
            .show()
    }

    /**
     * Same as the resource overload, but takes the message text as given instead of resolving it.
     */
    fun showAlertDialog(
        @StringRes title: Int, message: String,
        predicate: (DialogInterface) -> Unit
    ) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, MessagePositiveListener(predicate))
            .show()
    }

    protected fun showProgressDialog() {
        // show() throws BadTokenException when the activity's window is no longer valid. The
        // exception is logged rather than crashing.
        try {
            progressDialog.show()
        } catch (exception: WindowManager.BadTokenException) {
            Timber.e(exception)
        }
        // These steps run after show() because ProgressDialog builds its own layout when first
        // shown, which would replace an earlier setContentView. They also run when show() threw.
        progressDialog.setCancelable(false)
        // The transparent background lets the custom layout appear without the default dialog
        // frame.
        progressDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        progressDialog.setContentView(R.layout.view_progress_dialog)
    }

    /**
     * Short duration for errors. showSnackBarNotification uses the long duration for general
     * messages.
     */
    protected fun showSnackBarError(view: View, @StringRes message: Int) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }

    protected fun showSnackBarError(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }

    protected fun showSnackBarNotification(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Both buttons hand the dialog to the caller, success on OK and fail on Cancel. With
     * cancelling disabled, one of the two always runs.
     */
    fun showMultipleOptionDialog(
        @StringRes title: Int, @StringRes message: Int,
        successPredicate: (DialogInterface) -> Unit,
        failPredicate: (DialogInterface) -> Unit
    ) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setCancelable(false)
            .setMessage(getString(message))
            .setPositiveButton(android.R.string.ok, MultiPositiveListener(successPredicate))
            .setNegativeButton(android.R.string.cancel, MultiNegativeListener(failPredicate))
            .show()
    }

    /**
     * Only OK reaches the predicate. Cancel just dismisses, so the caller is never told about a
     * refusal.
     */
    protected fun showOptionDialog(
        @StringRes title: Int, @StringRes message: Int, predicate: (DialogInterface) -> Unit
    ) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setCancelable(false)
            .setMessage(getString(message))
            .setPositiveButton(android.R.string.ok, OptionPositiveListener(predicate))
            .setNegativeButton(android.R.string.cancel, OptionCancelListener)
            .show()
    }

    /**
     * Returns the injected dispatcher, so fragments hosted here are injected through this
     * activity's component.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    /**
     * Passes the OK click on to the option dialog's predicate.
     */
    private class OptionPositiveListener(private val predicate: (DialogInterface) -> Unit) :
        DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            predicate(dialogInterface)
        }
    }

    /**
     * A single shared instance, since dismissing needs no per-dialog state.
     */
    private object OptionCancelListener : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }
    }

    /**
     * The Multi listeners route each button of showMultipleOptionDialog to its own caller
     * callback.
     */
    private class MultiPositiveListener(private val predicate: (DialogInterface) -> Unit) :
        DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            predicate(dialogInterface)
        }
    }

    private class MultiNegativeListener(private val predicate: (DialogInterface) -> Unit) :
        DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            predicate(dialogInterface)
        }
    }

    /**
     * Used by the resource-message titled alert. MessagePositiveListener serves the String
     * overload in the same way.
     */
    private class TitledPositiveListener(private val predicate: (DialogInterface) -> Unit) :
        DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            predicate(dialogInterface)
        }
    }

    private class MessagePositiveListener(private val predicate: (DialogInterface) -> Unit) :
        DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            predicate(dialogInterface)
        }
    }

    /**
     * Separate dismiss-only objects for the two error dialog overloads. Both only close the
     * dialog.
     */
    private object ErrorResourceDismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }
    }

    private object ErrorMessageDismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }
    }

    companion object {
        private val TAG: String = BaseActivity::class.java.simpleName
    }

}
