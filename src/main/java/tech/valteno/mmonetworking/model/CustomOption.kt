/*
 * Parcelable model holding an option value, an option id and nested extension attributes under
 * snake_case JSON keys. The defaults allow construction with no arguments.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CustomOption(
    @Json(name = "option_value")
    val optionValue: String = "",
    @Json(name = "option_id")
    val optionId: String = "",
    @Json(name = "extension_attributes")
    val extensionAttributes: CustomOptionExtensionAttributes = CustomOptionExtensionAttributes()
) : Parcelable
