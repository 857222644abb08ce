/*
 * Converts CheckoutPaymentMethodExtensionAttributes to and from a JSON object whose snake_case
 * keys differ from the Kotlin property names, for example store_card to shouldStoreCard and
 * ofm_po_no to poNumber. Reading matches each key against the options table by position, decodes
 * its value through one of three Moshi adapters shared across fields, and rejects a key that is
 * present but decodes to null. Keys that are absent keep the values of a default-constructed
 * instance, which is copied with only the fields actually read. Writing emits all sixteen keys in
 * the same order as the options table, so both directions use the same names.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The child adapters are resolved from the given Moshi once, at construction, rather than on every
 * read or write.
 */
class CheckoutPaymentMethodExtensionAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckoutPaymentMethodExtensionAttributes>() {
    /**
     * The position of each name is the index that selectName returns, and fromJson handles each
     * index in the matching branch; for example, "company_id" is index 14 and fills companyId.
     * Inserting a name anywhere but the end shifts every later index, so the when cases must be
     * renumbered along with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "encrypted_card_info",
        "customer_email",
        "customer_name",
        "customer_phone",
        "store_card",
        "store_card_id",
        "installmentplan_id",
        "apm_agent_code",
        "apm_channel_code",
        "payment_option",
        "promotion_id",
        "t1c_earn_card_number",
        "ofm_po_no",
        "ofm_po_filename",
        "company_id",
        "ofm_need_callback"
    )

    /**
     * One String adapter serves all thirteen string fields, even though it is requested under the
     * single property name given here.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "encryptedCardInfo")

    /**
     * Used only for store_card, which maps to shouldStoreCard.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "shouldStoreCard")

    /**
     * Serves both company_id and ofm_need_callback, so needCallBack is read and written as a JSON
     * number, not a JSON boolean.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "companyId")

    override fun toString(): String = "GeneratedJsonAdapter(CheckoutPaymentMethodExtensionAttributes)"

    /**
     * Values are collected into nullable locals so that, after the loop, a null means the key
     * never appeared, as distinct from a value that was read.
     */
    override fun fromJson(reader: JsonReader): CheckoutPaymentMethodExtensionAttributes {
        reader.beginObject()
        var encryptedCardInfo: String? = null
        var customerEmail: String? = null
        var customerName: String? = null
        var customerPhone: String? = null
        var shouldStoreCard: Boolean? = null
        var storeCardId: String? = null
        var installmentPlanId: String? = null
        var agentCode: String? = null
        var channelCode: String? = null
        var paymentOption: String? = null
        var promotionId: String? = null
        var t1cEarnCardNumber: String? = null
        var poNumber: String? = null
        var poFileName: String? = null
        var companyId: Int? = null
        var needCallBack: Int? = null
        while (true) {
            while (reader.hasNext()) {
                // selectName compares the next key against options and returns its index, or -1
                // when the key is not listed. A repeated key runs its branch again, so the last
                // occurrence wins.
                when (reader.selectName(options)) {
                    0 -> {
                        encryptedCardInfo = stringAdapter.fromJson(reader)
                        // A key that is present but decodes to null fails the whole read and
                        // reports the JSON path, instead of falling back to the default. The same
                        // rule is repeated for every field below.
                        if (encryptedCardInfo == null) {
                            throw JsonDataException("Non-null value 'encryptedCardInfo' was null at ${reader.path}")
                        }
                    }
                    1 -> {
                        customerEmail = stringAdapter.fromJson(reader)
                        if (customerEmail == null) {
                            throw JsonDataException("Non-null value 'customerEmail' was null at ${reader.path}")
                        }
                    }
                    2 -> {
                        customerName = stringAdapter.fromJson(reader)
                        if (customerName == null) {
                            throw JsonDataException("Non-null value 'customerName' was null at ${reader.path}")
                        }
                    }
                    3 -> {
                        customerPhone = stringAdapter.fromJson(reader)
                        if (customerPhone == null) {
                            throw JsonDataException("Non-null value 'customerPhone' was null at ${reader.path}")
                        }
                    }
                    4 -> {
                        shouldStoreCard = booleanAdapter.fromJson(reader)
                        if (shouldStoreCard == null) {
                            throw JsonDataException("Non-null value 'shouldStoreCard' was null at ${reader.path}")
                        }
                    }
                    5 -> {
                        storeCardId = stringAdapter.fromJson(reader)
                        if (storeCardId == null) {
                            throw JsonDataException("Non-null value 'storeCardId' was null at ${reader.path}")
                        }
                    }
                    6 -> {
                        installmentPlanId = stringAdapter.fromJson(reader)
                        if (installmentPlanId == null) {
                            throw JsonDataException("Non-null value 'installmentPlanId' was null at ${reader.path}")
                        }
                    }
                    7 -> {
                        agentCode = stringAdapter.fromJson(reader)
                        if (agentCode == null) {
                            throw JsonDataException("Non-null value 'agentCode' was null at ${reader.path}")
                        }
                    }
                    8 -> {
                        channelCode = stringAdapter.fromJson(reader)
                        if (channelCode == null) {
                            throw JsonDataException("Non-null value 'channelCode' was null at ${reader.path}")
                        }
                    }
                    9 -> {
                        paymentOption = stringAdapter.fromJson(reader)
                        if (paymentOption == null) {
                            throw JsonDataException("Non-null value 'paymentOption' was null at ${reader.path}")
                        }
                    }
                    10 -> {
                        promotionId = stringAdapter.fromJson(reader)
                        if (promotionId == null) {
                            throw JsonDataException("Non-null value 'promotionId' was null at ${reader.path}")
                        }
                    }
                    11 -> {
                        t1cEarnCardNumber = stringAdapter.fromJson(reader)
                        if (t1cEarnCardNumber == null) {
                            throw JsonDataException("Non-null value 't1cEarnCardNumber' was null at ${reader.path}")
                        }
                    }
                    12 -> {
                        poNumber = stringAdapter.fromJson(reader)
                        if (poNumber == null) {
                            throw JsonDataException("Non-null value 'poNumber' was null at ${reader.path}")
                        }
                    }
                    13 -> {
                        poFileName = stringAdapter.fromJson(reader)
                        if (poFileName == null) {
                            throw JsonDataException("Non-null value 'poFileName' was null at ${reader.path}")
                        }
                    }
                    14 -> {
                        // companyId and needCallBack go through the Int adapter, so the JSON value
                        // must be readable as an Int rather than as an arbitrary number.
                        companyId = intAdapter.fromJson(reader)
                        if (companyId == null) {
                            throw JsonDataException("Non-null value 'companyId' was null at ${reader.path}")
                        }
                    }
                    15 -> {
                        needCallBack = intAdapter.fromJson(reader)
                        if (needCallBack == null) {
                            throw JsonDataException("Non-null value 'needCallBack' was null at ${reader.path}")
                        }
                    }
                    -1 -> {
                        // Both the name and the value of an unknown key are consumed, so a nested
                        // object or array under it is skipped whole. For example,
                        // {"foo":{"a":1},"customer_name":"x"} sets only customerName.
                        reader.skipName()
                        reader.skipValue()
                    }
                    else -> {}
                }
            }
            // endObject runs after the loop so the reader is positioned past this object for
            // whatever the caller reads next.
            reader.endObject()
            // This default instance supplies the value for every key that never appeared; those
            // values come from the data class's constructor defaults.
            val instance: CheckoutPaymentMethodExtensionAttributes = CheckoutPaymentMethodExtensionAttributes()
            // The Elvis fallback keeps a default only while the local is still null, which after
            // the checks above can only mean the key was missing. For example,
            // {"customer_email":"a@b"} changes customerEmail alone.
            return instance.copy(
                encryptedCardInfo = (encryptedCardInfo ?: instance.encryptedCardInfo),
                customerEmail = (customerEmail ?: instance.customerEmail),
                customerName = (customerName ?: instance.customerName),
                customerPhone = (customerPhone ?: instance.customerPhone),
                shouldStoreCard = (shouldStoreCard ?: instance.shouldStoreCard),
                storeCardId = (storeCardId ?: instance.storeCardId),
                installmentPlanId = (installmentPlanId ?: instance.installmentPlanId),
                agentCode = (agentCode ?: instance.agentCode),
                channelCode = (channelCode ?: instance.channelCode),
                paymentOption = (paymentOption ?: instance.paymentOption),
                promotionId = (promotionId ?: instance.promotionId),
                t1cEarnCardNumber = (t1cEarnCardNumber ?: instance.t1cEarnCardNumber),
                poNumber = (poNumber ?: instance.poNumber),
                poFileName = (poFileName ?: instance.poFileName),
                companyId = (companyId ?: instance.companyId),
                needCallBack = (needCallBack ?: instance.needCallBack)
            )
        }
    }

