/*
 * Holds a reusable function reference that reads cartTotalBundle from a CartTotalBundleRelay.
 */
package th.co.talsabex.topsbox.shopping

import th.co.talsabex.topsbox.shopping.relay.CartTotalBundleRelay

internal object CartTotalBundleGetter {
  val instance = CartTotalBundleRelay::cartTotalBundle
}
