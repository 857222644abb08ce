/*
 * Converts Bank to and from JSON using one string adapter from Moshi for all eight fields.
 * fromJson reads each known key into a nullable local, skips unknown keys and rejects explicit
 * nulls. It then copies the values it saw over a default Bank. toJson writes every field, empty
 * ones included, in a fixed key order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BankJsonAdapter(moshi: Moshi) : JsonAdapter<Bank>() {
    /**
     * Each name's position is the index selectName returns, so this order must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color", "bank_id", "bank_image", "name", "icon", "active", "create", "update")
    /**
     * One adapter serves every field because all eight properties are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "color")

    override fun toString(): String = "GeneratedJsonAdapter(Bank)"

    override fun fromJson(reader: JsonReader): Bank {
        // Locals start null so a key that never appears can be told apart from one that appears
        // with a value.
        var color: String? = null
        var bankId: String? = null
        var bankImage: String? = null
        var name: String? = null
        var icon: String? = null
        var active: String? = null
        var create: String? = null
        var update: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field throws with the reader path, so {"color": null} fails
                // rather than becoming an empty string.
                0 -> color = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'color' was null at ${reader.path}")
                1 -> bankId = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'bankId' was null at ${reader.path}")
                2 -> bankImage = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'bankImage' was null at ${reader.path}")
                3 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
                4 -> icon = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'icon' was null at ${reader.path}")
                5 -> active = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'active' was null at ${reader.path}")
                6 -> create = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'create' was null at ${reader.path}")
                7 -> update = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'update' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"name": "A", "extra": 1} gives name "A" and the other seven fields as empty
        // strings, and extra is skipped.
        val result = Bank()
        return result.copy(
                color = color ?: result.color,
                bankId = bankId ?: result.bankId,
                bankImage = bankImage ?: result.bankImage,
                name = name ?: result.name,
                icon = icon ?: result.icon,
                active = active ?: result.active,
                create = create ?: result.create,
                update = update ?: result.update
        )
    }

    override fun toJson(writer: JsonWriter, value: Bank?) {
        // Null is rejected outright; a caller needing null output must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("bank_id")
        stringAdapter.toJson(writer, value.bankId)
        writer.name("bank_image")
        stringAdapter.toJson(writer, value.bankImage)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("active")
        stringAdapter.toJson(writer, value.active)
        writer.name("create")
        stringAdapter.toJson(writer, value.create)
        writer.name("update")
        stringAdapter.toJson(writer, value.update)
        writer.endObject()
    }
}
