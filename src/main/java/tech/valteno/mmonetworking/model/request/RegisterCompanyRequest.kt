/*
 * Wraps a RegisterCompanyRequestInfo under the JSON key company and defaults it to a freshly
 * constructed instance, so the request serializes as one nested object.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RegisterCompanyRequest(
    @Json(name = "company")
    val company: RegisterCompanyRequestInfo = RegisterCompanyRequestInfo()
    ) : Parcelable
