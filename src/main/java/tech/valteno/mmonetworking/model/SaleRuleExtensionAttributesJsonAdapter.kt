/*
 * Converts SaleRuleExtensionAttributes to and from a JSON object with the keys expire_date,
 * reward_points_delta, products and amrules, handing each value to a sub-adapter fetched from the
 * Moshi instance passed to the constructor. Reading collects each recognised key into a nullable
 * local and skips unknown keys. It then copies any values that were found onto a
 * default-constructed instance. Writing emits all four keys in one fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SaleRuleExtensionAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<SaleRuleExtensionAttributes>() {
  
  /**
   * selectName returns a position in this list, so the order here must match the branch numbers in
   * fromJson; the JSON key "amrules" feeds the amRule property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expire_date",
      "reward_points_delta", "products", "amrules")
  
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "expireDate")
  
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "rewardPointsDelta")
  
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "products")
  
  private val amRuleAdapter: JsonAdapter<AmRule> = moshi.adapter(AmRule::class.java, emptySet(),
      "amRule")
  
  override fun toString(): String = "GeneratedJsonAdapter(SaleRuleExtensionAttributes)"
  
  /**
   * Only keys that are present overwrite their local, and a repeated key keeps its last value; for
   * {"reward_points_delta": 5, "x": 1}, branch 1 sets rewardPointsDelta to 5, "x" takes the -1
   * branch and is skipped, and every other property keeps its default.
   */
  override fun fromJson(reader: JsonReader): SaleRuleExtensionAttributes {
    var expireDate: String? = null
    var rewardPointsDelta: Int? = null
    var products: List<String>? = null
    var amRule: AmRule? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected with the reader path in the message, whereas a missing
        // key is allowed and falls back to the default.
        0 -> expireDate = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'expireDate' was null at ${reader.path}")
        1 -> rewardPointsDelta = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'rewardPointsDelta' was null at ${reader.path}")
        2 -> products = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'products' was null at ${reader.path}")
        3 -> amRule = amRuleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'amRule' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing properties fall back to the class defaults.
    val result = SaleRuleExtensionAttributes()
    // Building a default instance first means SaleRuleExtensionAttributes must be constructible
    // with no arguments.
    return result.copy(expireDate = expireDate ?: result.expireDate,
        rewardPointsDelta = rewardPointsDelta ?: result.rewardPointsDelta,
        products = products ?: result.products,
        amRule = amRule ?: result.amRule)
  }
  
  /**
   * Always writes every key, even ones that were absent when the object was read.
   */
  override fun toJson(writer: JsonWriter, value: SaleRuleExtensionAttributes?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expire_date")
    stringAdapter.toJson(writer, value.expireDate)
    writer.name("reward_points_delta")
    intAdapter.toJson(writer, value.rewardPointsDelta)
    writer.name("products")
    listOfStringAdapter.toJson(writer, value.products)
    writer.name("amrules")
    amRuleAdapter.toJson(writer, value.amRule)
    writer.endObject()
  }
}
