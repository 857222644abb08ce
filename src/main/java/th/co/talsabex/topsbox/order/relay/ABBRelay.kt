/*
 * Holds one URL string as an immutable value with data-class equality.
 */
package th.co.talsabex.topsbox.order.relay

data class ABBRelay(val abbUrl: String)