    /**
     * Every property is written even if it still holds its default, so the output contains all
     * sixteen keys.
     */
    override fun toJson(writer: JsonWriter, value: CheckoutPaymentMethodExtensionAttributes?) {
        // A null root value is refused here; a caller that needs to write JSON null uses the
        // nullSafe wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("encrypted_card_info")
        stringAdapter.toJson(writer, value.encryptedCardInfo)
        writer.name("customer_email")
        stringAdapter.toJson(writer, value.customerEmail)
        writer.name("customer_name")
        stringAdapter.toJson(writer, value.customerName)
        writer.name("customer_phone")
        stringAdapter.toJson(writer, value.customerPhone)
        writer.name("store_card")
        booleanAdapter.toJson(writer, value.shouldStoreCard)
        writer.name("store_card_id")
        stringAdapter.toJson(writer, value.storeCardId)
        writer.name("installmentplan_id")
        stringAdapter.toJson(writer, value.installmentPlanId)
        writer.name("apm_agent_code")
        stringAdapter.toJson(writer, value.agentCode)
        writer.name("apm_channel_code")
        stringAdapter.toJson(writer, value.channelCode)
        writer.name("payment_option")
        stringAdapter.toJson(writer, value.paymentOption)
        writer.name("promotion_id")
        stringAdapter.toJson(writer, value.promotionId)
        writer.name("t1c_earn_card_number")
        stringAdapter.toJson(writer, value.t1cEarnCardNumber)
        writer.name("ofm_po_no")
        stringAdapter.toJson(writer, value.poNumber)
        writer.name("ofm_po_filename")
        stringAdapter.toJson(writer, value.poFileName)
        writer.name("company_id")
        // companyId and needCallBack are written as integers, matching how fromJson reads them.
        intAdapter.toJson(writer, value.companyId)
        writer.name("ofm_need_callback")
        intAdapter.toJson(writer, value.needCallBack)
        writer.endObject()
    }
}
