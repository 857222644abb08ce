/*
 * Converts GiftCard to and from a JSON object with Moshi's streaming API. Reading collects the
 * four keys amount, code, base_amount and id into nullable locals and lays them over GiftCard's
 * no-argument defaults. Unknown keys are skipped and explicit nulls throw. Writing always emits
 * all four keys in the same order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GiftCardJsonAdapter(moshi: Moshi) : JsonAdapter<GiftCard>() {

  /**
   * Index order here must match fromJson's branches: 0 and 2 read doubles, 1 reads a string and 3
   * reads an int.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "code", "base_amount",
      "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(GiftCard)"

  override fun fromJson(reader: JsonReader): GiftCard {
    reader.beginObject()
    var amount: Double? = null
    var code: String? = null
    var baseAmount: Double? = null
    var id: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = doubleAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'amount' was null at " + reader.path)
        1 -> code = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'code' was null at " + reader.path)
        // base_amount reuses the double adapter that amount uses, but the two values are stored
        // separately, so either one may be present without the other.
        2 -> baseAmount = doubleAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'baseAmount' was null at " + reader.path)
        3 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at " + reader.path)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent properties keep their default values.
    val result = GiftCard()
    // Example: {"code":"X1","id":7} sets code and id while amount and baseAmount keep whatever
    // GiftCard() gives them.
    return result.copy(
        amount = amount ?: result.amount,
        code = code ?: result.code,
        baseAmount = baseAmount ?: result.baseAmount,
        id = id ?: result.id
    )
  }

  override fun toJson(writer: JsonWriter, value: GiftCard?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value.amount)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("base_amount")
    doubleAdapter.toJson(writer, value.baseAmount)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
