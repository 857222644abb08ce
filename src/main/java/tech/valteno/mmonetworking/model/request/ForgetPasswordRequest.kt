/*
 * Request body for a password reset with every field defaulted, so an empty JSON object or a
 * no-argument construction still yields a complete request.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ForgetPasswordRequest(
    @param:Json(name = "template")
    val template: String = "email_reset",
    @param:Json(name = "websiteId")
    val websiteId: Int = 0,
    @param:Json(name = "email")
    val email: String = ""
) : Parcelable
