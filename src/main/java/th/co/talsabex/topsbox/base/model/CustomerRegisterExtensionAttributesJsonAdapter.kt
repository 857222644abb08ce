/*
 * Converts between a JSON object and CustomerRegisterExtensionAttributes using Moshi's streaming
 * reader and writer. Reading matches the is_subscribed key through a prebuilt options table and
 * decodes its value with a shared Boolean adapter. When the key is absent, reading falls back to
 * the class default. Writing always emits the key.
 */
package th.co.talsabex.topsbox.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomerRegisterExtensionAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerRegisterExtensionAttributes>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("is_subscribed")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSubscribed")

    override fun fromJson(reader: JsonReader): CustomerRegisterExtensionAttributes {

      var isSubscribed_: Boolean? = null

      reader.beginObject()
      while (reader.hasNext()) {
        // selectName returns 0 for is_subscribed and -1 for any other key. For example,
        // {"is_subscribed": false, "x": 1} yields false and skips x along with its value.
        when (reader.selectName(options)) {
          0 -> {
            val isSubscribed = booleanAdapter.fromJson(reader)
            isSubscribed_ = isSubscribed ?: throw JsonDataException("Non-null value 'isSubscribed' was null at ${reader.path}")
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // A missing key leaves the local null, so {} gives true, taken from a default-constructed
      // instance.
      return CustomerRegisterExtensionAttributes(
          isSubscribed = isSubscribed_ ?: CustomerRegisterExtensionAttributes().isSubscribed
      )
    }

    override fun toJson(writer: JsonWriter, value: CustomerRegisterExtensionAttributes?) {
      if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("is_subscribed")
      booleanAdapter.toJson(writer, value.isSubscribed)
      writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(CustomerRegisterExtensionAttributes)")

}
