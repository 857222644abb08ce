package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * One line of the cart totals summary (subtotal, discount, grand total…), keyed by code.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CartTotalSegmentItem(
    @Json(name = "code")
    val code: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "value")
    val value: MultiTypeValue = MultiTypeValue(),
    @Json(name = "area")
    val area: String = "",
    @Json(name = "extension_attributes")
    val cartTotalSegmentItemExtensionAttributes: CartTotalSegmentItemExtensionAttributes =
        CartTotalSegmentItemExtensionAttributes()
) : Parcelable
