// Stand-in for the addCallback extension of androidx.activity:activity-ktx (not served by any
// registry).
package androidx.activity

import androidx.lifecycle.LifecycleOwner

/**
 * Adds a callback that runs [onBackPressed]; with an [owner] it is active only while the owner is
 * started and is removed when it is destroyed.
 */
fun OnBackPressedDispatcher.addCallback(
    owner: LifecycleOwner? = null,
    enabled: Boolean = true,
    onBackPressed: OnBackPressedCallback.() -> Unit
): OnBackPressedCallback {
    val callback = object : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() = onBackPressed()
    }
    if (owner != null) addCallback(owner, callback) else addCallback(callback)
    return callback
}
