/*
 * Base for bottom-sheet dialogs that are Dagger-injected when attached and that tie Rx
 * subscriptions to the view: subclasses add disposables to subscriptions while the view exists,
 * and all of them are disposed when the view is destroyed.
 */
package th.co.talsabex.topsbox.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

  @Inject
  lateinit var schedulersFacade: SchedulersFacade

  var subscriptions = CompositeDisposable()
      protected set

  override fun onAttach(context: Context) {
    // Injecting before super.onAttach sets schedulersFacade before any later lifecycle callback
    // can read it.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Each view lifetime gets its own container; onDestroyView clears it.
    subscriptions = CompositeDisposable()
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onDestroyView() {
    // clear disposes every added disposable but leaves the container open for further additions.
    subscriptions.clear()
    super.onDestroyView()
  }
}
