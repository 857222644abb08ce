/*
 * Converts between JSON objects and OfferInfo values with Moshi. fromJson walks the object's keys
 * and matches each one against the options table by position. It reads the value through one of
 * three shared adapters (Int, Double, String) into a nullable local. Those locals are then laid
 * over a default OfferInfo, so absent keys keep their defaults. toJson writes every field under
 * the same snake_case names in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OfferInfoJsonAdapter(moshi: Moshi) : JsonAdapter<OfferInfo>() {
    /**
     * Key names in index order. selectName returns the position in this list, so reordering
     * entries without renumbering the when branches would store values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offer_id", "order_line_id",
            "quantity", "shipping_price", "shipping_type_code", "currency_iso_code", "price",
            "offer_price", "package_weight")
    /**
     * This one Int adapter serves offerId, orderLineId and quantity, and the Double and String
     * adapters below are likewise shared by every field of their type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "offerId")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
            emptySet(), "shippingPrice")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "shippingTypeCode")

    override fun fromJson(reader: JsonReader): OfferInfo {
        reader.beginObject()
        // Each local stays null until its key is seen, which is how a missing key is told apart
        // from a present one. If a key repeats, the later value overwrites the earlier.
        var offerId: Int? = null
        var orderLineId: Int? = null
        var quantity: Int? = null
        var shippingPrice: Double? = null
        var shippingTypeCode: String? = null
        var currencyIsoCode: String? = null
        var price: Double? = null
        var offerPrice: Double? = null
        var packageWeight: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result becomes a JsonDataException carrying the JSON path, so an explicit
                // null never falls back to the default.
                0 -> offerId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'offerId' was null at " + reader.path)
                1 -> orderLineId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'orderLineId' was null at " + reader.path)
                2 -> quantity = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'quantity' was null at " + reader.path)
                3 -> shippingPrice = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'shippingPrice' was null at " + reader.path)
                4 -> shippingTypeCode = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'shippingTypeCode' was null at " + reader.path)
                5 -> currencyIsoCode = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'currencyIsoCode' was null at " + reader.path)
                6 -> price = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'price' was null at " + reader.path)
                7 -> offerPrice = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'offerPrice' was null at " + reader.path)
                8 -> packageWeight = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'packageWeight' was null at " + reader.path)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A default OfferInfo supplies the values for absent keys. For input {"offer_id": 5,
        // "foo": 1} the result has offerId 5, foo is skipped, and every other field keeps its
        // default.
        val result = OfferInfo()
        return result.copy(
                offerId = offerId ?: result.offerId,
                orderLineId = orderLineId ?: result.orderLineId,
                quantity = quantity ?: result.quantity,
                shippingPrice = shippingPrice ?: result.shippingPrice,
                shippingTypeCode = shippingTypeCode ?: result.shippingTypeCode,
                currencyIsoCode = currencyIsoCode ?: result.currencyIsoCode,
                price = price ?: result.price,
                offerPrice = offerPrice ?: result.offerPrice,
                packageWeight = packageWeight ?: result.packageWeight
        )
    }

    override fun toJson(writer: JsonWriter, value: OfferInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offer_id")
        intAdapter.toJson(writer, value.offerId)
        writer.name("order_line_id")
        intAdapter.toJson(writer, value.orderLineId)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.name("shipping_price")
        doubleAdapter.toJson(writer, value.shippingPrice)
        writer.name("shipping_type_code")
        stringAdapter.toJson(writer, value.shippingTypeCode)
        writer.name("currency_iso_code")
        stringAdapter.toJson(writer, value.currencyIsoCode)
        writer.name("price")
        doubleAdapter.toJson(writer, value.price)
        writer.name("offer_price")
        doubleAdapter.toJson(writer, value.offerPrice)
        writer.name("package_weight")
        doubleAdapter.toJson(writer, value.packageWeight)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OfferInfo)"
}
