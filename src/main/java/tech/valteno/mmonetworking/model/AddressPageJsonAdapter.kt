/*
 * Converts an AddressPage to and from a JSON object with the keys total_count, items and
 * search_criteria. Reading maps each key by position to one of three branches, rejects explicit
 * nulls, skips unknown keys and fills absent keys from a default AddressPage. Writing emits all
 * three keys in the same order. Each address in items goes through the Address adapter that Moshi
 * supplies for the list element type.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class AddressPageJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AddressPage>() {
    /**
     * Positions 0, 1 and 2 here are the branch numbers in fromJson, so reordering this list means
     * reordering the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_count", "items",
            "search_criteria")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "totalCount")

    private val listOfAddressAdapter: JsonAdapter<List<Address>> =
            moshi.adapter<List<Address>>(Types.newParameterizedType(List::class.java, Address::class.java),
            emptySet(), "items")

    private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> =
            moshi.adapter<SearchCriteria>(SearchCriteria::class.java, emptySet(), "searchCriteria")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AddressPage {
        // Nulls mark keys not yet seen; for example {"total_count":5} leaves items and
        // searchCriteria null, so they take emptyList() and a default SearchCriteria, while a
        // missing total_count falls back to 0.
        var totalCount: Int? = null
        var items: List<Address>? = null
        var searchCriteria: SearchCriteria? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    totalCount = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'totalCount' was null at ${reader.path}")
                }

                1 -> {
                    items = listOfAddressAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'items' was null at ${reader.path}")
                }

                2 -> {
                    searchCriteria = searchCriteriaAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'searchCriteria' was null at ${reader.path}")
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName did not consume the unmatched name, so skipName runs first and
                    // skipValue then drops the value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddressPage().copy(
                totalCount = totalCount ?: AddressPage().totalCount, 
                items = items ?: AddressPage().items, 
                searchCriteria = searchCriteria ?: AddressPage().searchCriteria)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: AddressPage?) {
        // Null pages are refused here; wrap this adapter with nullSafe() to write them.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_count")
        intAdapter.toJson(writer, value.totalCount)
        writer.name("items")
        listOfAddressAdapter.toJson(writer, value.items)
        writer.name("search_criteria")
        searchCriteriaAdapter.toJson(writer, value.searchCriteria)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("AddressPage").append(')') }
}
