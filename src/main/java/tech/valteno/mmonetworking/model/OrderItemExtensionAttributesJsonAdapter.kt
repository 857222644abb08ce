/*
 * Converts OrderItemExtensionAttributes to and from a JSON object using Moshi's streaming reader
 * and writer. The constructor asks Moshi for one delegate adapter per value type, and a single
 * string adapter serves every string field. fromJson matches each key against the options table by
 * index and keeps the decoded values in local variables. It then fills any gaps from a
 * default-constructed instance. toJson writes the same 21 keys back in the table's order, so the
 * options strings, the branch numbers in fromJson and the names in toJson must stay aligned for a
 * value to round-trip.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The delegate adapters are looked up once, when this adapter is built, and are then reused by
 * every fromJson and toJson call.
 */
class OrderItemExtensionAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<OrderItemExtensionAttributes>() {

    /**
     * A name's position in this list is the number selectName returns, so 0 is gw_price and 20 is
     * marketplace_info. Inserting or reordering a name shifts every later branch in fromJson. The
     * key plu_code fills the pluSku property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gw_price", "gw_base_tax_amount", 
        "gw_base_price", "gw_id", "gw_base_tax_amount_invoiced", "gw_tax_amount", "gw_price_invoiced", 
        "gw_base_price_invoiced", "gw_tax_amount_invoiced", "gw_price_refunded", "gw_base_price_refunded", 
        "gw_base_tax_amount_refunded", "gift_message", "gw_tax_amount_refunded", "custom_attributes", 
        "gtm_data", "plu_code", "plu_weight", "plu_unit", "plu_title", "marketplace_info")

    /**
     * This one adapter decodes and encodes all sixteen string fields. The label gwPrice only
     * serves Moshi's lookup error text.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), 
        "gwPrice")
    private val orderItemGiftMessageAdapter: JsonAdapter<OrderItemGiftMessage> = moshi.adapter(
        OrderItemGiftMessage::class.java, emptySet(), "giftMessage")
    private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CustomAttribute::class.java), emptySet(), 
        "customAttributes")
    private val orderItemGTMDataAdapter: JsonAdapter<OrderItemGTMData> = moshi.adapter(
        OrderItemGTMData::class.java, emptySet(), "gtmData")
    /**
     * Built from the primitive double type, so the delegate itself rejects a JSON null or a
     * non-numeric value for plu_weight before the null check below is reached.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, 
        emptySet(), "pluWeight")
    private val marketplaceInfoAdapter: JsonAdapter<MarketplaceInfo> = moshi.adapter(
        MarketplaceInfo::class.java, emptySet(), "marketplaceInfo")

    /**
     * Expects the reader to be positioned at the start of an object. Each local starts as null,
     * meaning the key has not been seen yet. Every decoded value is checked for null, so a null
     * local can only mean the key was absent, and the merge at the end relies on that. If a key
     * appears twice, its last value wins.
     */
    override fun fromJson(reader: JsonReader): OrderItemExtensionAttributes {
        var gwPrice: String? = null
        var gwBaseTaxAmount: String? = null
        var gwBasePrice: String? = null
        var gwId: String? = null
        var gwBaseTaxAmountInvoiced: String? = null
        var gwTaxAmount: String? = null
        var gwPriceInvoiced: String? = null
        var gwBasePriceInvoiced: String? = null
        var gwTaxAmountInvoiced: String? = null
        var gwPriceRefunded: String? = null
        var gwBasePriceRefunded: String? = null
        var gwBaseTaxAmountRefunded: String? = null
        var giftMessage: OrderItemGiftMessage? = null
        var gwTaxAmountRefunded: String? = null
        var customAttributes: List<CustomAttribute>? = null
        var gtmData: OrderItemGTMData? = null
        var pluSku: String? = null
        var pluWeight: Double? = null
        var pluUnit: String? = null
        var pluTitle: String? = null
        var marketplaceInfo: MarketplaceInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A known key whose value is JSON null throws JsonDataException with the property name
            // and reader path. For example, {"gw_id":null} fails, while omitting gw_id entirely
            // yields the class default.
            when (reader.selectName(options)) {
                0 -> gwPrice = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'gwPrice' was null at ${reader.path}")
                1 -> gwBaseTaxAmount = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'gwBaseTaxAmount' was null at ${reader.path}")
                2 -> gwBasePrice = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'gwBasePrice' was null at ${reader.path}")
                3 -> gwId = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'gwId' was null at ${reader.path}")
                4 -> gwBaseTaxAmountInvoiced = this.stringAdapter.fromJson(reader) ?: 
                    throw JsonDataException("Non-null value 'gwBaseTaxAmountInvoiced' was null at ${reader.path}")
                5 -> gwTaxAmount = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'gwTaxAmount' was null at ${reader.path}")
                6 -> gwPriceInvoiced = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'gwPriceInvoiced' was null at ${reader.path}")
                7 -> gwBasePriceInvoiced = this.stringAdapter.fromJson(reader) ?: 
                    throw JsonDataException("Non-null value 'gwBasePriceInvoiced' was null at ${reader.path}")
                8 -> gwTaxAmountInvoiced = this.stringAdapter.fromJson(reader) ?: 
                    throw JsonDataException("Non-null value 'gwTaxAmountInvoiced' was null at ${reader.path}")
                9 -> gwPriceRefunded = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'gwPriceRefunded' was null at ${reader.path}")
                10 -> gwBasePriceRefunded = this.stringAdapter.fromJson(reader) ?: 
                    throw JsonDataException("Non-null value 'gwBasePriceRefunded' was null at ${reader.path}")
                11 -> gwBaseTaxAmountRefunded = this.stringAdapter.fromJson(reader) ?: 
                    throw JsonDataException("Non-null value 'gwBaseTaxAmountRefunded' was null at ${reader.path}")
                12 -> giftMessage = this.orderItemGiftMessageAdapter.fromJson(reader) ?: 
                    throw JsonDataException("Non-null value 'giftMessage' was null at ${reader.path}")
                13 -> gwTaxAmountRefunded = this.stringAdapter.fromJson(reader) ?: 
                    throw JsonDataException("Non-null value 'gwTaxAmountRefunded' was null at ${reader.path}")
                14 -> customAttributes = this.listOfCustomAttributeAdapter.fromJson(reader) ?: 
                    throw JsonDataException("Non-null value 'customAttributes' was null at ${reader.path}")
                15 -> gtmData = this.orderItemGTMDataAdapter.fromJson(reader) ?: 
                    throw JsonDataException("Non-null value 'gtmData' was null at ${reader.path}")
                16 -> pluSku = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'pluSku' was null at ${reader.path}")
                17 -> pluWeight = this.doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'pluWeight' was null at ${reader.path}")
                18 -> pluUnit = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'pluUnit' was null at ${reader.path}")
                19 -> pluTitle = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'pluTitle' was null at ${reader.path}")
                20 -> marketplaceInfo = this.marketplaceInfoAdapter.fromJson(reader) ?: 
                    throw JsonDataException("Non-null value 'marketplaceInfo' was null at ${reader.path}")
                -1 -> {
                    // Keys outside the table are discarded along with their whole value, nested
                    // objects and arrays included. In {"gw_id":"5","foo":[1,2]}, "foo" and its
                    // array are consumed without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving an enclosing adapter's reader just after this
        // object.
        reader.endObject()

        // Properties absent from the JSON keep the class defaults
        val defaultInstance = OrderItemExtensionAttributes()

        // Arguments are passed by position, so their order must match the constructor's parameter
        // order. The defaultInstance built above needs a default for every parameter and is
        // created afresh on each call. Example: {"gw_id":"5","plu_weight":1.5} gives gwId "5",
        // pluWeight 1.5, and the class default for the other 19 properties.
        return OrderItemExtensionAttributes(
            gwPrice ?: defaultInstance.gwPrice,
            gwBaseTaxAmount ?: defaultInstance.gwBaseTaxAmount,
            gwBasePrice ?: defaultInstance.gwBasePrice,
            gwId ?: defaultInstance.gwId,
            gwBaseTaxAmountInvoiced ?: defaultInstance.gwBaseTaxAmountInvoiced,
            gwTaxAmount ?: defaultInstance.gwTaxAmount,
            gwPriceInvoiced ?: defaultInstance.gwPriceInvoiced,
            gwBasePriceInvoiced ?: defaultInstance.gwBasePriceInvoiced,
            gwTaxAmountInvoiced ?: defaultInstance.gwTaxAmountInvoiced,
            gwPriceRefunded ?: defaultInstance.gwPriceRefunded,
            gwBasePriceRefunded ?: defaultInstance.gwBasePriceRefunded,
            gwBaseTaxAmountRefunded ?: defaultInstance.gwBaseTaxAmountRefunded,
            giftMessage ?: defaultInstance.giftMessage,
            gwTaxAmountRefunded ?: defaultInstance.gwTaxAmountRefunded,
            customAttributes ?: defaultInstance.customAttributes,
            gtmData ?: defaultInstance.gtmData,
            pluSku ?: defaultInstance.pluSku,
            pluWeight ?: defaultInstance.pluWeight,
            pluUnit ?: defaultInstance.pluUnit,
            pluTitle ?: defaultInstance.pluTitle,
            marketplaceInfo ?: defaultInstance.marketplaceInfo
        )
    }

    /**
     * Writes all 21 keys on every call, in the same order as options, including properties that
     * still hold their defaults.
     */
    override fun toJson(writer: JsonWriter, value: OrderItemExtensionAttributes?) {
        // A null root value is refused; to write null, callers must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gw_price")
        this.stringAdapter.toJson(writer, value.gwPrice)
        writer.name("gw_base_tax_amount")
        this.stringAdapter.toJson(writer, value.gwBaseTaxAmount)
        writer.name("gw_base_price")
        this.stringAdapter.toJson(writer, value.gwBasePrice)
        writer.name("gw_id")
        this.stringAdapter.toJson(writer, value.gwId)
        writer.name("gw_base_tax_amount_invoiced")
        this.stringAdapter.toJson(writer, value.gwBaseTaxAmountInvoiced)
        writer.name("gw_tax_amount")
        this.stringAdapter.toJson(writer, value.gwTaxAmount)
        writer.name("gw_price_invoiced")
        this.stringAdapter.toJson(writer, value.gwPriceInvoiced)
        writer.name("gw_base_price_invoiced")
        this.stringAdapter.toJson(writer, value.gwBasePriceInvoiced)
        writer.name("gw_tax_amount_invoiced")
        this.stringAdapter.toJson(writer, value.gwTaxAmountInvoiced)
        writer.name("gw_price_refunded")
        this.stringAdapter.toJson(writer, value.gwPriceRefunded)
        writer.name("gw_base_price_refunded")
        this.stringAdapter.toJson(writer, value.gwBasePriceRefunded)
        writer.name("gw_base_tax_amount_refunded")
        this.stringAdapter.toJson(writer, value.gwBaseTaxAmountRefunded)
        writer.name("gift_message")
        // Object-valued properties are handed to their own delegates, which write the nested JSON
        // under the name just emitted.
        this.orderItemGiftMessageAdapter.toJson(writer, value.giftMessage)
        writer.name("gw_tax_amount_refunded")
        this.stringAdapter.toJson(writer, value.gwTaxAmountRefunded)
        writer.name("custom_attributes")
        this.listOfCustomAttributeAdapter.toJson(writer, value.customAttributes)
        writer.name("gtm_data")
        this.orderItemGTMDataAdapter.toJson(writer, value.gtmData)
        // The pluSku property goes out under plu_code, matching branch 16 in fromJson so the value
        // reads back into the same property.
        writer.name("plu_code")
        this.stringAdapter.toJson(writer, value.pluSku)
        writer.name("plu_weight")
        // Goes through the primitive double delegate, so pluWeight is emitted as a JSON number.
        this.doubleAdapter.toJson(writer, value.pluWeight)
        writer.name("plu_unit")
        this.stringAdapter.toJson(writer, value.pluUnit)
        writer.name("plu_title")
        this.stringAdapter.toJson(writer, value.pluTitle)
        writer.name("marketplace_info")
        this.marketplaceInfoAdapter.toJson(writer, value.marketplaceInfo)
        writer.endObject()
    }

    /**
     * A fixed label for this adapter when it is printed; it carries no state.
     */
    override fun toString(): String = "GeneratedJsonAdapter(OrderItemExtensionAttributes)"
}
