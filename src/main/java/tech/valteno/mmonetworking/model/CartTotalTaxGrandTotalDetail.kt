/*
 * Holds one tax group's amount, group id and rate list, with defaults for each, readable by Moshi
 * and writable to an Android Parcel.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CartTotalTaxGrandTotalDetail(
    @Json(name = "amount")
    val amount: Double = 0.0,
    @Json(name = "group_id")
    val groupId: Int = 0,
    @Json(name = "rates")
    val rates: List<CartTotalTaxGrandTotalDetailRateItem> = listOf()
) : Parcelable
