/*
 * Links a company to an order; every property has a default, so it can be built with no arguments
 * and copied.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CompanyOrderAttributes(
    @Json(name = "company_id")
    val companyId: Int = 0,
    @Json(name = "company_name")
    val companyName: String = "",
    @Json(name = "order_id")
    val orderId: Int = 0
) : Parcelable
