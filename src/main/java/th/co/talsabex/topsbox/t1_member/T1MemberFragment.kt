/*
 * Shows the member card screen. It watches the user profile held by the activity-wide store-enter
 * view model, sets the card number from that profile, and asks its own view model to load that
 * card's profile, whose result fills in the holder's name. Data thus runs from the profile
 * LiveData through loadT1CProfile and t1cProfileLiveData to the card view. Both observers are tied
 * to the view lifecycle, so they stop when the view is destroyed and are added again on each
 * onViewCreated.
 */
package th.co.talsabex.topsbox.t1_member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import arrow.core.Either
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_t1_member.*
import th.co.talsabex.topsbox.MainViewModelFactory
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseFragment
import th.co.talsabex.topsbox.store_enter.StoreEnterViewModel

class T1MemberFragment : BaseFragment(){

    @Inject
    lateinit var mMainViewModelFactory: MainViewModelFactory

    companion object {
        @JvmStatic
        fun newInstance() = T1MemberFragment().apply {
            arguments = Bundle()
        }

        private val screenName = T1MemberFragment::class.java.simpleName
    }

    /**
     * Kept in the activity's ViewModelStore, so fragments of the same activity share one instance.
     * The factory lambda runs only on first access, so injection must be done by then.
     */
    private val storeEnterViewModelLazy = createViewModelLazy(StoreEnterViewModel::class, {
        requireActivity().viewModelStore
    }, {
        mMainViewModelFactory
    })

    /**
     * Kept in this fragment's own store, so it lives and is cleared with this fragment.
     */
    private val t1MemberViewModelLazy = createViewModelLazy(T1MemberViewModel::class, {
        viewModelStore
    }, {
        mMainViewModelFactory
    })

    private val mStoreEnterViewModel
            by storeEnterViewModelLazy

    private val mT1MemberViewModel
            by t1MemberViewModelLazy

    override fun getViewModelList(): MutableList<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(mT1MemberViewModel)
        }
    }

    override fun getScreenName(): String {
        return screenName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readArguments(savedInstanceState)
        savedInstanceState?.also {
            restoreState(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_t1_member, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews(view, savedInstanceState)

        // Every new profile starts a fresh load and shows the number at once; the name follows
        // only when that load succeeds.
        mStoreEnterViewModel.bindUserProfileLiveData().observe(viewLifecycleOwner, Observer {
            mT1MemberViewModel.loadT1CProfile(it.t1CNo)
            theOneCard.textNumber = it.t1CNo
        })

        mT1MemberViewModel.t1cProfileLiveData.observe(viewLifecycleOwner, Observer {
            // A Left (failed load) matches no branch, so the name keeps whatever it showed before.
            when(it){
                is Either.Right -> {
                    val data = it.b
                    val locale = getString(R.string.locale_key)
                    // Only the exact value TH picks the Thai title and names; any other locale
                    // uses English, e.g. title.en Mr, first A, last B gives "Mr A B".
                    if(locale == "TH"){
                        theOneCard.textName = "${data.title.th} ${data.thaiName.first} ${data.thaiName.last}"
                    }else{
                        theOneCard.textName = "${data.title.en} ${data.englishName.first} ${data.englishName.last}"
                    }
                }
            }
        })
    }

    private fun readArguments(bundle: Bundle?) {
        arguments?.also {

        }
    }

    private fun restoreState(bundle: Bundle) {

    }

    private fun initViews(view: View, savedInstanceState: Bundle?) {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
