/*
 * Describes a bank as eight JSON string fields, each defaulting to an empty string so absent keys
 * never yield null; the class is also Parcelable for Android use.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Bank(
    @Json(name = "color") val color: String = "",
    @Json(name = "bank_id") val bankId: String = "",
    @Json(name = "bank_image") val bankImage: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "icon") val icon: String = "",
    @Json(name = "active") val active: String = "",
    @Json(name = "create") val create: String = "",
    @Json(name = "update") val update: String = ""
) : Parcelable
