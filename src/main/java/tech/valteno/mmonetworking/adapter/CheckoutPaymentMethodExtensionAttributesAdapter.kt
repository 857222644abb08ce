/*
 * Serializes checkout payment-method attributes into a flat JSON object whose keys depend on which
 * identifying field is filled in. toJson picks one branch by checking string fields in a fixed
 * priority order, writes that branch's keys, then appends a set of optional fields that apply to
 * every branch. Empty strings, zero and minus one serve as "absent" markers that decide whether a
 * key is written at all.
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

import tech.valteno.mmonetworking.model.CheckoutPaymentMethodExtensionAttributes

class CheckoutPaymentMethodExtensionAttributesAdapter : JsonAdapter<CheckoutPaymentMethodExtensionAttributes>() {

    @FromJson
    override fun fromJson(reader: JsonReader): CheckoutPaymentMethodExtensionAttributes {
        return CheckoutPaymentMethodExtensionAttributes()
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: CheckoutPaymentMethodExtensionAttributes?) {

        // A null value writes nothing, not even an empty object.
        value?.let {
            writer.beginObject()

            // Only the first non-empty field in this order wins: storeCardId, encryptedCardInfo,
            // installmentPlanId, agentCode, paymentOption, promotionId. For example, with both
            // storeCardId and encryptedCardInfo set, only store_card_id is written and the card
            // info is dropped.
            when {
                value.storeCardId.isNotEmpty() -> writer.name("store_card_id").value(value.storeCardId)
                value.encryptedCardInfo.isNotEmpty() -> {
                    writer.name("encrypted_card_info").value(value.encryptedCardInfo)

                    // Email and name are written even when empty, unlike the phone just below.
                    writer.name("customer_email").value(value.customerEmail)
                    writer.name("customer_name").value(value.customerName)

                    // An empty phone omits the customer_phone key entirely rather than sending an
                    // empty string.
                    if (value.customerPhone.isNotEmpty()) {
                        writer.name("customer_phone").value(value.customerPhone)
                    }

                    writer.name("store_card").value(value.storeCardValue)
                }
                // This branch runs only when storeCardId and encryptedCardInfo are both empty, so
                // encrypted_card_info here is always written as an empty string.
                value.installmentPlanId.isNotEmpty() -> {
                    writer.name("encrypted_card_info").value(value.encryptedCardInfo)

                    writer.name("customer_email").value(value.customerEmail)
                    writer.name("customer_name").value(value.customerName)
                    if (value.customerPhone.isNotEmpty()) {
                        writer.name("customer_phone").value(value.customerPhone)
                    }

                    writer.name("installmentplan_id").value(value.installmentPlanId)
                }
                // Reached only when the card, card-info and installment-plan fields are all empty,
                // so encrypted_card_info is again sent as an empty string.
                value.agentCode.isNotEmpty() -> {
                    writer.name("encrypted_card_info").value(value.encryptedCardInfo)

                    writer.name("customer_email").value(value.customerEmail)
                    writer.name("customer_name").value(value.customerName)
                    if (value.customerPhone.isNotEmpty()) {
                        writer.name("customer_phone").value(value.customerPhone)
                    }

                    writer.name("apm_agent_code").value(value.agentCode)
                    writer.name("apm_channel_code").value(value.channelCode)
                }
                value.paymentOption.isNotEmpty() -> {
                    writer.name("payment_option").value(value.paymentOption)
                }
                value.promotionId.isNotEmpty() -> {
                    writer.name("promotion_id").value(value.promotionId)
                    writer.name("installmentplan_id").value(value.installmentPlanId)
                }
                else -> {
                    writer.name("encrypted_card_info").value(value.encryptedCardInfo)

                    writer.name("customer_email").value(value.customerEmail)
                    writer.name("customer_name").value(value.customerName)

                    if (value.customerPhone.isNotEmpty()) {
                        writer.name("customer_phone").value(value.customerPhone)
                    }
                }
            }

            // The fields below are added after whichever branch ran, each only when it differs
            // from its "absent" marker.
            if (value.t1cEarnCardNumber.isNotEmpty()) {
                writer.name("t1c_earn_card_number").value(value.t1cEarnCardNumber)
            }

            if (value.poNumber.isNotEmpty()) {
                writer.name("ofm_po_no").value(value.poNumber)
            }

            if (value.poFileName.isNotEmpty()) {
                writer.name("ofm_po_filename").value(value.poFileName)
            }

            // Zero means no company, so a company id of 0 is never sent.
            if (value.companyId != 0) {
                writer.name("company_id").value(value.companyId)
            }

            // Minus one means unset; 0 and any other value are written, so 0 is a real value here.
            if (value.needCallBack != -1) {
                writer.name("ofm_need_callback").value(value.needCallBack)
            }

            writer.endObject()
        }
    }

    companion object
}
