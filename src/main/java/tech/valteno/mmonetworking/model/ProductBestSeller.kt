/*
 * Models one best-seller entry, read from the JSON keys product_id, sku and qty, and passable as
 * an Android Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Any field missing from the JSON keeps its default of zero or an empty string.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ProductBestSeller(
    @Json(name = "product_id")
    val productId: Int = 0,
    @Json(name = "sku")
    val sku: String = "",
    @Json(name = "qty")
    val qty: Int = 0
) : Parcelable
