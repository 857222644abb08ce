/*
 * Holds one comment record read by a Moshi-generated adapter from snake_case keys and parcelable
 * between Android components; the two flags arrive as Int, and missing keys default to 0 or an
 * empty string.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Comment(
    @Json(name = "is_visible_on_front")
    val isVisibleOnFront: Int = 0,
    @Json(name = "parent_id")
    val parentId: Int = 0,
    @Json(name = "created_at")
    val createdAt: String = "",
    @Json(name = "comment")
    val comment: String = "",
    @Json(name = "is_customer_notified")
    val isCustomerNotified: Int = 0,
    @Json(name = "entity_id")
    val entityId: Int = 0
): Parcelable
