/*
 * Carries a click flag that is true unless a caller passes false.
 */
package th.co.talsabex.topsbox.dashboard.relay

data class ContinueShoppingRelay(
    val isClicked: Boolean = true
)
