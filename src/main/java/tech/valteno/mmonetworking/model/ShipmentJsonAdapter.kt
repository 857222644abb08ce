/*
 * Converts a Shipment to and from a JSON object whose keys are snake_case names. The constructor
 * asks the given Moshi for one adapter per value type, and both directions share these adapters.
 * fromJson matches each key to an index in the options table, reads the value with the matching
 * adapter and refuses an explicit JSON null. It skips keys that are not in the table, then lays
 * the values it read over a default Shipment. toJson writes every property under the same keys, in
 * the same order as that table.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.ZonedDateTime

/**
 * All delegate adapters are looked up once, when the adapter is built, so the Moshi passed in must
 * already know how to handle every value type used below.
 */
class ShipmentJsonAdapter(moshi: Moshi) : JsonAdapter<Shipment>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson are
     * numbered by that position. Adding, removing or reordering a key means renumbering those
     * branches to match. Every key, including the item-level ones such as sku and order_item_id,
     * is read from the same object level.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billing_address_id", "store_id",
            "shipping_address_id", "comments", "total_qty", "created_at", "entity_id", "packages", "tracks",
            "updated_at", "increment_id", "customer_id", "order_id", "items", "order_item_id", "parent_id", "price",
            "product_id", "qty", "name", "extension_attributes", "sku")

    /**
     * One adapter for the primitive int type serves all eleven Int properties. A JSON value for
     * any of them must be a number that fits in an Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "billingAddressId")

    /**
     * Parameterized as List<Comment>, so Moshi parses the JSON array element by element with its
     * Comment adapter.
     */
    private val listOfCommentAdapter: JsonAdapter<List<Comment>> = moshi.adapter(Types.newParameterizedType(List::class.java, Comment::class.java), emptySet(), "comments")

    /**
     * Shared by all five String properties. createdAt stays raw text here, while updatedAt goes
     * through the ZonedDateTime adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "createdAt")

    private val listOfTrackingAdapter: JsonAdapter<List<Tracking>> = moshi.adapter(Types.newParameterizedType(List::class.java, Tracking::class.java), emptySet(), "tracks")

    /**
     * Uses whatever ZonedDateTime adapter the Moshi instance has registered to parse updated_at
     * and to write it back.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "updatedAt")

    private val listOfShipmentItemAdapter: JsonAdapter<List<ShipmentItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, ShipmentItem::class.java), emptySet(), "items")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(java.lang.Double.TYPE, emptySet(), "price")

    /**
     * Reads and writes the single extension_attributes object as ShipmentItemExtensionAttributes.
     */
    private val shipmentItemExtensionAttributesAdapter: JsonAdapter<ShipmentItemExtensionAttributes> = moshi.adapter(ShipmentItemExtensionAttributes::class.java, emptySet(), "extensionAttributes")

    /**
     * Each local starts as null, which means the key has not been seen. Because a present JSON
     * null throws, null can only mean absent when the values are merged into the result at the
     * end.
     */
    override fun fromJson(reader: JsonReader): Shipment {
        var billingAddressId: Int? = null
        var storeId: Int? = null
        var shippingAddressId: Int? = null
        var comments: List<Comment>? = null
        var totalQty: Int? = null
        var createdAt: String? = null
        var entityId: Int? = null
        var packages: String? = null
        var tracks: List<Tracking>? = null
        var updatedAt: ZonedDateTime? = null
        var incrementId: String? = null
        var customerId: Int? = null
        var orderId: Int? = null
        var items: List<ShipmentItem>? = null
        var orderItemId: Int? = null
        var parentId: Int? = null
        var price: Double? = null
        var productId: Int? = null
        var qty: Int? = null
        var name: String? = null
        var extensionAttributes: ShipmentItemExtensionAttributes? = null
        var sku: String? = null
        // Throws if the next token is not the start of a JSON object.
        reader.beginObject()

        while (reader.hasNext()) {
            // If a key appears twice, each occurrence is read, and the last value overwrites the
            // earlier ones.
            when (reader.selectName(this.options)) {
                // The Int branches read into a local first, so the outer variable is assigned only
                // after the null check passes. The error message names the Kotlin property and the
                // reader path.
                0 -> {
                    val value = this.intAdapter.fromJson(reader)
                    if (value == null) {
                        throw JsonDataException("Non-null value 'billingAddressId' was null at ${reader.path}")
                    }

                    billingAddressId = value
                }
                1 -> {
                    val value = this.intAdapter.fromJson(reader)
                    if (value == null) {
                        throw JsonDataException("Non-null value 'storeId' was null at ${reader.path}")
                    }

                    storeId = value
                }
                2 -> {
                    val value = this.intAdapter.fromJson(reader)
                    if (value == null) {
                        throw JsonDataException("Non-null value 'shippingAddressId' was null at ${reader.path}")
                    }

                    shippingAddressId = value
                }
                // The list is assigned before it is checked, but a null still throws before any
                // result is built, so the order makes no difference.
                3 -> {
                    comments = this.listOfCommentAdapter.fromJson(reader)
                    if (comments == null) {
                        throw JsonDataException("Non-null value 'comments' was null at ${reader.path}")
                    }
                }
                4 -> {
                    val value = this.intAdapter.fromJson(reader)
                    if (value == null) {
                        throw JsonDataException("Non-null value 'totalQty' was null at ${reader.path}")
                    }

                    totalQty = value
                }
                5 -> {
                    createdAt = this.stringAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw JsonDataException("Non-null value 'createdAt' was null at ${reader.path}")
                    }
                }
                6 -> {
                    val value = this.intAdapter.fromJson(reader)
                    if (value == null) {
                        throw JsonDataException("Non-null value 'entityId' was null at ${reader.path}")
                    }

                    entityId = value
                }
                7 -> {
                    packages = this.stringAdapter.fromJson(reader)
                    if (packages == null) {
                        throw JsonDataException("Non-null value 'packages' was null at ${reader.path}")
                    }
                }
                8 -> {
                    tracks = this.listOfTrackingAdapter.fromJson(reader)
                    if (tracks == null) {
                        throw JsonDataException("Non-null value 'tracks' was null at ${reader.path}")
                    }
                }
                9 -> {
                    updatedAt = this.zonedDateTimeAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        throw JsonDataException("Non-null value 'updatedAt' was null at ${reader.path}")
                    }
                }
                10 -> {
                    incrementId = this.stringAdapter.fromJson(reader)
                    if (incrementId == null) {
                        throw JsonDataException("Non-null value 'incrementId' was null at ${reader.path}")
                    }
                }
                11 -> {
                    val value = this.intAdapter.fromJson(reader)
                    if (value == null) {
                        throw JsonDataException("Non-null value 'customerId' was null at ${reader.path}")
                    }

                    customerId = value
                }
                12 -> {
                    val value = this.intAdapter.fromJson(reader)
                    if (value == null) {
                        throw JsonDataException("Non-null value 'orderId' was null at ${reader.path}")
                    }

                    orderId = value
                }
                13 -> {
                    items = this.listOfShipmentItemAdapter.fromJson(reader)
                    if (items == null) {
                        throw JsonDataException("Non-null value 'items' was null at ${reader.path}")
                    }
                }
                14 -> {
                    val value = this.intAdapter.fromJson(reader)
                    if (value == null) {
                        throw JsonDataException("Non-null value 'orderItemId' was null at ${reader.path}")
                    }

                    orderItemId = value
                }
                15 -> {
                    val value = this.intAdapter.fromJson(reader)
                    if (value == null) {
                        throw JsonDataException("Non-null value 'parentId' was null at ${reader.path}")
                    }

                    parentId = value
                }
                16 -> {
                    // price is the only Double property and is read with the primitive double
                    // adapter.
                    val value = this.doubleAdapter.fromJson(reader)
                    if (value == null) {
                        throw JsonDataException("Non-null value 'price' was null at ${reader.path}")
                    }

                    price = value
                }
                17 -> {
                    val value = this.intAdapter.fromJson(reader)
                    if (value == null) {
                        throw JsonDataException("Non-null value 'productId' was null at ${reader.path}")
                    }

                    productId = value
                }
                18 -> {
                    val value = this.intAdapter.fromJson(reader)
                    if (value == null) {
                        throw JsonDataException("Non-null value 'qty' was null at ${reader.path}")
                    }

                    qty = value
                }
                19 -> {
                    name = this.stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
                    }
                }
                20 -> {
                    extensionAttributes = this.shipmentItemExtensionAttributesAdapter.fromJson(reader)
                    if (extensionAttributes == null) {
                        throw JsonDataException("Non-null value 'extensionAttributes' was null at ${reader.path}")
                    }
                }
                21 -> {
                    sku = this.stringAdapter.fromJson(reader)
                    if (sku == null) {
                        throw JsonDataException("Non-null value 'sku' was null at ${reader.path}")
                    }
                }
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so it has to be skipped
                    // before its value. Without skipName the reader would not move past the
                    // unknown key. For example, {"store_id":3,"foo":[1]} sets storeId to 3 and
                    // skips "foo" together with its array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace, leaving the reader after this object so an enclosing list
        // can go on reading.
        reader.endObject()
        // Fields absent from the JSON keep the defaults of Shipment
        val result = Shipment()
        // Each elvis picks the parsed value when the key was present and the default otherwise.
        // For example, input {"qty":5} yields a default Shipment with qty = 5 and every other
        // property unchanged.
        return result.copy(
                billingAddressId = billingAddressId ?: result.billingAddressId,
                storeId = storeId ?: result.storeId,
                shippingAddressId = shippingAddressId ?: result.shippingAddressId,
                comments = comments ?: result.comments,
                totalQty = totalQty ?: result.totalQty,
                createdAt = createdAt ?: result.createdAt,
                entityId = entityId ?: result.entityId,
                packages = packages ?: result.packages,
                tracks = tracks ?: result.tracks,
                updatedAt = updatedAt ?: result.updatedAt,
                incrementId = incrementId ?: result.incrementId,
                customerId = customerId ?: result.customerId,
                orderId = orderId ?: result.orderId,
                items = items ?: result.items,
                orderItemId = orderItemId ?: result.orderItemId,
                parentId = parentId ?: result.parentId,
                price = price ?: result.price,
                productId = productId ?: result.productId,
                qty = qty ?: result.qty,
                name = name ?: result.name,
                extensionAttributes = extensionAttributes ?: result.extensionAttributes,
                sku = sku ?: result.sku)
    }

    /**
     * Writes all 22 keys unconditionally, so default values are also emitted. The key order
     * matches the options table.
     */
    override fun toJson(writer: JsonWriter, value: Shipment?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Each writer.name call must be followed by exactly one value write, otherwise the
            // JsonWriter rejects the next name.
            writer.beginObject()
            writer.name("billing_address_id")
            this.intAdapter.toJson(writer, value.billingAddressId)
            writer.name("store_id")
            this.intAdapter.toJson(writer, value.storeId)
            writer.name("shipping_address_id")
            this.intAdapter.toJson(writer, value.shippingAddressId)
            writer.name("comments")
            this.listOfCommentAdapter.toJson(writer, value.comments)
            writer.name("total_qty")
            this.intAdapter.toJson(writer, value.totalQty)
            writer.name("created_at")
            this.stringAdapter.toJson(writer, value.createdAt)
            writer.name("entity_id")
            this.intAdapter.toJson(writer, value.entityId)
            writer.name("packages")
            this.stringAdapter.toJson(writer, value.packages)
            writer.name("tracks")
            this.listOfTrackingAdapter.toJson(writer, value.tracks)
            writer.name("updated_at")
            this.zonedDateTimeAdapter.toJson(writer, value.updatedAt)
            writer.name("increment_id")
            this.stringAdapter.toJson(writer, value.incrementId)
            writer.name("customer_id")
            this.intAdapter.toJson(writer, value.customerId)
            writer.name("order_id")
            this.intAdapter.toJson(writer, value.orderId)
            writer.name("items")
            this.listOfShipmentItemAdapter.toJson(writer, value.items)
            writer.name("order_item_id")
            this.intAdapter.toJson(writer, value.orderItemId)
            writer.name("parent_id")
            this.intAdapter.toJson(writer, value.parentId)
            writer.name("price")
            this.doubleAdapter.toJson(writer, value.price)
            writer.name("product_id")
            this.intAdapter.toJson(writer, value.productId)
            writer.name("qty")
            this.intAdapter.toJson(writer, value.qty)
            writer.name("name")
            this.stringAdapter.toJson(writer, value.name)
            writer.name("extension_attributes")
            this.shipmentItemExtensionAttributesAdapter.toJson(writer, value.extensionAttributes)
            writer.name("sku")
            this.stringAdapter.toJson(writer, value.sku)
            writer.endObject()
        }
    }

    /**
     * Shown when Moshi describes this adapter, for example in debugging output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Shipment)"
    }
}
