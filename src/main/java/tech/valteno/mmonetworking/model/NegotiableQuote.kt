/*
 * Holds one quote record as it is read from and written to JSON, with every field given a default
 * so a partly filled object still decodes. The same immutable value can be written into a Parcel,
 * so it can pass between Android components after parsing.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Moshi codegen builds an adapter that maps each snake_case key to its property and uses the
 * declared default when a key is absent, while an explicit null for any of these non-null fields
 * makes parsing fail. Parcelize generates the Parcel writing and CREATOR from the constructor
 * properties, so adding a property here changes both formats.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class NegotiableQuote(
    @Json(name = "quote_name")
    val quoteName: String = "",

    @Json(name = "base_negotiated_total_price")
    val baseNegotiatedTotalPrice: Int = 0,

    @Json(name = "shipping_price")
    val shippingPrice: Int = 0,

    @Json(name = "has_unconfirmed_changes")
    val hasUnconfirmedChanges: Boolean = false,

    @Json(name = "is_customer_price_changed")
    val isCustomerPriceChanged: Boolean = false,

    @Json(name = "email_notification_status")
    val emailNotificationStatus: Int = 0,

    @Json(name = "negotiated_price_value")
    val negotiatedPriceValue: Int = 0,

    @Json(name = "creator_type")
    val creatorType: Int = 0,

    @Json(name = "negotiated_price_type")
    val negotiatedPriceType: Int = 0,

    @Json(name = "quote_id")
    val quoteId: Int = 0,

    @Json(name = "is_shipping_tax_changed")
    val isShippingTaxChanged: Boolean = false,

    @Json(name = "deleted_sku")
    val deletedSku: String = "",

    @Json(name = "is_address_draft")
    val isAddressDraft: Boolean = false,

    @Json(name = "base_original_total_price")
    val baseOriginalTotalPrice: Int = 0,

    @Json(name = "applied_rule_ids")
    val appliedRuleIds: String = "",

    @Json(name = "expiration_period")
    val expirationPeriod: String = "",

    @Json(name = "creator_id")
    val creatorId: Int = 0,

    @Json(name = "original_total_price")
    val originalTotalPrice: Int = 0,

    @Json(name = "is_regular_quote")
    val isRegularQuote: Boolean = false,

    @Json(name = "notifications")
    val notifications: Int = 0,

    @Json(name = "status")
    val status: String = "",

    @Json(name = "negotiated_total_price")
    val negotiatedTotalPrice: Int = 0
) : Parcelable
