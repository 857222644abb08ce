/*
 * Top-level review request nesting a ReviewDataRequest under the JSON key "review", with an
 * all-empty review as the default.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ReviewRequest(
    @Json(name = "review")
    val review: ReviewDataRequest = ReviewDataRequest()
) : Parcelable
