/*
 * Fragment that inflates the fragment_empty layout without attaching it to the container, and
 * reports its simple class name as the screen name. newInstance attaches an empty arguments
 * bundle. onCreate then reads the arguments and, only when the fragment is recreated from saved
 * state, restores it. onViewCreated passes the inflated view on to initViews.
 */
package th.co.talsabex.topsbox.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import th.co.talsabex.topsbox.R

class FragmentTemplate : BaseFragment() {
    override fun getScreenName(): String = TAG

    companion object {
        @JvmStatic
        fun newInstance(): FragmentTemplate {
            val args = Bundle()
            val fragment = FragmentTemplate()
            // Setting a bundle, even an empty one, makes arguments non-null, so the let block in
            // readArguments runs.
            fragment.arguments = args
            return fragment
        }

        private val TAG = FragmentTemplate::class.java.simpleName
    }

    private fun readArguments(savedState: Bundle?) {
        arguments?.let {
            // TODO: Retrieve parameters
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // readArguments runs before restoreState, so any saved values are applied after the
        // argument values.
        readArguments(savedInstanceState)
        savedInstanceState?.let { restoreState(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // TODO : Add view here.
        return inflater.inflate(R.layout.fragment_empty, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // TODO : Implement onSaveInstanceState
        super.onSaveInstanceState(outState)
    }

    private fun restoreState(savedState: Bundle) {
        // TODO : Add restore state here.
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view, savedInstanceState)
    }

    private fun initViews(view: View?, savedState: Bundle?) {
        // TODO : Add view container
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
