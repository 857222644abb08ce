/*
 * Fragment form of the QR screen. It inflates fragment_pos and observes the same
 * PayAtPosViewModel, but gets it through MainViewModelFactory. In onCreate, arguments are read
 * first, and saved state is restored only when the fragment is being recreated. The view model is
 * first touched in onViewCreated, so the factory must be injected before the view is created.
 */
package th.co.talsabex.topsbox.pos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_pos.*
import th.co.talsabex.topsbox.MainViewModelFactory
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseFragment

class PayAtPosFragment : BaseFragment() {
  override fun getScreenName(): String {
    return PayAtPosFragment.screenName
  }

  companion object {
    /**
     * Derived from the class's simple name and returned by getScreenName, so renaming the class
     * changes the reported screen name.
     */
    private val screenName = PayAtPosFragment::class.java.simpleName

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment PayAtPosFragment.
     */
    @JvmStatic
    fun newInstance(): PayAtPosFragment {
      // An argument Bundle is always attached, so arguments is non-null when loadArguments reads
      // it.
      return PayAtPosFragment().apply {
        arguments = Bundle().apply {
        }
      }
    }
  }

  @Inject
  lateinit var mMainFragmentViewModelFactory: MainViewModelFactory
  private val viewModelLazy: Lazy<PayAtPosViewModel> = lazy {
    ViewModelProviders.of(this, mMainFragmentViewModelFactory).get(PayAtPosViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    loadArguments(savedInstanceState)
    // Runs only when the system recreates the fragment with a saved bundle; a fresh instance skips
    // it.
    savedInstanceState?.apply {
      restoreState(this)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.fragment_pos, container, false)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews(view, savedInstanceState)
    // Tied to viewLifecycleOwner, so the observer detaches when the view is destroyed. Setting a
    // bitmap on imageViewQRCodeContent needs the inflated view, which is why observing starts here
    // rather than in onCreate.
    viewModel.bindPayAtPosQrLiveData().observe(viewLifecycleOwner, Observer { bitmap ->
      bitmap?.let {
        imageViewQRCodeContent.setImageBitmap(it)
      }
    })
  }


  override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun setupViews(view: View, savedInstanceState: Bundle?) {
  }

  private val viewModel: PayAtPosViewModel
    get() = viewModelLazy.value

  private fun loadArguments(savedInstanceState: Bundle?) {
    arguments?.apply {

    }
  }

  private fun restoreState(state: Bundle) {

  }


}
