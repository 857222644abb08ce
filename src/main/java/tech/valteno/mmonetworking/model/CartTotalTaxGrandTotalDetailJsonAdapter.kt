/*
 * Reads and writes CartTotalTaxGrandTotalDetail as a JSON object with amount, group_id and rates
 * keys. The double and int adapters come from Moshi's built-in handling, and rates goes through
 * the list adapter Moshi builds for CartTotalTaxGrandTotalDetailRateItem. fromJson keeps defaults
 * for absent keys, skips unknown ones and throws on an explicit null. toJson always writes all
 * three keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CartTotalTaxGrandTotalDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartTotalTaxGrandTotalDetail>() {
  /**
   * amount, group_id and rates map to branches 0, 1 and 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "group_id", "rates")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amount")

  /**
   * A number with a fractional part, such as 1.5, cannot be read as Int here and fails the parse.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "groupId")

  private val listOfCartTotalTaxGrandTotalDetailRateItemAdapter:
      JsonAdapter<List<CartTotalTaxGrandTotalDetailRateItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CartTotalTaxGrandTotalDetailRateItem::class.java), emptySet(), "rates")

  override fun toString(): String = "GeneratedJsonAdapter(CartTotalTaxGrandTotalDetail)"

  override fun fromJson(reader: JsonReader): CartTotalTaxGrandTotalDetail {
    var amount: Double? = null
    var groupId: Int? = null
    var rates: List<CartTotalTaxGrandTotalDetailRateItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amount = doubleAdapter.fromJson(reader)
                  ?: throw JsonDataException("Non-null value 'amount' was null at ${reader.path}")
        }
        1 -> {
          groupId = intAdapter.fromJson(reader)
                  ?: throw JsonDataException("Non-null value 'groupId' was null at ${reader.path}")
        }
        2 -> {
          rates = listOfCartTotalTaxGrandTotalDetailRateItemAdapter.fromJson(reader)
                  ?: throw JsonDataException("Non-null value 'rates' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing rates key gives the default empty list, not null: {"amount":3.5} yields amount
    // 3.5, groupId 0 and no rates.
    return CartTotalTaxGrandTotalDetail().copy(amount ?: CartTotalTaxGrandTotalDetail().amount,
        groupId ?: CartTotalTaxGrandTotalDetail().groupId, rates ?:
            CartTotalTaxGrandTotalDetail().rates)
  }

  override fun toJson(writer: JsonWriter, value: CartTotalTaxGrandTotalDetail?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys follow the order of options, so writing the result of {"amount":3.5} also emits
    // group_id 0 and an empty rates array.
    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value.amount)
    writer.name("group_id")
    intAdapter.toJson(writer, value.groupId)
    writer.name("rates")
    listOfCartTotalTaxGrandTotalDetailRateItemAdapter.toJson(writer, value.rates)
    writer.endObject()
  }
}
