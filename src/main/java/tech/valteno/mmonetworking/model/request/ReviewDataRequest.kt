/*
 * Review body with rating items, nickname, detail and title; every field defaults to empty, so a
 * bare ReviewDataRequest() works as the blank template.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ReviewDataRequest(
    @Json(name = "rating_items")
    val ratingItems: List<RatingItemRequest> = listOf(),
    @Json(name = "nickname")
    val nickname: String = "",
    @Json(name = "detail")
    val detail: String = "",
    @Json(name = "title")
    val title: String = ""
) : Parcelable
