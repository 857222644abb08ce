package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable
import tech.valteno.mmonetworking.model.Company

/**
 * Update company information
 */
@Parcelize
data class UpdateCompanyRequest(
    @Json(name = "company")
    val company: Company
) : Parcelable
