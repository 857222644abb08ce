/*
 * Holds one user review, mapped to JSON by a generated Moshi adapter and passable between Android
 * components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

@Parcelize
@JsonClass(generateAdapter = true)
data class Review(
    @Json(name = "is_validate") val isValidate: Boolean = false,
    @Json(name = "nickname") val nickname: String = "",
    @Json(name = "created_at") val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "detail") val detail: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "rating_items") val ratingItems: List<RatingItem> = emptyList()

): Parcelable
