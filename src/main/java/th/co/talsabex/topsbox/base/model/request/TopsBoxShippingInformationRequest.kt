/*
 * Wraps the shipping information under one addressInformation key, which has no default value.
 */
package th.co.talsabex.topsbox.base.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopsBoxShippingInformationRequest (

    @Json(name = "addressInformation")
    val shippingInformation: TopsBoxShippingInformation

)
