/*
 * Moshi adapter for CartTotalItemSaleRule. Reading matches each key by its index in options and
 * rejects an explicit null for any of the six keys. Keys that are absent take the values of a
 * CartTotalItemSaleRule built with no arguments, through copy. Writing always emits all six keys
 * in the same order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CartTotalItemSaleRuleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartTotalItemSaleRule>() {
  /**
   * The position of each name is the index that selectName returns, so this order must match the
   * branches 0 to 5 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
      "qty_step", "action_discount_type", "discount_amount")

  /**
   * One adapter serves both id and qty_step; the last argument only names the property in error
   * messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "discountAmount")

  override fun toString(): String = "GeneratedJsonAdapter(CartTotalItemSaleRule)"

  override fun fromJson(reader: JsonReader): CartTotalItemSaleRule {
    // A null local means the key was not seen; it falls back to the default at the end.
    var id: Int? = null
    var name: String? = null
    var description: String? = null
    var qtyStep: Int? = null
    var actionDiscountType: String? = null
    var discountAmount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws instead of falling back to the default.
        0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        1 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'name' was null at ${reader.path}")
        2 -> description = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'description' was null at ${reader.path}")
        3 -> qtyStep = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'qtyStep' was null at ${reader.path}")
        4 -> actionDiscountType = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'actionDiscountType' was null at ${reader.path}")
        5 -> discountAmount = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'discountAmount' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue skips a whole nested object or array, not just one token.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":5} keeps id 5 and takes every other property from this default instance.
    val result = CartTotalItemSaleRule()
    return result.copy(
        id = id ?: result.id,
        name = name ?: result.name,
        description = description ?: result.description,
        qtyStep = qtyStep ?: result.qtyStep,
        actionDiscountType = actionDiscountType ?: result.actionDiscountType,
        discountAmount = discountAmount ?: result.discountAmount)
  }

  override fun toJson(writer: JsonWriter, value: CartTotalItemSaleRule?) {
    if (value == null) {
      // Null values are written only through a nullSafe wrapper around this adapter.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("qty_step")
    intAdapter.toJson(writer, value.qtyStep)
    writer.name("action_discount_type")
    stringAdapter.toJson(writer, value.actionDiscountType)
    writer.name("discount_amount")
    doubleAdapter.toJson(writer, value.discountAmount)
    writer.endObject()
  }
}
