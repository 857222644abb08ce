/*
 * Reads and writes TopsBoxStaffRequest as a JSON object and hands each field to a Moshi adapter
 * chosen by its type. fromJson walks the object's keys, maps each one to an index in the option
 * table and decodes it into a nullable local, then merges those locals onto a default instance.
 * toJson emits all six keys in table order. The nested customer goes through whatever adapter
 * Moshi supplies for TopsBoxStaffCustomer, so that adapter decides its keys and null rules.
 */
package th.co.talsabex.topsbox.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class TopsBoxStaffRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TopsBoxStaffRequest>() {
    /**
     * Positions 0 to 5 must match the branch numbers in fromJson; reordering this list without
     * changing the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("qty", "quote_id", "name", "complete", "sku", "customer")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "qty")

    /**
     * quote_id, name and sku all share this one adapter, so a change to it affects all three.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "quoteId")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "complete")

    private val topsBoxStaffCustomerAdapter: JsonAdapter<TopsBoxStaffCustomer> =
            moshi.adapter(TopsBoxStaffCustomer::class.java, emptySet(), "customer")

    override fun fromJson(reader: JsonReader): TopsBoxStaffRequest {
        var qty: Int? = null
        var quoteId: String? = null
        var name: String? = null
        var complete: Boolean? = null
        var sku: String? = null
        var customer: TopsBoxStaffCustomer? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each recognized key overwrites its local, so with a duplicate key the last value
                // wins; an explicit null throws instead of using the default.
                0 -> qty = this.intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'qty' was null at ${reader.path}")
                1 -> quoteId = this.stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'quoteId' was null at ${reader.path}")
                2 -> name = this.stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
                3 -> complete = this.booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'complete' was null at ${reader.path}")
                4 -> sku = this.stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'sku' was null at ${reader.path}")
                5 -> customer = this.topsBoxStaffCustomerAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'customer' was null at ${reader.path}")
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Merges parsed values onto defaults: {"qty":2,"sku":"X"} gives qty 2, sku X, complete
        // false, empty strings and an empty customer.
        return TopsBoxStaffRequest()
                .copy(
                        qty = qty ?: TopsBoxStaffRequest().qty,
                        quoteId = quoteId ?: TopsBoxStaffRequest().quoteId,
                        name = name ?: TopsBoxStaffRequest().name,
                        complete = complete ?: TopsBoxStaffRequest().complete,
                        sku = sku ?: TopsBoxStaffRequest().sku,
                        customer = customer ?: TopsBoxStaffRequest().customer
                )
    }

    override fun toJson(writer: JsonWriter, value: TopsBoxStaffRequest?) {
        // Writing null throws here; callers that may pass null need this adapter's nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("qty")
        this.intAdapter.toJson(writer, value.qty)
        writer.name("quote_id")
        this.stringAdapter.toJson(writer, value.quoteId)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("complete")
        this.booleanAdapter.toJson(writer, value.complete)
        writer.name("sku")
        this.stringAdapter.toJson(writer, value.sku)
        writer.name("customer")
        this.topsBoxStaffCustomerAdapter.toJson(writer, value.customer)
        writer.endObject()
    }


    override fun toString(): String = "GeneratedJsonAdapter(TopsBoxStaffRequest)"
}
