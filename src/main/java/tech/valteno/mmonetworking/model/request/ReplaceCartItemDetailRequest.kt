/*
 * Holds a SKU and a quantity, sent as sku and qty; both have defaults, so the class can be built
 * without arguments.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ReplaceCartItemDetailRequest (
        @Json(name="sku") val sku: String = "",
        @Json(name="qty") val quantity: Int = 0
) : Parcelable
