/*
 * Shows the profile held by the activity-scoped ConnectThe1ViewModel and lets the user confirm
 * linking it. onViewCreated first binds the two buttons and then observes two LiveData streams. A
 * profile fills in the name and mobile and enables Confirm, and Confirm calls updateUserProfileT1.
 * The update result arrives on the second stream: a Left shows an error, and a Right refreshes the
 * cart and leaves the flow. The view model must be reached only after injection has set
 * mMainViewModelFactory.
 */
package th.co.talsabex.topsbox.connect_the_1.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.navigation.findNavController
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_connect_the_1_verify.*
import th.co.talsabex.topsbox.MainViewModelFactory
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseFragment
import th.co.talsabex.topsbox.base.provider.CartRefreshProvider
import th.co.talsabex.topsbox.connect_the_1.ConnectThe1ViewModel

class ConnectThe1VerifyFragment : BaseFragment() {

    @Inject
    lateinit var mMainViewModelFactory: MainViewModelFactory

    /**
     * This is lazy and activity-scoped, so other fragments in the same activity that request this
     * type get the same instance. The first access needs the injected factory.
     */
    private val mConnectThe1ViewModel by activityViewModels<ConnectThe1ViewModel> { mMainViewModelFactory }

    @Inject
    lateinit var mCartRefreshProvider: CartRefreshProvider

    override fun getScreenName(): String = TAG

    /**
     * toMutableList copies the base list, so adding this screen's view model leaves the base
     * class's list unchanged.
     */
    override fun getViewModelList(): List<ViewModel> = super.getViewModelList().toMutableList().apply { add(mConnectThe1ViewModel) }

    private fun readArguments(bundle: Bundle?) {
        // The arguments carry no values for this screen yet.
        arguments
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)

        savedInstanceState?.let { restoreSavedState(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.fragment_connect_the_1_verify,
        container,
        false
    )

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

    }

    private fun restoreSavedState(savedState: Bundle) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindButtons(view, savedInstanceState)

        mConnectThe1ViewModel
            .t1cProfileLiveData
            .observe(this, Observer {
                // The language comes from the locale_key string resource. A value of "TH" uses the
                // title.th and thaiName parts, and any other value uses the English parts.
                when(getString(R.string.locale_key)){
                    "TH" -> textViewNameTitle.text = "${it.title.th} ${it.thaiName.first} ${it.thaiName.last}"
                    else -> textViewNameTitle.text = "${it.title.en} ${it.englishName.first} ${it.englishName.last}"
                }

                // For example, a mobileCountry of "66" and a mobile of "812345678" are passed into
                // the connect_the_1_mobile format as "66-812345678".
                textViewMobile.text = getString(R.string.connect_the_1_mobile, "${it.mobileCountry}-${it.mobile}")

                // Nothing in this class disables the button again, so it stays enabled after the
                // first profile arrives.
                buttonConfirm.isEnabled = true
            })

        mConnectThe1ViewModel
            .updateTheOneSuccessConsumableLiveData
            .observeAndConsume(this, Observer {
                // If the result is neither Left nor Right, nothing happens and the user stays on
                // this screen.
                if (it.isLeft()) {
                    showErrorDialog(R.string.error)
                } else if (it.isRight()) {
                    // The cart refresh is triggered before the pop, while this fragment is still
                    // attached.
                    mCartRefreshProvider.triggerRefresh()
                    // leave the whole connect flow, including its first screen
                    view.findNavController().popBackStack(R.id.connectThe1Fragment, true)
                }
            })

    }

    private fun bindButtons(view: View, savedInstanceState: Bundle?) {
        // This pops only the verify screen, returning to the previous destination. The safe call
        // on view skips the pop if the view is already gone.
        subscriptions += buttonNotYou
            .clicks()
            .subscribeBy(onNext = { this@ConnectThe1VerifyFragment.view?.findNavController()?.popBackStack() })

        // There is no guard against repeated taps, so each click starts another profile update.
        subscriptions += buttonConfirm
            .clicks()
            .subscribeBy(onNext = {
                mConnectThe1ViewModel.updateUserProfileT1()
            })
    }

    companion object {
        private val TAG: String = ConnectThe1VerifyFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = ConnectThe1VerifyFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

}
