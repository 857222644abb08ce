/*
 * Wraps a NavController as a plain function of NavDirections, so navigation can be passed where a
 * lambda is expected.
 */
package th.co.talsabex.topsbox.shopping

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Delegates to [NavController.navigate]. */
internal class NavigateReference(
  private val controller: NavController
) : (NavDirections) -> Unit {
  override fun invoke(directions: NavDirections) =
    controller.navigate(directions)
}
