/*
 * Immutable holder for one URL string, empty unless one is given.
 */
package th.co.talsabex.topsbox.base.relay

data class LaunchUrlRelay(val url: String = "")
