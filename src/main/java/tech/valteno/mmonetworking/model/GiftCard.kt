/*
 * Holds a gift card's id, code, amount and base amount, readable from JSON by Moshi and sendable
 * as an Android Parcelable; each property defaults when its key is absent.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GiftCard(
    @Json(name = "amount")
    val amount: Double = 0.0,
    @Json(name = "code")
    val code: String = "",
    @Json(name = "base_amount")
    val baseAmount: Double = 0.0,
    @Json(name = "id")
    val id: Int = 0
) : Parcelable
