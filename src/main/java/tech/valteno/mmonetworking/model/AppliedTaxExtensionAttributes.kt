/*
 * Wraps the tax-rate list found under the JSON key "rates". It defaults to an empty list and can
 * be passed as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AppliedTaxExtensionAttributes(
    @Json(name = "rates")
    val applyTaxRate: List<ApplyTaxRate> = listOf()
): Parcelable
