/*
 * Holds a user name and password as an immutable value that Moshi maps to the JSON keys username
 * and password and Android can parcel.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LoginRequest(
    @Json(name = "username")
    val userName: String = "",
    @Json(name = "password")
    val password: String = ""
) : Parcelable
