/*
 * Describes a customer's wish list, decoded from snake_case JSON by a Moshi-generated adapter and
 * passed between Android components as a Parcelable, holding its WishListItem entries.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * Absent fields take the constructor defaults, so a missing updated_at becomes the current UTC
 * time at the moment of decoding.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class WishList(
    @Json(name = "wishlist_id")
    val wishListId: Int = 0,
    @Json(name = "customer_id")
    val customerId: Int = 0,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "sharing_code")
    val sharingCode: String = "",
    @Json(name = "updated_at")
    val updateAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "visibility")
    val visibility: Int = 0,
    @Json(name = "shared")
    val shared: Int = 0,
    @Json(name = "items")
    val items: List<WishListItem> = emptyList()
) : Parcelable
