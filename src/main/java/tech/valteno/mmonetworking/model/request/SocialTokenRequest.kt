/*
 * Pairs a social_id with a social_type for Moshi and for parceling; neither property has a
 * default, so a caller must supply both.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SocialTokenRequest(
  @Json(name = "social_id") val socialId: String,
  @Json(name = "social_type") val socialType: String
) : Parcelable
