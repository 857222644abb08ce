/*
 * Converts a BannerPage to and from a JSON object keyed total_count, items and search_criteria,
 * handing each field to a Moshi adapter fetched once in the constructor. Reading collects the
 * fields into nullable locals, rejects explicit JSON nulls, and takes any absent key from a
 * default BannerPage. Writing always emits all three keys in that order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BannerPageJsonAdapter(moshi: Moshi) : JsonAdapter<BannerPage>() {
    /**
     * The index of each name here is the number matched in fromJson's when, so reordering these
     * names would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_count", "items",
        "search_criteria")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "totalCount")

    private val listOfBannerAdapter: JsonAdapter<List<Banner>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Banner::class.java), emptySet(),
            "items")

    private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> =
        moshi.adapter(SearchCriteria::class.java, emptySet(), "searchCriteria")

    override fun fromJson(reader: JsonReader): BannerPage {
        var totalCount: Int? = null
        var items: List<Banner>? = null
        var searchCriteria: SearchCriteria? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields -1 for any name not listed in options.
            when (reader.selectName(options)) {
                0 -> totalCount = intAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'totalCount' was null at ${reader.path}")
                1 -> items = listOfBannerAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'items' was null at ${reader.path}")
                2 -> searchCriteria = searchCriteriaAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'searchCriteria' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed before the loop continues, or
                    // the next read would start on the leftover value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // BannerPage must be constructible with no arguments; for example {"total_count": 3}
        // yields totalCount 3, with items and searchCriteria taken from this default.
        val defaultInstance = BannerPage()
        return BannerPage(
            totalCount ?: defaultInstance.totalCount,
            items ?: defaultInstance.items,
            searchCriteria ?: defaultInstance.searchCriteria
        )
    }

    override fun toJson(writer: JsonWriter, value: BannerPage?) {
        if (value == null) {
            // Null BannerPage values are only handled when the adapter is wrapped with nullSafe.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_count")
        intAdapter.toJson(writer, value.totalCount)
        writer.name("items")
        listOfBannerAdapter.toJson(writer, value.items)
        writer.name("search_criteria")
        searchCriteriaAdapter.toJson(writer, value.searchCriteria)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BannerPage)"
}
