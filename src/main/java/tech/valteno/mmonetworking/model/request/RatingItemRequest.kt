/*
 * Carries one rating entry, made of a rating id, a rating value and an option id, as Int fields
 * that default to zero for JSON and parceling.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RatingItemRequest(
    @Json(name = "rating_id")
    val ratingId: Int = 0,
    @Json(name = "rating")
    val rating: Int = 0,
    @Json(name = "option_id")
    val optionId: Int = 0
    ) : Parcelable
