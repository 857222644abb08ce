/*
 * Holds the role and Company list nested under a company record's extension_attributes key; both
 * default to empty, so omitted JSON keys give an empty role or list.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CompanyAttributeExtensionAttributes(
    @Json(name = "role")
    val role: String = "",
    @Json(name = "companies")
    val companies: List<Company> = listOf()
) : Parcelable
