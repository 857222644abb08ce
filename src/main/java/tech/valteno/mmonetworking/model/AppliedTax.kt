/*
 * Maps a JSON tax entry of six keys, one a nested extension object, onto a Parcelable data class.
 * Every property has a default, so missing keys fall back to zero, empty strings or an empty
 * AppliedTaxExtensionAttributes.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AppliedTax(
    @Json(name = "amount") val amount: Double = 0.0,
    @Json(name = "code") val code: String = "",
    @Json(name = "base_amount") val baseAmount: Double = 0.0,
    @Json(name = "extension_attributes") val extensionAttributes: AppliedTaxExtensionAttributes = AppliedTaxExtensionAttributes(),
    @Json(name = "title") val title: String = "",
    @Json(name = "percent") val percent: Int = 0
) : Parcelable
