/*
 * Converts AmRule to and from a JSON object, matching each key to a position in a fixed options
 * table. Values are handled by three Moshi adapters: a shared string adapter, a shared int adapter
 * and a PromotionSku-qualified list adapter. Parsing gathers values into nullable locals and then
 * copies them over a default AmRule. So absent keys keep their defaults, while explicit nulls are
 * rejected. Writing always emits all eight keys in one fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import tech.valteno.mmonetworking.adapter.qualifier.PromotionSku

class AmRuleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AmRule>() {
  /**
   * selectName returns the index of the matching name in this list, so this order must stay
   * aligned with branches 0 to 7 in fromJson. Inserting a key in the middle would route values
   * into the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eachm", "priceselector",
      "skip_rule", "apply_discount_to", "promo_skus", "max_discount", "promo_cats", "nqty")

  /**
   * One instance serves all five string properties, even though the field name passed is only
   * eachM's.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "eachM")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "priceSelector")

  // Qualifier annotations are read back from this field by name.
  @field:PromotionSku
  private val listOfStringAtPromotionSkuAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      Types.getFieldJsonQualifierAnnotations(AmRuleJsonAdapter::class.java,
      "listOfStringAtPromotionSkuAdapter"), "promoSku")

  /**
   * For example, {"eachm":"3","extra":true} yields eachM "3" and skips extra. Every other property
   * keeps its default, such as priceSelector 0 and an empty promoSku.
   */
  override fun fromJson(reader: JsonReader): AmRule {
    // Null here means the key was not seen, since every branch throws rather than store a JSON
    // null.
    var eachM: String? = null
    var priceSelector: Int? = null
    var skipRule: Int? = null
    var applyDiscountTo: String? = null
    var promoSku: List<String>? = null
    var maxDiscount: String? = null
    var promoCats: String? = null
    var nQty: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> eachM = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'eachM' was null at ${reader.path}")
        1 -> priceSelector = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'priceSelector' was null at ${reader.path}")
        2 -> skipRule = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'skipRule' was null at ${reader.path}")
        3 -> applyDiscountTo = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'applyDiscountTo' was null at ${reader.path}")
        4 -> promoSku = listOfStringAtPromotionSkuAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'promoSku' was null at ${reader.path}")
        5 -> maxDiscount = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'maxDiscount' was null at ${reader.path}")
        6 -> promoCats = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'promoCats' was null at ${reader.path}")
        7 -> nQty = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'nQty' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Copying over a default instance takes the fallbacks from AmRule's own parameter defaults, so
    // the defaults are defined in one place only.
    var result = AmRule()
    return result.copy(
        eachM = eachM ?: result.eachM,
        priceSelector = priceSelector ?: result.priceSelector,
        skipRule = skipRule ?: result.skipRule,
        applyDiscountTo = applyDiscountTo ?: result.applyDiscountTo,
        promoSku = promoSku ?: result.promoSku,
        maxDiscount = maxDiscount ?: result.maxDiscount,
        promoCats = promoCats ?: result.promoCats,
        nQty = nQty ?: result.nQty
    )
  }

  override fun toJson(writer: JsonWriter, value: AmRule?) {
    // There is no null output path here; nullSafe handles null before this method is reached.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when it holds its default, so a default AmRule still produces
    // eight entries.
    writer.beginObject()
    writer.name("eachm")
    stringAdapter.toJson(writer, value.eachM)
    writer.name("priceselector")
    intAdapter.toJson(writer, value.priceSelector)
    writer.name("skip_rule")
    intAdapter.toJson(writer, value.skipRule)
    writer.name("apply_discount_to")
    stringAdapter.toJson(writer, value.applyDiscountTo)
    writer.name("promo_skus")
    listOfStringAtPromotionSkuAdapter.toJson(writer, value.promoSku)
    writer.name("max_discount")
    stringAdapter.toJson(writer, value.maxDiscount)
    writer.name("promo_cats")
    stringAdapter.toJson(writer, value.promoCats)
    writer.name("nqty")
    stringAdapter.toJson(writer, value.nQty)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AmRule)"
}
