/*
 * Carries a picker's name, telephone and email, read from JSON by a generated Moshi adapter and
 * passed between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every field defaults to an empty string, so a missing JSON key gives empty text.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PickerInformation(
    @Json(name = "last_name")
    val lastName: String = "",
    @Json(name = "telephone")
    val telephone: String = "",
    @Json(name = "first_name")
    val firstName: String = "",
    @Json(name = "email")
    val email: String = ""
): Parcelable
