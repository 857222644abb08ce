/*
 * Sends the bundle's entries as the parameters of a named Firebase Analytics event.
 */
package th.co.talsabex.topsbox.base.extension

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

fun Bundle.pushToAnalytics(context: Context, eventName: String) {
    FirebaseAnalytics.getInstance(context).logEvent(eventName, this)
}
