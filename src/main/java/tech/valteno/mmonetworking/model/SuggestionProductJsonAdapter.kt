/*
 * Reads and writes SuggestionProduct as a JSON object by matching field names. The constructor
 * gets one delegate adapter for each value type from the given Moshi. fromJson walks the object
 * key by key and stores each recognised value in a nullable local. It then lays those locals over
 * a default instance. toJson writes every property back under its JSON key in a fixed order, so
 * its output always has all eleven keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SuggestionProductJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestionProduct>() {
    /**
     * The position of each name here is the index that selectName returns, so the when cases 0 to
     * 10 must follow exactly this order; reordering or inserting a name shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "final_price", "price",
        "count", "brand_name", "id", "title", "sku", "url", "configurable_product_links", "type_id")
    /**
     * One adapter serves all five String properties; the trailing property name only labels Moshi
     * lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "image")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "finalPrice")
    /**
     * Shared by count and id; a JSON number that is not a whole Int makes reading fail instead of
     * being truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")
    /**
     * List elements use the boxed Integer type because a generic List cannot hold primitive ints.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "configurableProductLinks")

    override fun toString(): String = "GeneratedJsonAdapter(SuggestionProduct)"

    /**
     * Unknown keys are skipped, a key given as JSON null throws JsonDataException, and a missing
     * key keeps its default. For example, {"id": 7, "extra": true} yields id 7, empty strings, 0.0
     * prices and an empty link list. If a key repeats, the later value wins because each branch
     * just reassigns its local.
     */
    override fun fromJson(reader: JsonReader): SuggestionProduct {
        reader.beginObject()
        var image: String? = null
        var finalPrice: Double? = null
        var price: Double? = null
        var count: Int? = null
        var brandName: String? = null
        var id: Int? = null
        var title: String? = null
        var sku: String? = null
        var url: String? = null
        var configurableProductLinks: List<Int>? = null
        var typeId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName does not consume a name it cannot match, so the name must be
                    // skipped before its value or the reader falls out of step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The throw fires only for an explicit JSON null; an absent key never reaches
                    // this branch.
                    image = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'image' was null at ${reader.path}")
                }
                1 -> {
                    finalPrice = this.doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'finalPrice' was null at ${reader.path}")
                }
                2 -> {
                    price = this.doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'price' was null at ${reader.path}")
                }
                3 -> {
                    count = this.intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'count' was null at ${reader.path}")
                }
                4 -> {
                    brandName = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'brandName' was null at ${reader.path}")
                }
                5 -> {
                    id = this.intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'id' was null at ${reader.path}")
                }
                6 -> {
                    title = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'title' was null at ${reader.path}")
                }
                7 -> {
                    sku = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'sku' was null at ${reader.path}")
                }
                8 -> {
                    url = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'url' was null at ${reader.path}")
                }
                9 -> {
                    configurableProductLinks =
                        this.listOfIntAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'configurableProductLinks' was null at ${reader.path}")
                }
                10 -> {
                    typeId = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'typeId' was null at ${reader.path}")
                }
            }
        }
        // Consumes the closing brace so the reader is positioned for whatever follows this object.
        reader.endObject()
        // Properties missing from the JSON keep their default values
        val result = SuggestionProduct()
        // A null local here can only mean the key never appeared, because present nulls already
        // threw, so falling back to the default instance's value is exact.
        return result.copy(
            image = image ?: result.image,
            finalPrice = finalPrice ?: result.finalPrice,
            price = price ?: result.price,
            count = count ?: result.count,
            brandName = brandName ?: result.brandName,
            id = id ?: result.id,
            title = title ?: result.title,
            sku = sku ?: result.sku,
            url = url ?: result.url,
            configurableProductLinks = configurableProductLinks ?: result.configurableProductLinks,
            typeId = typeId ?: result.typeId)
    }

    /**
     * Defaults are written out like any other value, so reading this output back gives an equal
     * object.
     */
    override fun toJson(writer: JsonWriter, value: SuggestionProduct?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        this.stringAdapter.toJson(writer, value.image)
        writer.name("final_price")
        this.doubleAdapter.toJson(writer, value.finalPrice)
        writer.name("price")
        this.doubleAdapter.toJson(writer, value.price)
        writer.name("count")
        this.intAdapter.toJson(writer, value.count)
        writer.name("brand_name")
        this.stringAdapter.toJson(writer, value.brandName)
        writer.name("id")
        this.intAdapter.toJson(writer, value.id)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("sku")
        this.stringAdapter.toJson(writer, value.sku)
        writer.name("url")
        this.stringAdapter.toJson(writer, value.url)
        writer.name("configurable_product_links")
        // An empty list is written as [] rather than left out.
        this.listOfIntAdapter.toJson(writer, value.configurableProductLinks)
        writer.name("type_id")
        this.stringAdapter.toJson(writer, value.typeId)
        writer.endObject()
    }
}
