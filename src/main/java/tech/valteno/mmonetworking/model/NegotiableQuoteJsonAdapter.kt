/*
 * Converts NegotiableQuote values to and from JSON objects with Moshi, mapping the snake_case keys
 * in options onto the model's properties. fromJson walks the object key by key and sends each
 * known key to one of three shared value adapters, chosen by the key's position in options. It
 * skips unknown keys and fills any key that never appeared from a default NegotiableQuote. toJson
 * writes every property back under the same keys in a fixed order. The index order in options and
 * the branch numbers in fromJson must stay in step, so a key added or moved in one place needs the
 * same change in the other.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Takes the Moshi instance only to look up the String, Int and Boolean adapters once at
 * construction; nothing from a single read or write is kept on the instance afterwards.
 */
class NegotiableQuoteJsonAdapter(moshi: Moshi) :
    JsonAdapter<NegotiableQuote>() {
    /**
     * A key's position in this list is the number selectName returns, so "quote_name" is 0,
     * "quote_id" is 9 and "negotiated_total_price" is 21, while a name not in the list yields -1;
     * the 22 names here pair one-to-one with the 22 branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("quote_name",
            "base_negotiated_total_price",
            "shipping_price",
            "has_unconfirmed_changes",
            "is_customer_price_changed",
            "email_notification_status",
            "negotiated_price_value",
            "creator_type",
            "negotiated_price_type",
            "quote_id",
            "is_shipping_tax_changed",
            "deleted_sku",
            "is_address_draft",
            "base_original_total_price",
            "applied_rule_ids",
            "expiration_period",
            "creator_id",
            "original_total_price",
            "is_regular_quote",
            "notifications",
            "status",
            "negotiated_total_price")

    /**
     * Shared by all five String properties, not only the one whose name is passed here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "quoteName")

    /**
     * Shared by all twelve Int properties, the price fields included, so each of those keys is
     * read and written as a whole JSON number.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "baseNegotiatedTotalPrice")

    /**
     * Shared by the five Boolean flags, so each of those keys must hold JSON true or false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "hasUnconfirmedChanges")

    /**
     * Expects the reader at the start of a JSON object and consumes through its closing brace; a
     * known key holding JSON null throws JsonDataException instead of producing a quote.
     */
    override fun fromJson(reader: JsonReader):
        NegotiableQuote {
        reader.beginObject()
        // Each local starts null to mean "key not seen yet"; explicit JSON nulls throw before they
        // could be stored, so after the loop a null here always means the key was absent.
        var quoteName: String? = null
        var baseNegotiatedTotalPrice: Int? = null
        var shippingPrice: Int? = null
        var hasUnconfirmedChanges: Boolean? = null
        var isCustomerPriceChanged: Boolean? = null
        var emailNotificationStatus: Int? = null
        var negotiatedPriceValue: Int? = null
        var creatorType: Int? = null
        var negotiatedPriceType: Int? = null
        var quoteId: Int? = null
        var isShippingTaxChanged: Boolean? = null
        var deletedSku: String? = null
        var isAddressDraft: Boolean? = null
        var baseOriginalTotalPrice: Int? = null
        var appliedRuleIds: String? = null
        var expirationPeriod: String? = null
        var creatorId: Int? = null
        var originalTotalPrice: Int? = null
        var isRegularQuote: Boolean? = null
        var notifications: Int? = null
        var status: String? = null
        var negotiatedTotalPrice: Int? = null
        // A key that appears twice is read twice, and the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"quote_name": null} stops here with the message "Non-null value
                // 'quoteName' was null at $.quote_name", naming the Kotlin property and the JSON
                // path.
                0 -> quoteName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'quoteName' was null at ${reader.path}")
                1 -> baseNegotiatedTotalPrice = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'baseNegotiatedTotalPrice' was null at ${reader.path}")
                2 -> shippingPrice = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'shippingPrice' was null at ${reader.path}")
                3 -> hasUnconfirmedChanges =
                    booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'hasUnconfirmedChanges' was null at ${reader.path}")
                4 -> isCustomerPriceChanged =
                    booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'isCustomerPriceChanged' was null at ${reader.path}")
                5 -> emailNotificationStatus = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'emailNotificationStatus' was null at ${reader.path}")
                6 -> negotiatedPriceValue = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'negotiatedPriceValue' was null at ${reader.path}")
                7 -> creatorType = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'creatorType' was null at ${reader.path}")
                8 -> negotiatedPriceType = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'negotiatedPriceType' was null at ${reader.path}")
                9 -> quoteId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'quoteId' was null at ${reader.path}")
                10 -> isShippingTaxChanged =
                    booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'isShippingTaxChanged' was null at ${reader.path}")
                11 -> deletedSku = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'deletedSku' was null at ${reader.path}")
                12 -> isAddressDraft = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'isAddressDraft' was null at ${reader.path}")
                13 -> baseOriginalTotalPrice = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'baseOriginalTotalPrice' was null at ${reader.path}")
                14 -> appliedRuleIds = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'appliedRuleIds' was null at ${reader.path}")
                15 -> expirationPeriod = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'expirationPeriod' was null at ${reader.path}")
                16 -> creatorId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'creatorId' was null at ${reader.path}")
                17 -> originalTotalPrice = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'originalTotalPrice' was null at ${reader.path}")
                18 -> isRegularQuote = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'isRegularQuote' was null at ${reader.path}")
                19 -> notifications = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'notifications' was null at ${reader.path}")
                20 -> status = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'status' was null at ${reader.path}")
                21 -> negotiatedTotalPrice =
                    intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'negotiatedTotalPrice' was null at ${reader.path}")
                -1 -> {
                    // Unknown keys are consumed name then value so the loop resumes on the next
                    // name; a nested object or array under such a key is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so a reader shared with an enclosing adapter moves on past
        // this object.
        reader.endObject()
        // The no-arg NegotiableQuote supplies the value for every absent key. For {"quote_id": 7,
        // "foo": 1} the result has quoteId 7, and every other property equals that of a fresh
        // NegotiableQuote(), with "foo" ignored. A new default instance is built for the copy base
        // and again for each fallback below.
        return NegotiableQuote().copy(
            quoteName = quoteName ?: NegotiableQuote().quoteName,
            baseNegotiatedTotalPrice = baseNegotiatedTotalPrice ?: NegotiableQuote().baseNegotiatedTotalPrice,
            shippingPrice = shippingPrice ?: NegotiableQuote().shippingPrice,
            hasUnconfirmedChanges = hasUnconfirmedChanges ?: NegotiableQuote().hasUnconfirmedChanges,
            isCustomerPriceChanged = isCustomerPriceChanged ?: NegotiableQuote()
                .isCustomerPriceChanged,
            emailNotificationStatus = emailNotificationStatus ?: NegotiableQuote()
                .emailNotificationStatus,
            negotiatedPriceValue = negotiatedPriceValue ?: NegotiableQuote().negotiatedPriceValue,
            creatorType = creatorType ?: NegotiableQuote().creatorType,
            negotiatedPriceType = negotiatedPriceType ?: NegotiableQuote().negotiatedPriceType,
            quoteId = quoteId ?: NegotiableQuote().quoteId,
            isShippingTaxChanged = isShippingTaxChanged ?: NegotiableQuote().isShippingTaxChanged,
            deletedSku = deletedSku ?: NegotiableQuote().deletedSku,
            isAddressDraft = isAddressDraft ?: NegotiableQuote().isAddressDraft,
            baseOriginalTotalPrice = baseOriginalTotalPrice ?: NegotiableQuote().baseOriginalTotalPrice,
            appliedRuleIds = appliedRuleIds ?: NegotiableQuote().appliedRuleIds,
            expirationPeriod = expirationPeriod ?: NegotiableQuote().expirationPeriod,
            creatorId = creatorId ?: NegotiableQuote().creatorId,
            originalTotalPrice = originalTotalPrice ?: NegotiableQuote().originalTotalPrice,
            isRegularQuote = isRegularQuote ?: NegotiableQuote().isRegularQuote,
            notifications = notifications ?: NegotiableQuote().notifications,
            status = status ?: NegotiableQuote().status,
            negotiatedTotalPrice = negotiatedTotalPrice ?: NegotiableQuote().negotiatedTotalPrice
        )
    }

    /**
     * Writes all 22 keys every time, in the order of options, so the output names every property
     * even when it still holds its default.
     */
    override fun toJson(writer: JsonWriter,
                        value: NegotiableQuote?) {
        // A null quote is refused rather than written as JSON null; callers that need to write
        // null go through nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quote_name")
        stringAdapter.toJson(writer, value.quoteName)
        writer.name("base_negotiated_total_price")
        intAdapter.toJson(writer, value.baseNegotiatedTotalPrice)
        writer.name("shipping_price")
        intAdapter.toJson(writer, value.shippingPrice)
        writer.name("has_unconfirmed_changes")
        booleanAdapter.toJson(writer, value.hasUnconfirmedChanges)
        writer.name("is_customer_price_changed")
        booleanAdapter.toJson(writer, value.isCustomerPriceChanged)
        writer.name("email_notification_status")
        intAdapter.toJson(writer, value.emailNotificationStatus)
        writer.name("negotiated_price_value")
        intAdapter.toJson(writer, value.negotiatedPriceValue)
        writer.name("creator_type")
        intAdapter.toJson(writer, value.creatorType)
        writer.name("negotiated_price_type")
        intAdapter.toJson(writer, value.negotiatedPriceType)
        writer.name("quote_id")
        intAdapter.toJson(writer, value.quoteId)
        writer.name("is_shipping_tax_changed")
        booleanAdapter.toJson(writer, value.isShippingTaxChanged)
        writer.name("deleted_sku")
        stringAdapter.toJson(writer, value.deletedSku)
        writer.name("is_address_draft")
        booleanAdapter.toJson(writer, value.isAddressDraft)
        writer.name("base_original_total_price")
        intAdapter.toJson(writer, value.baseOriginalTotalPrice)
        writer.name("applied_rule_ids")
        stringAdapter.toJson(writer, value.appliedRuleIds)
        writer.name("expiration_period")
        stringAdapter.toJson(writer, value.expirationPeriod)
        writer.name("creator_id")
        intAdapter.toJson(writer, value.creatorId)
        writer.name("original_total_price")
        intAdapter.toJson(writer, value.originalTotalPrice)
        writer.name("is_regular_quote")
        booleanAdapter.toJson(writer, value.isRegularQuote)
        writer.name("notifications")
        intAdapter.toJson(writer, value.notifications)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("negotiated_total_price")
        intAdapter.toJson(writer, value.negotiatedTotalPrice)
        writer.endObject()
    }

    /**
     * Only labels the adapter in Moshi's debug and error text.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(NegotiableQuote)"
    }
}
