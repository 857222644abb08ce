/*
 * Converts Tracking objects to and from JSON objects with snake_case keys using Moshi. The
 * constructor takes one adapter per value type from the given Moshi instance, and reading and
 * writing share them. Reading matches each key against a fixed name table and keeps the last value
 * seen for each key. It fills absent keys from Tracking's defaults through copy. Writing emits all
 * eleven keys in one fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime

class TrackingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Tracking>() {
    /**
     * Key table for selectName. A name's position here is the number its when branch in fromJson
     * tests, so reordering or adding a name means changing those branches too. toJson writes the
     * same spellings, so its output reads back.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("updated_at",
            "parent_id",
            "qty",
            "created_at",
            "weight",
            "description",
            "track_number",
            "entity_id",
            "title",
            "order_id",
            "carrier_code")

    /**
     * Moshi throws here, at construction, if the instance has no adapter for ZonedDateTime. The
     * string argument only labels that lookup, and this one adapter also serves createdAt.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "updatedAt")

    /**
     * Shared by all five Int properties, not only parentId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "parentId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "description")

    override fun toString(): String = "GeneratedJsonAdapter(Tracking)"

    /**
     * Each local stays null until its key is seen, so null afterwards means the key was absent. A
     * repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Tracking {
        var updatedAt: ZonedDateTime? = null
        var parentId: Int? = null
        var qty: Int? = null
        var createdAt: ZonedDateTime? = null
        var weight: Int? = null
        var description: String? = null
        var trackNumber: String? = null
        var entityId: Int? = null
        var title: String? = null
        var orderId: Int? = null
        var carrierCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A key that is present with a JSON null is rejected rather than defaulted;
                    // every other known key below works the same way.
                    updatedAt = this.zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'updatedAt' was null at ${reader.path}")
                }
                1 -> {
                    parentId = this.intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'parentId' was null at ${reader.path}")
                }
                2 -> {
                    qty = this.intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'qty' was null at ${reader.path}")
                }
                3 -> {
                    createdAt = this.zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'createdAt' was null at ${reader.path}")
                }
                4 -> {
                    weight = this.intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'weight' was null at ${reader.path}")
                }
                5 -> {
                    description = this.stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'description' was null at ${reader.path}")
                }
                6 -> {
                    trackNumber = this.stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'trackNumber' was null at ${reader.path}")
                }
                7 -> {
                    entityId = this.intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'entityId' was null at ${reader.path}")
                }
                8 -> {
                    title = this.stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                }
                9 -> {
                    orderId = this.intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'orderId' was null at ${reader.path}")
                }
                10 -> {
                    carrierCode = this.stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'carrierCode' was null at ${reader.path}")
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and then its whole
                    // value, nested or not, are skipped before the loop reads the next key. For
                    // example, {"qty": 3, "extra": [1, 2]} yields qty 3, with every other field at
                    // its default.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields missing from the JSON keep the constructor defaults
        val result = Tracking()
        // The arguments are positional, so their order must match Tracking's constructor
        // parameters. Swapping two fields of the same type would still compile.
        return result.copy(
                updatedAt ?: result.updatedAt,
                parentId ?: result.parentId,
                qty ?: result.qty,
                createdAt ?: result.createdAt,
                weight ?: result.weight,
                description ?: result.description,
                trackNumber ?: result.trackNumber,
                entityId ?: result.entityId,
                title ?: result.title,
                orderId ?: result.orderId,
                carrierCode ?: result.carrierCode
        )
    }

    /**
     * A null Tracking throws instead of writing JSON null; wrapping the adapter with Moshi's
     * nullSafe is the way to allow nulls.
     */
    override fun toJson(writer: JsonWriter, value: Tracking?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("updated_at")
        this.zonedDateTimeAdapter.toJson(writer, value.updatedAt)
        writer.name("parent_id")
        // Integer.valueOf boxes the Int property for the generic adapter.
        this.intAdapter.toJson(writer, Integer.valueOf(value.parentId))
        writer.name("qty")
        this.intAdapter.toJson(writer, Integer.valueOf(value.qty))
        writer.name("created_at")
        this.zonedDateTimeAdapter.toJson(writer, value.createdAt)
        writer.name("weight")
        this.intAdapter.toJson(writer, Integer.valueOf(value.weight))
        writer.name("description")
        this.stringAdapter.toJson(writer, value.description)
        writer.name("track_number")
        this.stringAdapter.toJson(writer, value.trackNumber)
        writer.name("entity_id")
        this.intAdapter.toJson(writer, Integer.valueOf(value.entityId))
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("order_id")
        this.intAdapter.toJson(writer, Integer.valueOf(value.orderId))
        writer.name("carrier_code")
        this.stringAdapter.toJson(writer, value.carrierCode)
        writer.endObject()
    }
}
