/*
 * Holds a company membership record that Moshi reads and writes through
 * CompanyAttributeJsonAdapter, and that can pass between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so JSON that omits a key leaves zero, empty text or an empty
 * extension object.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CompanyAttribute(
    @Json(name = "company_id")
    val companyId: Int = 0,
    @Json(name = "telephone")
    val telephone: String = "",
    @Json(name = "customer_id")
    val customerId: Int = 0,
    @Json(name = "job_title")
    val jobTitle: String = "",
    @Json(name = "status")
    val status: Int = 0,
    @Json(name = "extension_attributes")
    val companyAttributeExtensionAttributes: CompanyAttributeExtensionAttributes =
        CompanyAttributeExtensionAttributes()
) : Parcelable
