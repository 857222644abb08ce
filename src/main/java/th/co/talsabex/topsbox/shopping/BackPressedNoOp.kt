/*
 * Back-press handler whose invoke ignores its callback; callers can share the single companion
 * instance.
 */
package th.co.talsabex.topsbox.shopping

import androidx.activity.OnBackPressedCallback

internal class BackPressedNoOp : (OnBackPressedCallback) -> Unit {
  companion object {
    val instance = BackPressedNoOp()
  }

  override fun invoke(callback: OnBackPressedCallback) {
  }
}
