/*
 * Holds a customer's subscription flag and company attributes under snake_case JSON keys,
 * parcelable, with defaults for anything not supplied.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CustomerExtensionAttributes(
    @Json(name = "is_subscribed")
    val isSubscribed: Boolean = false,

    @Json(name = "company_attributes")
    val companyAttribute: CompanyAttribute = CompanyAttribute()
): Parcelable
