/*
 * A staff request for a quantity of one SKU on a quote, with a completion flag and a nested
 * customer, mapped to snake_case JSON keys; fields default to 0, false, empty strings or an empty
 * customer.
 */
package th.co.talsabex.topsbox.base.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TopsBoxStaffRequest(
        @Json(name = "qty")
        val qty: Int = 0,
        @Json(name = "quote_id")
        val quoteId: String = "",
        @Json(name = "name")
        val name: String = "",
        @Json(name = "complete")
        val complete: Boolean = false,
        @Json(name = "sku")
        val sku: String = "",
        @Json(name = "customer")
        val customer: TopsBoxStaffCustomer = TopsBoxStaffCustomer()
) : Parcelable
