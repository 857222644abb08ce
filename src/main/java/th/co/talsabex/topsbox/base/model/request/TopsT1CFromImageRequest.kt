/*
 * Request body carrying base64Image, serialized by Moshi under JSON key "img_encoded".
 */
package th.co.talsabex.topsbox.base.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopsT1CFromImageRequest(
    @Json(name = "img_encoded") val base64Image: String = ""
)
