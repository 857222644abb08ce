/*
 * Carries one status entry of an order, read from and written to JSON under snake_case keys and
 * passed between Android components as a Parcelable; every property has a default.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
@Parcelize
data class OrderStatus (
    @Json(name = "is_visible_on_front")
    val isVisibleOnFront: Int = 0,
    @Json(name="entity_name")
    val entityName: String = "",
    @Json(name="parent_id")
    val parentId: Int = 0,
    @Json(name="created_at")
    val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name="comment")
    val comment: String = "",
    @Json(name="is_customer_notified")
    val isCustomerNotified: Int = 0,
    @Json(name="entity_id")
    val entityId: Int = 0,
    @Json(name="status")
    val status: String = ""
) : Parcelable
