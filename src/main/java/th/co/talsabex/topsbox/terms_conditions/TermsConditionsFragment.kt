/*
 * Shows the terms and conditions text from CMS content that the view model loads using the locale
 * key from string resources. The view model, built lazily from the injected factory, is asked to
 * load in onCreate. In onViewCreated the fragment subscribes to the URL relay and then observes
 * the content. When content arrives it is rendered into the layout together with that relay. Both
 * subscriptions are tied to the view rather than the fragment.
 */
package th.co.talsabex.topsbox.terms_conditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.fragment_terms_conditions.*
import th.co.talsabex.topsbox.MainViewModelFactory
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseFragment
import th.co.talsabex.topsbox.base.extension.bindDescription
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider
import th.co.talsabex.topsbox.base.relay.LaunchUrlRelay
import javax.inject.Inject

class TermsConditionsFragment : BaseFragment() {
  companion object {
    private val TAG: String = TermsConditionsFragment::class.java.simpleName

    @JvmStatic fun newInstance(): TermsConditionsFragment {
      val fragment = TermsConditionsFragment()
      val args = Bundle()
      fragment.arguments = args
      return fragment
    }
  }

  override fun getScreenName() = TAG

  @Inject
  lateinit var mMainViewModelFactory: MainViewModelFactory

  @Inject
  lateinit var mStoreConfigProvider: StoreConfigProvider

  /**
   * Lazy, so it must not be read before injection has set mMainViewModelFactory; the first read is
   * in onCreate.
   */
  private val mTermsConditionsViewModel: TermsConditionsViewModel by lazy {
    ViewModelProviders.of(this, mMainViewModelFactory).get(TermsConditionsViewModel::class.java)
  }

  /**
   * Handed to bindDescription with the content, and consumed by the subscription made in
   * initInstance.
   */
  private val mLaunchUrlRelay by lazy { PublishRelay.create<LaunchUrlRelay>() }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    readArguments(savedInstanceState)

    // Runs on every onCreate, including recreation from saved state, before any view exists;
    // results reach the screen only through cmsLiveData.
    mTermsConditionsViewModel.loadTermsConditions(getString(R.string.locale_key))

    if (savedInstanceState != null) {
      restoreState(savedInstanceState)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_terms_conditions, container, false)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initInstance(view, savedInstanceState)

    // Observing with viewLifecycleOwner drops the observer when the view is destroyed, and a null
    // value is skipped without clearing what is already shown.
    mTermsConditionsViewModel.cmsLiveData.observe(viewLifecycleOwner, Observer { cms ->
      cms?.let {
        linearLayoutTermsConditions
          .bindDescription(nonNullContext, it, mStoreConfigProvider, mLaunchUrlRelay)
      }
    })

  }

  private fun readArguments(savedInstanceState: Bundle?) {
    val bundle = arguments
  }

  private fun restoreState(savedInstanceState: Bundle?) {

  }

  private fun initInstance(view: View, savedInstanceState: Bundle?) {
    // Added to the subscriptions held by BaseFragment. Each emitted item is reduced to its url,
    // with the upstream on the computation scheduler and delivery on the UI thread.
    subscriptions += mLaunchUrlRelay
      .map(LaunchUrlRelay::url)
      .subscribeOn(schedulersFacade.computation)
      .observeOn(schedulersFacade.ui)
      .subscribeBy {
      }
  }

  override fun onDestroyView() {
    super.onDestroyView()

  }
}
