/*
 * Wraps one payment method string, read and written by Moshi under the key method.
 */
package th.co.talsabex.topsbox.base.model

import com.squareup.moshi.Json

data class TopsBoxCheckoutPaymentMethod(
    @Json(name = "method")
    val method: String = ""
)
