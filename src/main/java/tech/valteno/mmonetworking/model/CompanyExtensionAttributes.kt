/*
 * Holds three JSON-mapped company attributes and can be passed between Android components as a
 * Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so a missing JSON key yields false, an empty quote config or an
 * empty string.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CompanyExtensionAttributes(
    @Json(name = "is_subscribed")
    val isSubscribed: Boolean = false,
    @Json(name = "quote_config")
    val companyQuoteConfig: CompanyQuoteConfig = CompanyQuoteConfig(),
    @Json(name = "company_type")
    val companyType: String = ""
) : Parcelable
