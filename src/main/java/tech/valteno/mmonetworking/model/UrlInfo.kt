/*
 * Holds six values read from a JSON object with snake_case keys, defaulting to 0 or an empty
 * string when a key is absent. @Parcelize supplies the Parcelable implementation from the
 * constructor properties.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UrlInfo(
        @Json(name = "store_id") val storeId: Int = 0,
        @Json(name = "entity_type") val entityType: String = "",
        @Json(name = "request_path") val requestPath: String = "",
        @Json(name = "entity_id") val entityId: Int = 0,
        @Json(name = "redirect_type") val redirectType: Int = 0,
        @Json(name = "target_path") val targetPath: String = ""
) : Parcelable
