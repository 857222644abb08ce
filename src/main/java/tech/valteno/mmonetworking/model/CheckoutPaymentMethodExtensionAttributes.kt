/*
 * Holds the extension attributes of a checkout payment method. Moshi maps each snake_case JSON key
 * to a property, and Parcelize lets Android pass an instance through a Parcel. Every constructor
 * property has a default, so an instance can be built with no arguments.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * The defaults are an empty string for the text fields, false for shouldStoreCard, 0 for companyId
 * and -1 for needCallBack.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CheckoutPaymentMethodExtensionAttributes(
    @Json(name = "encrypted_card_info") val encryptedCardInfo: String = "",
    @Json(name = "customer_email") val customerEmail: String = "",
    @Json(name = "customer_name") val customerName: String = "",
    @Json(name = "customer_phone") val customerPhone: String = "",
    @Json(name = "store_card") val shouldStoreCard: Boolean = false,
    @Json(name = "store_card_id") val storeCardId: String = "",
    @Json(name = "installmentplan_id") val installmentPlanId: String = "",
    @Json(name = "apm_agent_code") val agentCode: String = "",
    @Json(name = "apm_channel_code") val channelCode: String = "",
    @Json(name = "payment_option") val paymentOption: String = "",
    @Json(name = "promotion_id") val promotionId: String = "",
    @Json(name = "t1c_earn_card_number") val t1cEarnCardNumber: String = "",
    @Json(name = "ofm_po_no") val poNumber: String = "",
    @Json(name = "ofm_po_filename") val poFileName: String = "",
    @Json(name = "company_id") val companyId: Int = 0,
    @Json(name = "ofm_need_callback") val needCallBack: Int = -1
) : Parcelable {
    /**
     * Maps shouldStoreCard true to "Y" and false to "N". It is computed and is not a constructor
     * parameter, so Parcelize does not write it.
     */
    val storeCardValue: String
        get() = if (shouldStoreCard) "Y" else "N"
}
