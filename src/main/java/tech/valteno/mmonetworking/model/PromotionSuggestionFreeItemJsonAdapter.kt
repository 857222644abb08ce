/*
 * Converts the promotion model with free items to and from JSON objects, mapping twelve snake_case
 * keys onto the model's properties. The constructor obtains one child adapter per value type from
 * the supplied Moshi instance, and both directions reuse them. Reading scans keys in whatever
 * order they arrive and keeps each recognised value. Any recognised key whose value is null is
 * rejected, and any key missing from the input falls back to the value in a default-constructed
 * model. Writing always emits all twelve keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.adapter.qualifier.EndDateTime

/**
 * Child adapters are looked up once, when this adapter is constructed, so they depend on which
 * adapters were registered on the Moshi instance at that time.
 */
class PromotionSuggestionFreeItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromotionSuggestionFreeItem>() {
  /**
   * The position of each name here is the index that selectName returns, so the branches in
   * fromJson must keep this order: 0 is freebies and 11 is discount_step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("freebies",
      "rule_id", "rule_name", "simple_action", "coupon_code", "is_active", "from_date", "to_date",
      "label", "discount_amount", "discount_qty", "discount_step")

  private val listOfPromotionFreebiesAdapter:
      JsonAdapter<List<PromotionFreebies>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PromotionFreebies::class.java),
      emptySet(), "freebies")

  /**
   * One adapter serves rule_id, discount_qty and discount_step, and stringAdapter likewise serves
   * the four string keys.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "ruleId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ruleName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isActive")

  /**
   * from_date uses the unqualified ZonedDateTime adapter while to_date uses the
   * EndDateTime-qualified one, so the two keys can be parsed and written differently.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "fromDate")

  // The qualifier on this field is read back reflectively to pick the end-date adapter.
  @field:EndDateTime
  private val zonedDateTimeAtEndDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java,
      Types.getFieldJsonQualifierAnnotations(PromotionSuggestionFreeItemJsonAdapter::class.java,
      "zonedDateTimeAtEndDateTimeAdapter"), "toDate")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "discountAmount")

  /**
   * Each recognised key overwrites its local variable, so when a key appears twice the later value
   * wins; for example {"rule_id": 5, "extra": 1} yields ruleId 5 with "extra" skipped and all
   * other properties defaulted, while {"rule_id": null} fails with a path such as $.rule_id.
   */
  override fun fromJson(reader: JsonReader): PromotionSuggestionFreeItem {
    var freebies: List<PromotionFreebies>? = null
    var ruleId: Int? = null
    var ruleName: String? = null
    var simpleAction: String? = null
    var couponCode: String? = null
    var isActive: Boolean? = null
    var fromDate: ZonedDateTime? = null
    var toDate: ZonedDateTime? = null
    var label: String? = null
    var discountAmount: Double? = null
    var discountQty: Int? = null
    var discountStep: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An index of -1 means the key is not in options.
      when (reader.selectName(options)) {
        0 -> freebies =
            listOfPromotionFreebiesAdapter.fromJson(reader) ?: throw JsonDataException(
                "Non-null value 'freebies' was null at ${reader.path}")
        1 -> ruleId = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'ruleId' was null at ${reader.path}")
        2 -> ruleName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'ruleName' was null at ${reader.path}")
        3 -> simpleAction = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'simpleAction' was null at ${reader.path}")
        4 -> couponCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'couponCode' was null at ${reader.path}")
        5 -> isActive = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'isActive' was null at ${reader.path}")
        6 -> fromDate = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'fromDate' was null at ${reader.path}")
        7 -> toDate = zonedDateTimeAtEndDateTimeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'toDate' was null at ${reader.path}")
        8 -> label = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'label' was null at ${reader.path}")
        9 -> discountAmount = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'discountAmount' was null at ${reader.path}")
        10 -> discountQty = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'discountQty' was null at ${reader.path}")
        11 -> discountStep = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'discountStep' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Null here means only that the key never appeared, because explicit nulls already threw, and
    // such properties take the value held by a fresh default instance; this requires the model to
    // be constructible with no arguments.
    return PromotionSuggestionFreeItem().copy(freebies ?: PromotionSuggestionFreeItem().freebies,
        ruleId ?: PromotionSuggestionFreeItem().ruleId,
        ruleName ?: PromotionSuggestionFreeItem().ruleName,
        simpleAction ?: PromotionSuggestionFreeItem().simpleAction,
        couponCode ?: PromotionSuggestionFreeItem().couponCode,
        isActive ?: PromotionSuggestionFreeItem().isActive,
        fromDate ?: PromotionSuggestionFreeItem().fromDate,
        toDate ?: PromotionSuggestionFreeItem().toDate,
        label ?: PromotionSuggestionFreeItem().label,
        discountAmount ?: PromotionSuggestionFreeItem().discountAmount,
        discountQty ?: PromotionSuggestionFreeItem().discountQty,
        discountStep ?: PromotionSuggestionFreeItem().discountStep)
  }

  /**
   * Every property is written, even when it equals its default, so reading this output back
   * restores each value exactly as written rather than falling back to defaults.
   */
  override fun toJson(writer: JsonWriter, value: PromotionSuggestionFreeItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("freebies")
    listOfPromotionFreebiesAdapter.toJson(writer, value!!.freebies)
    writer.name("rule_id")
    intAdapter.toJson(writer, value!!.ruleId)
    writer.name("rule_name")
    stringAdapter.toJson(writer, value!!.ruleName)
    writer.name("simple_action")
    stringAdapter.toJson(writer, value!!.simpleAction)
    writer.name("coupon_code")
    stringAdapter.toJson(writer, value!!.couponCode)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value!!.isActive)
    writer.name("from_date")
    zonedDateTimeAdapter.toJson(writer, value!!.fromDate)
    writer.name("to_date")
    zonedDateTimeAtEndDateTimeAdapter.toJson(writer, value!!.toDate)
    writer.name("label")
    stringAdapter.toJson(writer, value!!.label)
    writer.name("discount_amount")
    doubleAdapter.toJson(writer, value!!.discountAmount)
    writer.name("discount_qty")
    intAdapter.toJson(writer, value!!.discountQty)
    writer.name("discount_step")
    intAdapter.toJson(writer, value!!.discountStep)
    writer.endObject()
  }

  /**
   * Only the capacity hint and the label text are produced here; the label names the model type
   * handled.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PromotionSuggestionFreeItem").append(')') }
}
