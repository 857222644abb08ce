/*
 * Gives dialog fragments shared plumbing: Dagger injection on attach, a disposable container that
 * lives as long as the view, a lazily built progress dialog, keyboard helpers and helpers for
 * alert, error and two-choice dialogs. Subclasses call these protected helpers. The helpers need
 * the fragment to be attached, because they read the context or activity through accessors that
 * throw otherwise.
 */
package th.co.talsabex.topsbox.base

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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.interfaces.ConsumableEvent
import timber.log.Timber

abstract class BaseDialogFragment : DialogFragment(), ConsumableEvent {

  /**
   * Filled in by AndroidSupportInjection in onAttach, so it must not be read before the fragment
   * is attached.
   */
  @Inject
  lateinit var schedulersFacade: SchedulersFacade

  /**
   * Replaced in onCreateView and cleared in onDestroyView, so subscriptions added here end with
   * the current view, not the fragment.
   */
  var subscriptions = CompositeDisposable()
      protected set

  /**
   * The dialog is built on first use with nonNullContext, so it needs an attached fragment.
   * Calling hideProgressDialog before any show still builds the dialog, only to dismiss it.
   */
  private val progressDialogLazy = lazy { ProgressDialog(nonNullContext) }
  private val progressDialog by progressDialogLazy

  /**
   * Throws a NullPointerException while the fragment is detached; the two accessors below behave
   * the same way.
   */
  val nonNullContext: Context
    get() = context!!

  val nonNullActivity: FragmentActivity
    get() = activity!!

  val nonNullFragmentManager: FragmentManager
    get() = fragmentManager!!

  protected fun hideProgressDialog() = progressDialog.dismiss()

  protected fun hideSoftKeyboard() {
    // Does nothing when there is no view, since the window token comes from the view.
    view?.let {
      with(nonNullContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) {
        hideSoftInputFromWindow(it.windowToken, 0)
      }
    }
  }

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach, so injected fields are set before the rest of the
    // attach logic runs.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    subscriptions = CompositeDisposable()
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onDestroyView() {
    subscriptions.clear()
    super.onDestroyView()
  }

  protected fun showAlertDialog(@StringRes titleRes: Int, message: String, finishOnDismiss: Boolean) {
    AlertDialog.Builder(nonNullContext)
        .setTitle(getString(titleRes))
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { dialog, _ ->
          dialog.dismiss()
          // The host activity is finished only after the dialog is dismissed and only when the
          // flag is set.
          if (finishOnDismiss) {
            nonNullActivity.finish()
          }
        }
        .show()
  }

  fun showErrorDialog(message: String, predicate: (dialog: DialogInterface) -> Unit) {
    AlertDialog.Builder(nonNullContext)
        .setTitle(R.string.error)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { dialog, _ ->
          predicate.invoke(dialog)
          // The callback runs before dismiss, so it still sees the dialog as showing.
          dialog.dismiss()
        }
        .show()
  }

  fun showMultipleOptionDialog(@StringRes titleResId: Int, @StringRes messageResId: Int, @StringRes successResId: Int = android.R.string.ok, @StringRes failResId: Int = android.R.string.cancel, successPredicate: (dialog: DialogInterface) -> Unit, failPredicate: (dialog: DialogInterface) -> Unit) {
    // The dialog cannot be cancelled, so the user must tap one of the two buttons. Each button
    // runs its callback and then dismisses the dialog.
    AlertDialog.Builder(nonNullContext)
        .setTitle(titleResId)
        .setCancelable(false)
        .setMessage(getString(messageResId))
        .setPositiveButton(successResId) { dialog, _ ->
          successPredicate.invoke(dialog)
          dialog.dismiss()
        }
        .setNegativeButton(failResId) { dialog, _ ->
          failPredicate.invoke(dialog)
          dialog.dismiss()
        }
        .show()
  }

  fun showMultipleOptionDialog(@StringRes titleResId: Int, @StringRes messageResId: Int, successPredicate: (dialog: DialogInterface) -> Unit, failPredicate: (dialog: DialogInterface) -> Unit) {
    // Same dialog as the overload above, but with fixed OK and Cancel labels, and the callbacks do
    // not call dismiss themselves.
    AlertDialog.Builder(nonNullContext)
        .setTitle(titleResId)
        .setCancelable(false)
        .setMessage(getString(messageResId))
        .setPositiveButton(android.R.string.ok) { dialog, _ ->
          successPredicate.invoke(dialog)
        }
        .setNegativeButton(android.R.string.cancel) { dialog, _ ->
          failPredicate.invoke(dialog)
        }
        .show()
  }

  protected fun showProgressDialog() {
    // If show() throws a BadTokenException because the window token is invalid, the error is
    // logged and the setup steps below still run.
    try {
      progressDialog.show()
    } catch (badTokenException: WindowManager.BadTokenException) {
      Timber.e(badTokenException)
    }
    progressDialog.setCancelable(false)
    progressDialog.window?.let { it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
    // The custom layout is applied after show(), and the transparent window background lets the
    // layout draw without the default dialog frame.
    progressDialog.setContentView(R.layout.view_progress_dialog)
  }

  protected fun showSoftKeyboard() {
    // Only works when the activity has a focused view to receive input.
    nonNullActivity.currentFocus?.let {
      with(nonNullActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) {
        showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
      }
    }
  }

  companion object
}
