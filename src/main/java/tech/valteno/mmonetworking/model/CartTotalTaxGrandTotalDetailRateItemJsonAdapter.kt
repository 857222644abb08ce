/*
 * Reads and writes the tax rate item as a JSON object with the keys title and percent. fromJson
 * collects each known key into a nullable local, rejects an explicit JSON null, skips unknown
 * keys, then fills any missing key from the data class defaults. toJson writes both keys in a
 * fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CartTotalTaxGrandTotalDetailRateItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<CartTotalTaxGrandTotalDetailRateItem>() {

    /**
     * selectName returns the index in this list, so 0 means title and 1 means percent; any other
     * key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "percent")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "title"
    )

    override fun fromJson(reader: JsonReader): CartTotalTaxGrandTotalDetailRateItem {
        var title: String? = null
        var percent: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'title' was null at " + reader.path
                )
                1 -> percent =
                    stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'percent' was null at " + reader.path
                    )
                -1 -> {
                    // The unknown name and its whole value, nested or not, are both consumed, so
                    // the loop stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A default instance fills keys absent from the input, so {"title":"VAT"} yields a percent
        // that is an empty string.
        val result = CartTotalTaxGrandTotalDetailRateItem()
        return result.copy(
                title = title ?: result.title,
                percent = percent ?: result.percent
        )
    }

    override fun toJson(writer: JsonWriter, value: CartTotalTaxGrandTotalDetailRateItem?) {
        if (value == null) throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("percent")
        stringAdapter.toJson(writer, value.percent)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(CartTotalTaxGrandTotalDetailRateItem)"
}
