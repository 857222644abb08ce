/*
 * Holds the taxes applied to one order item, read from snake_case JSON and passable as Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Each field has a default, so absent keys are allowed.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class OrderItemAppliesTaxes(
    @Json(name = "item_id")
    val itemId: Int = 0,
    @Json(name = "associated_item_id")
    val associatedItemId: Int = 0,
    @Json(name = "applied_taxes")
    val appliedTaxes: List<AppliedTax> = listOf(),
    @Json(name = "type")
    val type: String = ""
) : Parcelable
