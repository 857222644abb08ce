/*
 * Holds whether quotes are enabled for a company; missing JSON keys fall back to false and an
 * empty string.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CompanyQuoteConfig(
    @Json(name = "is_quote_enabled")
    val isQuoteEnabled: Boolean = false,
    @Json(name = "company_id")
    val companyId: String = "",
) : Parcelable
