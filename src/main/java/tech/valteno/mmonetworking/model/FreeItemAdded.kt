/*
 * Carries quote, item, sales-rule and linked-item ids plus two quantities under snake_case JSON
 * keys, readable through Moshi and parcelable on Android; its zero and empty-string defaults fill
 * any key the JSON adapter does not find.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class FreeItemAdded(
    @Json(name = "quote_id")
    val quoteId: Int = 0,
    @Json(name = "item_id")
    val itemId: Int = 0,
    @Json(name = "sku")
    val sku: String = "",
    @Json(name = "sales_rule_id")
    val salesRuleId: Int = 0,
    @Json(name = "qty")
    val qty: Int = 0,
    @Json(name = "intent_qty")
    val intentQty: Int = 0,
    @Json(name = "for_item_id")
    val forItemId: Int = 0,
    @Json(name = "associated_item_id")
    val associatedItemId: Int = 0
) : Parcelable
