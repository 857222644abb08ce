package th.co.talsabex.topsbox.shopping

import androidx.activity.OnBackPressedCallback

/**
 * Holds no state, so the single shared instance can be reused.
 */
internal class ShoppingFragmentInitInstance1 : (OnBackPressedCallback) -> Unit {
  companion object {
    val instance = ShoppingFragmentInitInstance1()
  }

  override fun invoke(callback: OnBackPressedCallback) {
  }
}
