package th.co.talsabex.topsbox.shopping

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Supplies the fragment's arguments for navArgs; throws when they are null. */
class ShoppingFragmentNavArgs(private val fragment: Fragment) :
  () -> Bundle {
  override fun invoke(): Bundle {
    // Failing here surfaces a missing bundle before any argument is read.
    return fragment.arguments ?: throw IllegalStateException(
      "Fragment $fragment has null arguments"
    )
  }
}
