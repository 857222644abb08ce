/*
 * Shows the screen that ends registration. Its only interaction is a Done button that pops the
 * navigation back stack. The hooks for reading arguments, saving and restoring state, and
 * destroying the view are present but do nothing. newInstance always attaches an empty argument
 * bundle.
 */
package th.co.talsabex.topsbox.register.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseFragment

class RegisterCompleteFragment : BaseFragment() {

    /**
     * The screen name is the simple class name, "RegisterCompleteFragment".
     */
    override fun getScreenName(): String = className

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)
        // Restoring runs only when the fragment is recreated with a saved bundle.
        savedInstanceState?.let { restoreSavedState(it) }
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        arguments?.let { _ -> }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_register_complete, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindDoneButton(view, savedInstanceState)
    }

    private fun bindDoneButton(view: View, savedInstanceState: Bundle?) {
        // The click subscription is added to the inherited subscriptions container, so its
        // disposal depends on how BaseFragment clears that container.
        subscriptions += view.findViewById<MaterialButton>(R.id.buttonDone)
            .clicks()
            .subscribeBy {
                // The fragment's current view is looked up again rather than using the captured
                // one. Because the calls are null-safe, a click that arrives after the view is
                // gone does nothing.
                this@RegisterCompleteFragment.view?.findNavController()?.popBackStack()
            }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    private fun restoreSavedState(savedInstanceState: Bundle) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private val className = RegisterCompleteFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = RegisterCompleteFragment().apply {
            arguments = Bundle()
        }
    }
}
