/*
 * Reads and writes CreditCardPromotion JSON with Moshi. fromJson walks the object once, matching
 * each name against options and storing the decoded string in a local, then copies the collected
 * values over a default promotion so absent keys stay empty strings. toJson emits all ten names in
 * declaration order. One string adapter serves every field, and the adapter keeps nothing between
 * calls beyond its fixed fields.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreditCardPromotionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreditCardPromotion>() {
  /**
   * Position in this list is the branch index in fromJson, promotion_id at 0 through ipp_plan at
   * 9; reordering names without renumbering the when branches would send values to the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("promotion_id",
      "bank",
      "description",
      "card_image",
      "card_type",
      "card_name",
      "banner",
      "promotion_code",
      "payment_method",
      "ipp_plan")

  /**
   * This one String adapter decodes and encodes all ten fields; the promotionId name passed here
   * does not limit it to that field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "promotionId")

  override fun fromJson(reader: JsonReader): CreditCardPromotion {
    // Null here means the key was not seen, which lets the final copy tell absent keys from
    // present ones.
    var promotionId: String? = null
    var bank: String? = null
    var description: String? = null
    var cardImage: String? = null
    var cardType: String? = null
    var cardName: String? = null
    var banner: String? = null
    var promotionCode: String? = null
    var paymentMethod: String? = null
    var ippPlan: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any key throws JsonDataException rather than becoming an empty string; a
        // repeated key overwrites the earlier value.
        0 -> promotionId = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'promotionId' was null at ${reader.path}")
        1 -> bank = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'bank' was null at ${reader.path}")
        2 -> description = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'description' was null at ${reader.path}")
        3 -> cardImage = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'cardImage' was null at ${reader.path}")
        4 -> cardType = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'cardType' was null at ${reader.path}")
        5 -> cardName = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'cardName' was null at ${reader.path}")
        6 -> banner = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'banner' was null at ${reader.path}")
        7 -> promotionCode = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'promotionCode' was null at ${reader.path}")
        8 -> paymentMethod = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'paymentMethod' was null at ${reader.path}")
        9 -> ippPlan = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'ippPlan' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects or arrays included, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: input with only bank "X" plus an unknown key gives bank "X" and empty strings for
    // the other nine fields.
    val result = CreditCardPromotion()
    return result.copy(
        promotionId = promotionId ?: result.promotionId,
        bank = bank ?: result.bank,
        description = description ?: result.description,
        cardImage = cardImage ?: result.cardImage,
        cardType = cardType ?: result.cardType,
        cardName = cardName ?: result.cardName,
        banner = banner ?: result.banner,
        promotionCode = promotionCode ?: result.promotionCode,
        paymentMethod = paymentMethod ?: result.paymentMethod,
        ippPlan = ippPlan ?: result.ippPlan
    )
  }

  override fun toJson(writer: JsonWriter, value: CreditCardPromotion?) {
    // Rejects null, so callers that need JSON null must wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promotion_id")
    stringAdapter.toJson(writer, value.promotionId)
    writer.name("bank")
    stringAdapter.toJson(writer, value.bank)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("card_image")
    stringAdapter.toJson(writer, value.cardImage)
    writer.name("card_type")
    stringAdapter.toJson(writer, value.cardType)
    writer.name("card_name")
    stringAdapter.toJson(writer, value.cardName)
    writer.name("banner")
    stringAdapter.toJson(writer, value.banner)
    writer.name("promotion_code")
    stringAdapter.toJson(writer, value.promotionCode)
    writer.name("payment_method")
    stringAdapter.toJson(writer, value.paymentMethod)
    writer.name("ipp_plan")
    stringAdapter.toJson(writer, value.ippPlan)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 46 covers the 41-character string built below, so the builder does not grow.
    return buildString(46) {
      append("GeneratedJsonAdapter(").append("CreditCardPromotion").append(')')
    }
  }
}
