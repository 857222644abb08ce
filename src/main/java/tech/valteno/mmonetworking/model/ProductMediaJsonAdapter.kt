/*
 * Converts ProductMedia to and from JSON with Moshi. It reads the seven keys into nullable locals
 * and then builds the object. Absent keys take the values of a default ProductMedia(): an empty
 * list, empty strings, false or zero. Delegate adapters for List<String>, String, Boolean and Int
 * are looked up once at construction and shared by fields of the same type. toJson writes every
 * property back under the same keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class ProductMediaJsonAdapter(moshi: Moshi) : JsonAdapter<ProductMedia>() {

    /**
     * The index order here is what the when branches in fromJson match on, from types at 0 to
     * position at 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("types", "file", "media_type",
            "disabled", "id", "label", "position")

    /**
     * Types.newParameterizedType builds the List<String> type at runtime, because List::class.java
     * alone does not carry the String element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(
                    Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "types")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "file")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!,
                    emptySet(), "disabled")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ProductMedia {
        // Each local stays null until its key is read; for {"id":7} only id is set, and the other
        // six take the defaults below.
        var types_: List<String>? = null
        var file: String? = null
        var mediaType: String? = null
        var disabled: Boolean? = null
        var id: Int? = null
        var label: String? = null
        var position: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A present key holding JSON null, such as "types": null, throws instead of
                // falling back to the empty list.
                0 -> types_ = this.listOfStringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'types_' was null at ${reader.path}")
                1 -> file =
                    this.stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'file' was null at ${reader.path}")
                2 -> mediaType = this.stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'mediaType' was null at ${reader.path}")
                3 -> disabled =
                        this.booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'disabled' was null at ${reader.path}"
                        )
                4 -> id = this.intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                5 -> label =
                    this.stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'label' was null at ${reader.path}")
                6 -> position = this.intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'position' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping both the unknown name and its whole value keeps the reader on the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Supplies fallbacks only for absent keys, since present nulls have already thrown; for
        // example, a missing disabled becomes false and a missing types becomes an empty list.
        val default = ProductMedia()

        return ProductMedia(
            types_ ?: default.types,
            file ?: default.file,
            mediaType ?: default.mediaType,
            disabled ?: default.disabled,
            id ?: default.id,
            label ?: default.label,
            position ?: default.position
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ProductMedia?) {
        // Writing null needs the nullSafe() wrapper, which intercepts null before it reaches this
        // check.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are always written, even when they hold defaults, so fromJson can read
        // the output back into the same field values.
        writer.beginObject()
        writer.name("types")
        this.listOfStringAdapter.toJson(writer, value.types)

        writer.name("file")
        this.stringAdapter.toJson(writer, value.file)

        writer.name("media_type")
        this.stringAdapter.toJson(writer, value.mediaType)

        writer.name("disabled")
        this.booleanAdapter.toJson(writer, value.disabled)

        writer.name("id")
        this.intAdapter.toJson(writer, value.id)

        writer.name("label")
        this.stringAdapter.toJson(writer, value.label)

        writer.name("position")
        this.intAdapter.toJson(writer, value.position)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductMedia)"
    }
}
