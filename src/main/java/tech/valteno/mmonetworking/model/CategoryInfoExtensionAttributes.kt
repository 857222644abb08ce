/*
 * Holds the product_count value that sits inside a category's extension attributes. It defaults to
 * 0 and is Parcelable, so it can travel with CategoryInfo.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CategoryInfoExtensionAttributes(
    @Json(name = "product_count")
    val productCount: Int = 0
) : Parcelable
