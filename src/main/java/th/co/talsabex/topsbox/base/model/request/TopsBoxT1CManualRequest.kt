/*
 * Request body carrying mobileNo, serialized by Moshi under JSON key "tel".
 */
package th.co.talsabex.topsbox.base.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopsBoxT1CManualRequest(
    @Json(name = "tel") val mobileNo: String = ""
)
