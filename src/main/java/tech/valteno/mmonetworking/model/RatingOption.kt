/*
 * Holds one rating option as six text fields read from snake_case JSON keys, each defaulting to an
 * empty string, and can be passed between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RatingOption(
    @Json(name = "code")
    val code: String = "",
    @Json(name = "rating_id")
    val ratingId: String = "",
    @Json(name = "option_id")
    val optionId: String = "",
    @Json(name = "position")
    val position: String = "",
    @Json(name = "rating_code")
    val ratingCode: String = "",
    @Json(name = "value")
    val value: String = ""
) : Parcelable
