/*
 * Holds one free-item entry with cart, sales-rule and quantity fields under snake_case JSON keys,
 * read through Moshi and passable between Android components via Parcelize; every property
 * defaults to zero or an empty string.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class FreeItem(
    @Json(name = "cart_id")
    val cartId: Int = 0,
    @Json(name = "qty")
    val qty: Int = 0,
    @Json(name = "sales_rule_id")
    val salesRuleId: Int = 0,
    @Json(name = "sales_rule_action_apply")
    val salesRuleActionApply: String = "",
    @Json(name = "sales_rule_action_type")
    val salesRuleActionType: Int = 0,
    @Json(name = "sku")
    val sku: String = ""
) : Parcelable
