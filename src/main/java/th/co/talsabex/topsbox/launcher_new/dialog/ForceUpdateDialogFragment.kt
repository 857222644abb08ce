/*
 * Shows a dialog that the user cannot cancel, telling them the installed version is outdated, and
 * turns each press of the OK button into an event for observers. A caller builds it with
 * newInstance, which stores the version in the arguments. onCreate reads the version back before
 * onViewCreated formats it into the message text. Clicks flow from RxView through two map steps
 * into a lazily created PublishRelay, which bindForceUpdateRelay exposes. An observer must
 * subscribe before the press to receive it.
 */
package th.co.talsabex.topsbox.launcher_new.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseDialogFragment
import th.co.talsabex.topsbox.launcher_new.relay.ForceUpdateRelay

class ForceUpdateDialogFragment : BaseDialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance(currentVersion: String): ForceUpdateDialogFragment {
            return ForceUpdateDialogFragment().apply {
                arguments = bundleOf(
                    "APP_CURRENT_VERSION" to currentVersion
                )
            }
        }
    }

    /**
     * Set in onCreate from the arguments; reading it earlier, or when the fragment has no
     * arguments, throws.
     */
    private lateinit var currentVersion: String

    /**
     * Created on first use, so the relay returned by bindForceUpdateRelay and the one fed by
     * clicks are the same instance; a PublishRelay does not replay past events.
     */
    private val forceUpdateRelayLazy = lazy {
        PublishRelay.create<ForceUpdateRelay>()
    }

    private fun readCurrentVersion(savedInstanceState: Bundle?) {
        // Blocks dismissal by the back button at fragment level; onCreateDialog also blocks
        // touches outside the dialog.
        this.isCancelable = false

        arguments?.run {
            currentVersion = getString("APP_CURRENT_VERSION") as String
        }
    }

    /**
     * Builds a new event object per click, so isClicked keeps its default of true.
     */
    private object ClickRelayFactory : Function<Unit, ForceUpdateRelay> {
        override fun apply(t: Unit): ForceUpdateRelay {
            return ForceUpdateRelay()
        }
    }

    fun bindForceUpdateRelay(): Observable<ForceUpdateRelay> {
        return forceUpdateRelay()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readCurrentVersion(savedInstanceState)

        if (null != savedInstanceState) {
            restoreState(savedInstanceState)
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fragment_force_update, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showVersionMessage(view, savedInstanceState)

        // The subscription is added to subscriptions, and each click reaches the relay's accept as
        // a fresh ForceUpdateRelay.
        subscriptions += RxView.clicks(
            view
                .findViewById<MaterialButton>(R.id.buttonOk)
        )
            .map(AnyToUnit)
            .map(ClickRelayFactory)
            .subscribeBy(onNext = this.forceUpdateRelay()::accept)

    }

    private fun showVersionMessage(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.textViewUpdate).text = getString(
            R.string.forced_update_message,
            currentVersion
        )
    }

    private fun restoreState(savedInstanceState: Bundle) {

    }

    private fun forceUpdateRelay(): PublishRelay<ForceUpdateRelay> {
        return forceUpdateRelayLazy.value
    }
}
