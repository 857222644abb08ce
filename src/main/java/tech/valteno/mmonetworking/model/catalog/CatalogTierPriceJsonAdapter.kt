/*
 * Converts CatalogTierPrice to and from a JSON object keyed by snake_case names. Reading walks the
 * object once, matching each name by its index in options and passing the value to a primitive
 * adapter built from the given Moshi instance. Writing always emits all four fields in one fixed
 * order, so defaulted values are written out too.
 */
package tech.valteno.mmonetworking.model.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CatalogTierPriceJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogTierPrice>() {
  /**
   * The index order here decides the when branches in fromJson: original_price is 0, price is 1,
   * customer_group_id is 2 and is_discount is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("original_price", "price", "customer_group_id", "is_discount")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "originalPrice")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "customerGroupId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isDiscount")

  override fun fromJson(reader: JsonReader): CatalogTierPrice {
    var originalPrice: Double? = null
    var price: Double? = null
    var customerGroupId: Int? = null
    var isDiscount: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the value read earlier, so the last occurrence wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here instead of falling back to the default; only a
          // missing key gets the default.
          originalPrice = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'originalPrice' was null at ${reader.path}")
        }
        1 -> {
          price = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'price' was null at ${reader.path}")
        }
        2 -> {
          customerGroupId = intAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'customerGroupId' was null at ${reader.path}")
        }
        3 -> {
          isDiscount = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'isDiscount' was null at ${reader.path}")
        }
      }
    }
    reader.endObject()
    // Fields never seen stay null and take the data class defaults, so {"price": 5.0} yields
    // originalPrice 0.0, price 5.0, customerGroupId 0 and isDiscount false.
    return CatalogTierPrice(
        originalPrice = originalPrice ?: CatalogTierPrice().originalPrice,
        price = price ?: CatalogTierPrice().price,
        customerGroupId = customerGroupId ?: CatalogTierPrice().customerGroupId,
        isDiscount = isDiscount ?: CatalogTierPrice().isDiscount
    )
  }

  override fun toJson(writer: JsonWriter, value: CatalogTierPrice?) {
    // A null value is rejected; the message points callers to nullSafe when nullable values must
    // be written.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("original_price")
    doubleAdapter.toJson(writer, value.originalPrice)
    writer.name("price")
    doubleAdapter.toJson(writer, value.price)
    writer.name("customer_group_id")
    intAdapter.toJson(writer, value.customerGroupId)
    writer.name("is_discount")
    booleanAdapter.toJson(writer, value.isDiscount)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CatalogTierPrice)"
}
