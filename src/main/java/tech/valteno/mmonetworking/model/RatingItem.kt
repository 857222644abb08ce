/*
 * Holds one rating breakdown: a vote total, per-star counts, an average rating, ids and a
 * category, each defaulting to zero, 0.0 or an empty string, so RatingItem() with no arguments is
 * valid.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Json names map the snake_case keys to these properties; Parcelize makes instances Parcelable.
 */
@JsonClass(generateAdapter = true) @Parcelize data class RatingItem(
  @Json(name = "total_vote") val totalVote: Int = 0,
  @Json(name = "one_star") val oneStar: Int = 0,
  @Json(name = "four_star") val fourStar: Int = 0,
  @Json(name = "rating_id") val ratingId: Int = 0,
  @Json(name = "five_star") val fiveStar: Int = 0,
  @Json(name = "rating") val rating: Double = 0.0,
  @Json(name = "option_id") val optionId: Int = 0,
  @Json(name = "three_star") val threeStar: Int = 0,
  @Json(name = "category") val category: String = "",
  @Json(name = "two_star") val twoStar: Int = 0
) : Parcelable
