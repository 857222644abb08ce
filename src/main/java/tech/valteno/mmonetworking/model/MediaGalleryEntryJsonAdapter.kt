/*
 * Converts MediaGalleryEntry to and from a JSON object with seven keys using Moshi. The
 * constructor builds one adapter per value type from the given Moshi instance, and both directions
 * reuse them. fromJson matches each key to a slot and rejects explicit nulls. Any key that is
 * absent takes its value from a no-argument MediaGalleryEntry. toJson always writes all seven keys
 * in one fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MediaGalleryEntryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaGalleryEntry>() {
    /**
     * selectName returns the position in this list, from 0 for "types" to 6 for "position", so the
     * when branches in fromJson depend on this order and must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("types",
            "file", "media_type", "disabled", "id", "label", "position")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "types")

    /**
     * This one String adapter serves three keys: "file", "media_type" and "label".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "file")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
            emptySet(), "disabled")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "id")

    override fun fromJson(reader: JsonReader): MediaGalleryEntry {
        // Each local stays null until its key is read, so null here means "key absent" and picks
        // the default in the constructor call below.
        var types: List<String>? = null
        var file: String? = null
        var mediaType: String? = null
        var disabled: Boolean? = null
        var id: Int? = null
        var label: String? = null
        var position: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws JsonDataException here instead of falling back to the
                // default, so only a missing key gets the default value.
                0 -> types = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'types_' was null at ${reader.path}")
                1 -> file = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'file' was null at ${reader.path}")
                2 -> mediaType = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'mediaType' was null at ${reader.path}")
                3 -> disabled = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'disabled' was null at ${reader.path}")
                4 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                5 -> label = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'label' was null at ${reader.path}")
                6 -> position = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'position' was null at ${reader.path}")
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Defaults come from a no-argument instance, so {} gives all defaults and {"id":3} changes
        // only id.
        val default = MediaGalleryEntry()
        return MediaGalleryEntry(types = types ?: default.types,
            file = file ?: default.file,
            mediaType = mediaType ?: default.mediaType,
            disabled = disabled ?: default.disabled,
            id = id ?: default.id,
            label = label ?: default.label,
            position = position ?: default.position)
    }

    override fun toJson(writer: JsonWriter, value: MediaGalleryEntry?) {
        // Nulls are refused here, so nullable fields need the nullSafe() wrapper named in the
        // message.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Default values are written out too, and the key names match those in options, so
        // fromJson can read back this output.
        writer.name("types")
        listOfStringAdapter.toJson(writer, value.types)
        writer.name("file")
        stringAdapter.toJson(writer, value.file)
        writer.name("media_type")
        stringAdapter.toJson(writer, value.mediaType)
        writer.name("disabled")
        booleanAdapter.toJson(writer, value.disabled)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MediaGalleryEntry)"
}
