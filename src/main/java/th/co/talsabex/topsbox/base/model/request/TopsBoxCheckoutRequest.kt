package th.co.talsabex.topsbox.base.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import tech.valteno.mmonetworking.model.BillingAddress

import th.co.talsabex.topsbox.base.model.TopsBoxCheckoutPaymentMethod

/**
 * The wire names differ from the property names only for t1c_number. Only email lacks a default,
 * so it is the only key that parsing requires.
 */
@JsonClass(generateAdapter = true)
public data class TopsBoxCheckoutRequest(
  @Json(name = "email")
  public val email: String,
  @Json(name = "paymentMethod")
  public val paymentMethod: TopsBoxCheckoutPaymentMethod = TopsBoxCheckoutPaymentMethod(),
  @Json(name = "billingAddress")
  public val billingAddress: BillingAddress = BillingAddress(),
  @Json(name = "t1c_number")
  public val t1CNumber: String = ""
)
