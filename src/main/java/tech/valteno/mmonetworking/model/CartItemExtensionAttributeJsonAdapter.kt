/*
 * Converts CartItemExtensionAttribute to and from a JSON object with Moshi, mapping snake_case
 * keys onto the model's properties. The constructor gets one delegate adapter per value type from
 * the supplied Moshi instance, and the String and List<String> adapters serve several fields.
 * fromJson walks the object once, matching each key against the options table, decoding it with
 * its delegate into a nullable local, and then builds the result, filling absent keys from a
 * default-constructed instance. toJson writes all fifteen keys in the same order as the options
 * table.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CartItemExtensionAttributeJsonAdapter(moshi: Moshi) :
    JsonAdapter<CartItemExtensionAttribute>() {
    /**
     * The position of each name is the index that selectName returns, and it must match the
     * numbered branches in fromJson, so inserting or reordering a name means renumbering those
     * branches. The name "plu_code" at index 7 fills the pluSku property, so the JSON key and the
     * property name differ there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "negotiable_quote_item", "selected_preference",
        "customer_preference", "zone", "is_removable", "seasonal",
        "configurable_product_labels", "plu_code", "plu_weight", "plu_unit",
        "plu_title", "parent_sku", "promotions", "free_items", "free_items_added"
    )

    /**
     * The third argument is only a field name that Moshi uses in its own messages. It plays no
     * part in which JSON key is read.
     */
    private val negotiableQuoteItemAdapter: JsonAdapter<NegotiableQuoteItem> = moshi.adapter(
        NegotiableQuoteItem::class.java,
        emptySet(), "negotiableQuoteItem"
    )

    /**
     * This one adapter decodes and encodes every String property (selectedPreference, zone,
     * seasonal, pluSku, pluUnit, pluTitle, parentSku), even though only the first name is passed
     * here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "selectedPreference"
    )

    /**
     * MutableList maps to the same Java List type, so this adapter handles both
     * customer_preference and configurable_product_labels.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java, String::class.java
        ), emptySet(), "customerPreference"
    )


    /**
     * It is requested for the primitive boolean type, so values come back boxed as Boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(),
        "isRemovable"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType, emptySet(),
        "pluWeight"
    )

    private val listOfCartItemPromotionAdapter: JsonAdapter<List<CartItemPromotion>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, CartItemPromotion::class.java
            ), emptySet(), "promotions"
        )
    private val listOfFreeItemAdapter: JsonAdapter<List<FreeItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, FreeItem::class.java
            ), emptySet(), "freeItems"
        )

    private val listOfFreeItemAddedAdapter: JsonAdapter<List<FreeItemAdded>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, FreeItemAdded::class.java
            ), emptySet(), "freeItemsAdded"
        )


    /**
     * Each local stays null until its key is seen, and null means "absent" when the result is
     * built. If a key appears more than once, the last value wins, because each branch simply
     * reassigns.
     */
    override fun fromJson(reader: JsonReader): CartItemExtensionAttribute {
        var negotiableQuoteItem: NegotiableQuoteItem? = null
        var selectedPreference: String? = null
        var customerPreference: List<String>? = null
        var zone: String? = null
        var isRemovable: Boolean? = null
        var seasonal: String? = null
        var configurableProductLabels: List<String>? = null
        var pluSku: String? = null
        var pluWeight: Double? = null
        var pluUnit: String? = null
        var pluTitle: String? = null
        var parentSku: String? = null
        var promotions: List<CartItemPromotion>? = null
        var freeItems: List<FreeItem>? = null
        var freeItemsAdded: List<FreeItemAdded>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unrecognised key gives -1, and both its name and its whole value are skipped so
            // the reader is positioned at the next name. For example, {"zone":"A","extra":[1,2]}
            // matches "zone" as index 3, and the entire "extra" array is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present but decodes to null is rejected with a
                    // JsonDataException carrying the reader path instead of falling back to the
                    // default. Every branch below repeats this check.
                    negotiableQuoteItem = negotiableQuoteItemAdapter.fromJson(reader)
                    if (negotiableQuoteItem == null) {
                        throw JsonDataException(
                            "Non-null value 'negotiableQuoteItem' was null at ${reader.path}"
                        )
                    }
                }
                1 -> {
                    selectedPreference = stringAdapter.fromJson(reader)
                    if (selectedPreference == null) {
                        throw JsonDataException(
                            "Non-null value 'selectedPreference' was null at ${reader.path}"
                        )
                    }
                }
                2 -> {
                    customerPreference = listOfStringAdapter.fromJson(reader)
                    if (customerPreference == null) {
                        throw JsonDataException("Non-null value 'customerPreference' was null at ${reader.path}")
                    }
                }
                3 -> {
                    zone = stringAdapter.fromJson(reader)
                    if (zone == null) {
                        throw JsonDataException("Non-null value 'zone' was null at ${reader.path}")
                    }
                }
                4 -> {
                    isRemovable = booleanAdapter.fromJson(reader)
                    if (isRemovable == null) {
                        throw JsonDataException("Non-null value 'isRemovable' was null at ${reader.path}")
                    }
                }
                5 -> {
                    seasonal = stringAdapter.fromJson(reader)
                    if (seasonal == null) {
                        throw JsonDataException("Non-null value 'seasonal' was null at ${reader.path}")
                    }
                }
                6 -> {
                    configurableProductLabels = listOfStringAdapter.fromJson(reader)
                    if (configurableProductLabels == null) {
                        throw JsonDataException(
                            "Non-null value 'configurableProductLabels' was null at ${reader.path}"
                        )
                    }
                }
                7 -> {
                    // The value read under the "plu_code" key is stored in pluSku.
                    pluSku = stringAdapter.fromJson(reader)
                    if (pluSku == null) {
                        throw JsonDataException("Non-null value 'pluSku' was null at ${reader.path}")
                    }
                }
                8 -> {
                    pluWeight = doubleAdapter.fromJson(reader)
                    if (pluWeight == null) {
                        throw JsonDataException("Non-null value 'pluWeight' was null at ${reader.path}")
                    }
                }
                9 -> {
                    pluUnit = stringAdapter.fromJson(reader)
                    if (pluUnit == null) {
                        throw JsonDataException("Non-null value 'pluUnit' was null at ${reader.path}")
                    }
                }
                10 -> {
                    pluTitle = stringAdapter.fromJson(reader)
                    if (pluTitle == null) {
                        throw JsonDataException("Non-null value 'pluTitle' was null at ${reader.path}")
                    }
                }
                11 -> {
                    parentSku = stringAdapter.fromJson(reader)
                    if (parentSku == null) {
                        throw JsonDataException("Non-null value 'parentSku' was null at ${reader.path}")
                    }
                }
                12 -> {
                    promotions = listOfCartItemPromotionAdapter.fromJson(reader)
                    if (promotions == null) {
                        throw JsonDataException("Non-null value 'promotions' was null at ${reader.path}")
                    }
                }
                13 -> {
                    freeItems = listOfFreeItemAdapter.fromJson(reader)
                    if (freeItems == null) {
                        throw JsonDataException("Non-null value 'freeItems' was null at ${reader.path}")
                    }
                }
                14 -> {
                    freeItemsAdded = listOfFreeItemAddedAdapter.fromJson(reader)
                    if (freeItemsAdded == null) {
                        throw JsonDataException("Non-null value 'freeItemsAdded' was null at ${reader.path}")
                    }
                }
            }
        }
        // This consumes the closing brace, so the caller's reader continues after this object.
        reader.endObject()


        // A local that is still null means its key never appeared, so the value is taken from a
        // fresh no-argument CartItemExtensionAttribute. For example, input holding only "zone":"A"
        // yields zone "A", and every other property equals its constructor default. Each fallback
        // builds its own default instance.
        return CartItemExtensionAttribute(
            negotiableQuoteItem = negotiableQuoteItem
                ?: CartItemExtensionAttribute().negotiableQuoteItem,
            selectedPreference = selectedPreference
                ?: CartItemExtensionAttribute().selectedPreference,
            customerPreference = customerPreference
                ?: CartItemExtensionAttribute().customerPreference,
            zone = zone ?: CartItemExtensionAttribute().zone,
            isRemovable = isRemovable ?: CartItemExtensionAttribute().isRemovable,
            seasonal = seasonal ?: CartItemExtensionAttribute().seasonal,
            configurableProductLabels = configurableProductLabels
                ?: CartItemExtensionAttribute().configurableProductLabels,
            pluSku = pluSku ?: CartItemExtensionAttribute().pluSku,
            pluWeight = pluWeight ?: CartItemExtensionAttribute().pluWeight,
            pluUnit = pluUnit ?: CartItemExtensionAttribute().pluUnit,
            pluTitle = pluTitle ?: CartItemExtensionAttribute().pluTitle,
            parentSku = parentSku ?: CartItemExtensionAttribute().parentSku,
            promotions = promotions ?: CartItemExtensionAttribute().promotions,
            freeItems = freeItems ?: CartItemExtensionAttribute().freeItems,
            freeItemsAdded = freeItemsAdded ?: CartItemExtensionAttribute().freeItemsAdded,
        )
    }

    /**
     * A null value throws a NullPointerException, so callers that must write nullable values wrap
     * this adapter with nullSafe(). Every property value is handed unchanged to its delegate, and
     * no key is skipped.
     */
    override fun toJson(writer: JsonWriter, value: CartItemExtensionAttribute?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("negotiable_quote_item")
        negotiableQuoteItemAdapter.toJson(writer, value.negotiableQuoteItem)
        writer.name("selected_preference")
        stringAdapter.toJson(writer, value.selectedPreference)
        writer.name("customer_preference")
        listOfStringAdapter.toJson(writer, value.customerPreference)
        writer.name("zone")
        stringAdapter.toJson(writer, value.zone)
        writer.name("is_removable")
        booleanAdapter.toJson(writer, value.isRemovable)
        writer.name("seasonal")
        stringAdapter.toJson(writer, value.seasonal)
        writer.name("configurable_product_labels")
        listOfStringAdapter.toJson(writer, value.configurableProductLabels)
        // pluSku goes back out under "plu_code", matching the read side, so a round trip keeps the
        // same key.
        writer.name("plu_code")
        stringAdapter.toJson(writer, value.pluSku)
        writer.name("plu_weight")
        doubleAdapter.toJson(writer, value.pluWeight)
        writer.name("plu_unit")
        stringAdapter.toJson(writer, value.pluUnit)
        writer.name("plu_title")
        stringAdapter.toJson(writer, value.pluTitle)
        writer.name("parent_sku")
        stringAdapter.toJson(writer, value.parentSku)
        writer.name("promotions")
        listOfCartItemPromotionAdapter.toJson(writer, value.promotions)
        writer.name("free_items")
        listOfFreeItemAdapter.toJson(writer, value.freeItems)
        writer.name("free_items_added")
        listOfFreeItemAddedAdapter.toJson(writer, value.freeItemsAdded)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CartItemExtensionAttribute)"
}
