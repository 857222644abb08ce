/*
 * Converts StockItem values to and from JSON objects whose keys are snake_case names, using
 * adapters for Double, Int, Boolean and String obtained once from a Moshi instance. fromJson
 * matches each key against a fixed options table and parses its value with the matching type
 * adapter into a local nullable variable. After the object closes, it fills every key that never
 * appeared from a no-argument StockItem() and builds the result with copy. toJson does the
 * reverse, writing all 25 keys in the same order as the table. Besides the five adapter and
 * options fields fixed at construction, the class keeps no state between calls.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockItemJsonAdapter(moshi: Moshi) : JsonAdapter<StockItem>() {

    /**
     * selectName returns the position of the matched name in this list, and the when branches in
     * fromJson hard-code positions 0 to 24. Inserting, removing or reordering a name shifts every
     * later index, so each branch after it would store its value into the wrong variable.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "min_sale_qty", "qty_increments", "stock_status_changed_auto", "is_in_stock", "show_default_notification_message",
        "use_config_max_sale_qty", "product_id", "use_config_qty_increments", "notify_stock_qty", "manage_stock", "min_qty",
        "use_config_min_qty", "use_config_notify_stock_qty", "stock_id", "use_config_backorders", "max_sale_qty", "backorders",
        "qty", "use_config_enable_qty_inc", "is_decimal_divided", "enable_qty_increments", "is_qty_decimal", "use_config_manage_stock",
        "low_stock_date", "use_config_min_sale_qty"
    )
    /**
     * One adapter per value type is shared by every property of that type. The trailing name
     * argument only labels a lookup failure and does not tie the adapter to that one property.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "minSaleQty")
    /**
     * Used for five keys. Moshi's Int adapter rejects a number such as 2.5 that is not a whole
     * Int, whereas the Double adapter accepts 5 and reads it as 5.0.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),  "stockStatusChangedAuto")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),  "isInStock")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "lowStockDate")

    /**
     * The input must be a JSON object, otherwise beginObject throws. If a key appears twice, the
     * later value overwrites the earlier one. A key that is present with a JSON null throws, while
     * a key that is missing falls back to the default.
     */
    override fun fromJson(reader: JsonReader): StockItem {
        reader.beginObject()

        // Null in these locals means the key was not seen. Only the final copy step turns that
        // into a default, never the parse loop.
        var minSaleQty: Double? = null
        var qtyIncrement: Double? = null
        var stockStatusChangedAuto: Int? = null
        var isInStock: Boolean? = null
        var showDefaultNotificationMessage: Boolean? = null
        var useConfigMaxSaleQty: Boolean? = null
        var productId: Int? = null
        var useConfigQtyIncrements: Boolean? = null
        var notifyStockQty: Double? = null
        var manageStock: Boolean? = null
        var minQty: Double? = null
        var useConfigMinQty: Boolean? = null
        var useConfigNotifyStockQty: Boolean? = null
        var stockId: Int? = null
        var useConfigBackorders: Boolean? = null
        var maxSaleQty: Double? = null
        var backorders: Int? = null
        var qty: Double? = null
        var useConfigEnableQtyInc: Boolean? = null
        var isDecimalDivided: Boolean? = null
        var enableQtyIncrements: Boolean? = null
        var isQtyDecimal: Boolean? = null
        var useConfigManageStock: Boolean? = null
        var lowStockDate: String? = null
        var useConfigMinSaleQty: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The elvis throw separates null from absent: {"min_sale_qty": null} fails with
                // the reader path in the message, but leaving the key out yields
                // default.minSaleQty.
                0 -> minSaleQty = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'minSaleQty' was null at ${reader.path}")
                1 -> qtyIncrement = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'qtyIncrements' was null at ${reader.path}")
                2 -> stockStatusChangedAuto = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'stockStatusChangedAuto' was null at ${reader.path}")
                3 -> isInStock = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isInStock' was null at ${reader.path}")
                4 -> showDefaultNotificationMessage = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'showDefaultNotificationMessage' was null at ${reader.path}")
                5 -> useConfigMaxSaleQty = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'useConfigMaxSaleQty' was null at ${reader.path}")
                6 -> productId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'productId' was null at ${reader.path}")
                7 -> useConfigQtyIncrements = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'useConfigQtyIncrements' was null at ${reader.path}")
                8 -> notifyStockQty = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'notifyStockQty' was null at ${reader.path}")
                9 -> manageStock = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'manageStock' was null at ${reader.path}")
                10 -> minQty = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'minQty' was null at ${reader.path}")
                11 -> useConfigMinQty = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'useConfigMinQty' was null at ${reader.path}")
                12 -> useConfigNotifyStockQty = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'useConfigNotifyStockQty' was null at ${reader.path}")
                13 -> stockId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'stockId' was null at ${reader.path}")
                14 -> useConfigBackorders = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'useConfigBackorders' was null at ${reader.path}")
                15 -> maxSaleQty = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'maxSaleQty' was null at ${reader.path}")
                16 -> backorders = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'backorders' was null at ${reader.path}")
                17 -> qty = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'qty' was null at ${reader.path}")
                18 -> useConfigEnableQtyInc = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'useConfigEnableQtyInc' was null at ${reader.path}")
                19 -> isDecimalDivided = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isDecimalDivided' was null at ${reader.path}")
                20 -> enableQtyIncrements = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'enableQtyIncrements' was null at ${reader.path}")
                21 -> isQtyDecimal = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isQtyDecimal' was null at ${reader.path}")
                22 -> useConfigManageStock = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'useConfigManageStock' was null at ${reader.path}")
                // The String adapter is the only delegate for a non-numeric, non-boolean value. A
                // null date is rejected here just like the numeric fields.
                23 -> lowStockDate = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'lowStockDate' was null at ${reader.path}")
                24 -> useConfigMinSaleQty = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'useConfigMinSaleQty' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Position -1 means the name is not in options. skipName consumes the key, and
                    // skipValue then discards the whole value, including nested arrays or objects.
                    // Together they leave the reader on the next name, so unknown keys never break
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        // This runs only after hasNext turns false. Without it, the reader would stay inside the
        // object and the caller's next read would fail.
        reader.endObject()

        // StockItem must have a default for every constructor parameter for this call to compile.
        // These defaults are the only source for keys that are missing from the input.
        val default = StockItem()

    // The arguments are positional, so their order must match StockItem's copy parameters one to
    // one. Swapping two of the same type, such as minQty and maxSaleQty, would compile and
    // silently exchange the values. Example: {"product_id": 12, "qty": 5} traces to productId = 12
    // and qty = 5.0, and every other property equals the one in StockItem().
    return default.copy(
        minSaleQty ?: default.minSaleQty,
        qtyIncrement ?: default.qtyIncrements,
        stockStatusChangedAuto ?: default.stockStatusChangedAuto,
        isInStock ?: default.isInStock,
        showDefaultNotificationMessage ?: default.showDefaultNotificationMessage,
        useConfigMaxSaleQty ?: default.useConfigMaxSaleQty,
        productId ?: default.productId,
        useConfigQtyIncrements ?: default.useConfigQtyIncrements,
        notifyStockQty ?: default.notifyStockQty,
        manageStock ?: default.manageStock,
        minQty ?: default.minQty,
        useConfigMinQty ?: default.useConfigMinQty,
        useConfigNotifyStockQty ?: default.useConfigNotifyStockQty,
        stockId ?: default.stockId,
        useConfigBackorders ?: default.useConfigBackorders,
        maxSaleQty ?: default.maxSaleQty,
        backorders ?: default.backorders,
        qty ?: default.qty,
        useConfigEnableQtyInc ?: default.useConfigEnableQtyInc,
        isDecimalDivided ?: default.isDecimalDivided,
        enableQtyIncrements ?: default.enableQtyIncrements,
        isQtyDecimal ?: default.isQtyDecimal,
        useConfigManageStock ?: default.useConfigManageStock,
        lowStockDate ?: default.lowStockDate,
        useConfigMinSaleQty ?: default.useConfigMinSaleQty
    )
        
    }

    /**
     * A null item throws instead of writing a JSON null. Callers that need null support wrap this
     * adapter with nullSafe(). Every key is written on every call, and none is skipped because it
     * holds a default.
     */
    override fun toJson(writer: JsonWriter, value: StockItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The key strings repeat those in options. If one is renamed here but not there, the
        // written JSON would no longer read back into the same property, which would get its
        // default instead.
        writer.beginObject()
        writer.name("min_sale_qty")
        doubleAdapter.toJson(writer, value.minSaleQty)
        writer.name("qty_increments")
        doubleAdapter.toJson(writer, value.qtyIncrements)
        writer.name("stock_status_changed_auto")
        intAdapter.toJson(writer, value.stockStatusChangedAuto)
        writer.name("is_in_stock")
        booleanAdapter.toJson(writer, value.isInStock)
        writer.name("show_default_notification_message")
        booleanAdapter.toJson(writer, value.showDefaultNotificationMessage)
        writer.name("use_config_max_sale_qty")
        booleanAdapter.toJson(writer, value.useConfigMaxSaleQty)
        writer.name("product_id")
        intAdapter.toJson(writer, value.productId)
        writer.name("use_config_qty_increments")
        booleanAdapter.toJson(writer, value.useConfigQtyIncrements)
        writer.name("notify_stock_qty")
        doubleAdapter.toJson(writer, value.notifyStockQty)
        writer.name("manage_stock")
        booleanAdapter.toJson(writer, value.manageStock)
        writer.name("min_qty")
        doubleAdapter.toJson(writer, value.minQty)
        writer.name("use_config_min_qty")
        booleanAdapter.toJson(writer, value.useConfigMinQty)
        writer.name("use_config_notify_stock_qty")
        booleanAdapter.toJson(writer, value.useConfigNotifyStockQty)
        writer.name("stock_id")
        intAdapter.toJson(writer, value.stockId)
        writer.name("use_config_backorders")
        booleanAdapter.toJson(writer, value.useConfigBackorders)
        writer.name("max_sale_qty")
        doubleAdapter.toJson(writer, value.maxSaleQty)
        writer.name("backorders")
        intAdapter.toJson(writer, value.backorders)
        writer.name("qty")
        doubleAdapter.toJson(writer, value.qty)
        writer.name("use_config_enable_qty_inc")
        booleanAdapter.toJson(writer, value.useConfigEnableQtyInc)
        writer.name("is_decimal_divided")
        booleanAdapter.toJson(writer, value.isDecimalDivided)
        writer.name("enable_qty_increments")
        booleanAdapter.toJson(writer, value.enableQtyIncrements)
        writer.name("is_qty_decimal")
        booleanAdapter.toJson(writer, value.isQtyDecimal)
        writer.name("use_config_manage_stock")
        booleanAdapter.toJson(writer, value.useConfigManageStock)
        writer.name("low_stock_date")
        // lowStockDate is passed straight to the non-null String adapter, as is every other
        // property to its own adapter.
        stringAdapter.toJson(writer, value.lowStockDate)
        writer.name("use_config_min_sale_qty")
        intAdapter.toJson(writer, value.useConfigMinSaleQty)

        // Closing here keeps the writer balanced, so it can continue with the next element of an
        // enclosing array or object.
        writer.endObject()

    }

    /**
     * Gives a readable label when adapters are logged or printed. The 35 only sets the builder's
     * initial capacity.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("StockItem").append(')')
    }

}
