/*
 * Converts ShipmentItem to and from a JSON object with nine snake_case keys, using shared Int,
 * Double and String adapters for plain values and the ShipmentItemExtensionAttributes adapter for
 * the nested extension_attributes object. Reading records each recognised value in a nullable
 * local, skips unknown keys, then copies the seen values over a default ShipmentItem. Writing
 * emits all nine keys in one fixed order, so a written item reads back with the same values.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShipmentItemJsonAdapter(moshi: Moshi) : JsonAdapter<ShipmentItem>() {
    /**
     * Indexes 0 to 8 follow this name order and fill the locals below; renaming or
     * reordering a name must keep both in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_item_id", "parent_id", "price", "product_id", "qty", "name", "extension_attributes", "entity_id", "sku")

    /**
     * Shared by the five integer keys: order_item_id, parent_id, product_id, qty and entity_id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "orderItemId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "price")

    /**
     * Shared by the name and sku keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Looked up from moshi, so the nested object is read and written by the adapter Moshi holds
     * for ShipmentItemExtensionAttributes, with that adapter's own null checks and defaults.
     */
    private val shipmentItemExtensionAttributesAdapter: JsonAdapter<ShipmentItemExtensionAttributes> = moshi.adapter(ShipmentItemExtensionAttributes::class.java, emptySet(), "extensionAttributes")

    override fun fromJson(reader: JsonReader): ShipmentItem {
        // Each local stays null until its key is read, which marks the property as absent so the
        // default is used later.
        var orderItemId: Int? = null
        var parentId: Int? = null
        var price: Double? = null
        var productId: Int? = null
        var qty: Int? = null
        var name: String? = null
        var extensionAttributes: ShipmentItemExtensionAttributes? = null
        var entityId: Int? = null
        var sku: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    val result = intAdapter.fromJson(reader)
                    // A JSON null for any key throws with the reader path; only leaving the key
                    // out falls back to the default.
                    if (result == null) {
                        throw JsonDataException("Non-null value 'orderItemId' was null at ${reader.path}")
                    }
                    orderItemId = result
                }
                1 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result == null) {
                        throw JsonDataException("Non-null value 'parentId' was null at ${reader.path}")
                    }
                    parentId = result
                }
                2 -> {
                    val result = doubleAdapter.fromJson(reader)
                    if (result == null) {
                        throw JsonDataException("Non-null value 'price' was null at ${reader.path}")
                    }
                    price = result
                }
                3 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result == null) {
                        throw JsonDataException("Non-null value 'productId' was null at ${reader.path}")
                    }
                    productId = result
                }
                4 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result == null) {
                        throw JsonDataException("Non-null value 'qty' was null at ${reader.path}")
                    }
                    qty = result
                }
                5 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
                    }
                    name = result
                }
                6 -> {
                    // The nested adapter consumes the whole inner object, leaving the reader at
                    // the next name of this object.
                    val result = shipmentItemExtensionAttributesAdapter.fromJson(reader)
                    if (result == null) {
                        throw JsonDataException("Non-null value 'extensionAttributes' was null at ${reader.path}")
                    }
                    extensionAttributes = result
                }
                7 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result == null) {
                        throw JsonDataException("Non-null value 'entityId' was null at ${reader.path}")
                    }
                    entityId = result
                }
                8 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        throw JsonDataException("Non-null value 'sku' was null at ${reader.path}")
                    }
                    sku = result
                }
                -1 -> {
                    // selectName does not consume the name when it returns -1, so the name is
                    // skipped first, then its value, however deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Calling ShipmentItem() with no arguments needs every property to have a default.
        // Example: {"qty":2,"price":9.5,"extension_attributes":{"tracking_number":"T1"}} yields
        // qty 2, price 9.5 and attributes with only trackingNumber set, while the other six
        // properties keep their defaults.
        val result = ShipmentItem()
        return result.copy(
                orderItemId = orderItemId ?: result.orderItemId,
                parentId = parentId ?: result.parentId,
                price = price ?: result.price,
                productId = productId ?: result.productId,
                qty = qty ?: result.qty,
                name = name ?: result.name,
                extensionAttributes = extensionAttributes ?: result.extensionAttributes,
                entityId = entityId ?: result.entityId,
                sku = sku ?: result.sku
        )
    }

    override fun toJson(writer: JsonWriter, value: ShipmentItem?) {
        if (value == null) {
            // Null input is refused rather than written; wrapping the adapter with nullSafe allows
            // it.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_item_id")
        intAdapter.toJson(writer, value.orderItemId)
        writer.name("parent_id")
        intAdapter.toJson(writer, value.parentId)
        writer.name("price")
        doubleAdapter.toJson(writer, value.price)
        writer.name("product_id")
        intAdapter.toJson(writer, value.productId)
        writer.name("qty")
        intAdapter.toJson(writer, value.qty)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("extension_attributes")
        // Delegates the whole nested object, so its five keys appear inside extension_attributes.
        shipmentItemExtensionAttributesAdapter.toJson(writer, value.extensionAttributes)
        writer.name("entity_id")
        intAdapter.toJson(writer, value.entityId)
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ShipmentItem)"
    }
}
