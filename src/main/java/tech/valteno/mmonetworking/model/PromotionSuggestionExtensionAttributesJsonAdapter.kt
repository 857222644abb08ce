/*
 * Converts PromotionSuggestionExtensionAttributes to and from JSON with Moshi, and hands the list
 * itself to the adapter Moshi resolves for List<PromotionSuggestionFreeItem>. Reading keeps only
 * "free_items" and skips every other name together with its value. A missing field falls back to
 * the class's default empty list, but an explicit null throws. Writing always emits the field,
 * even for an empty list.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PromotionSuggestionExtensionAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromotionSuggestionExtensionAttributes>() {
    /**
     * The index that selectName returns from these options picks the branch in fromJson: 0 means
     * "free_items" and -1 means any other name.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("free_items")
    private val listOfPromotionSuggestionFreeItemAdapter:
            JsonAdapter<List<PromotionSuggestionFreeItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PromotionSuggestionFreeItem::class.java), emptySet(), "freeItems")

    override fun fromJson(reader: JsonReader): PromotionSuggestionExtensionAttributes {
        var freeItems: List<PromotionSuggestionFreeItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> freeItems = this.listOfPromotionSuggestionFreeItemAdapter.fromJson(
                        reader) ?: throw JsonDataException("Non-null value 'freeItems' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Copies the parsed list into a default instance, so an absent key yields the default; for
        // example, {"other":1} gives freeItems = [].
        return PromotionSuggestionExtensionAttributes().copy(freeItems =
                freeItems ?: PromotionSuggestionExtensionAttributes().freeItems)
    }

    override fun toJson(writer: JsonWriter, value: PromotionSuggestionExtensionAttributes?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("free_items")
        this.listOfPromotionSuggestionFreeItemAdapter.toJson(writer, value.freeItems)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(PromotionSuggestionExtensionAttributes)"
}
