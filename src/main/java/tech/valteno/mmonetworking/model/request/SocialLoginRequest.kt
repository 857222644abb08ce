/*
 * Holds a login token and a provider name, which Moshi maps to the keys token and provider; both
 * default to empty strings and the class is Parcelable.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SocialLoginRequest(
    @Json(name = "token") val token: String = "",
    @Json(name = "provider") val provider: String = ""
) : Parcelable
