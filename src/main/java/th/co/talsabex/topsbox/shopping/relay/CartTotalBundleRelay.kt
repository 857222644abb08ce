/*
 * Wraps one TopsBoxCartTotalBundle in a data class with value-based equality.
 */
package th.co.talsabex.topsbox.shopping.relay

import th.co.talsabex.topsbox.base.model.TopsBoxCartTotalBundle

data class CartTotalBundleRelay(
    val cartTotalBundle: TopsBoxCartTotalBundle
)
