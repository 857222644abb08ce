/*
 * Pairs a SKU string with an integer quantity, mapped to JSON keys sku and qty, parcelable,
 * defaulting to empty and zero.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PromotionFreebies(
        @Json(name = "sku")
        val sku:String = "",

        @Json(name = "qty")
        val qty:Int = 0
):Parcelable
