/*
 * Converts an AddCartItemRequest to and from a JSON object whose single key "cartItem" holds the
 * nested detail request. The nested object is handed to the adapter Moshi supplies for
 * AddCartItemDetailRequest. Reading and writing are independent and share only the name options
 * and nested adapter built once in the constructor.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddCartItemRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddCartItemRequest>() {
    /**
     * Index 0 of these options is the only known name, so the when below matches 0 for "cartItem"
     * and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cartItem")

    private val addCartItemDetailRequestAdapter: JsonAdapter<AddCartItemDetailRequest> =
        moshi.adapter(AddCartItemDetailRequest::class.java, setOf(), "addCartItemDetailRequest")

    override fun fromJson(reader: JsonReader): AddCartItemRequest {
        var addCartItemDetailRequest0: AddCartItemDetailRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    addCartItemDetailRequest0 = addCartItemDetailRequestAdapter.fromJson(reader) ?:
                    throw JsonDataException("Non-null value 'addCartItemDetailRequest' was null at ${reader.path}")

                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "cartItem" key leaves the local null and fails here, while an explicit null
        // already failed inside the loop, so a request is never built without its detail.
        return AddCartItemRequest(
            addCartItemDetailRequest = addCartItemDetailRequest0 ?:
            throw JsonDataException("Required property 'addCartItemDetailRequest' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: AddCartItemRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cartItem")
        addCartItemDetailRequestAdapter.toJson(writer, value.addCartItemDetailRequest)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AddCartItemRequest").append(')')
    }
}
