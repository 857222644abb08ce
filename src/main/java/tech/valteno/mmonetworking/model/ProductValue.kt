/*
 * Holds one product option value: three integers and three strings that map to snake_case JSON
 * keys. It can be passed between Android components as a Parcelable, and each field defaults to 0
 * or an empty string.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ProductValue(
        @Json(name = "price")
        val price:Int = 0,

        @Json(name = "price_type")
        val priceType:String = "",

        @Json(name = "option_type_id")
        val optionTypeId:Int = 0,

        @Json(name = "title")
        val title:String = "",

        @Json(name = "sku")
        val sku:String = "",

        @Json(name = "sort_order")
        val sortOrder:Int = 0
): Parcelable
