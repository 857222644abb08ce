/*
 * Converts SaleRule to and from a 25-key JSON object by name matching. It uses one
 * JsonReader.Options table for reading and a matching run of writer.name calls for writing. Nested
 * values such as conditions, store labels, dates and extension attributes go to sub-adapters that
 * the constructor obtains from the supplied Moshi instance. Properties that share a Kotlin type
 * also share one adapter instance. fromJson leaves absent keys at the values of a no-argument
 * SaleRule(). toJson always writes all 25 keys in the same order as the options table.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.ZonedDateTime

class SaleRuleJsonAdapter(moshi: Moshi) : JsonAdapter<SaleRule>() {
  
  /**
   * The position of each key is the number returned by selectName, from 0 for action_condition to
   * 24 for extension_attributes. Adding or reordering a key means changing the matching when
   * branch as well, or values land in the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action_condition",
      "is_advanced", "simple_free_shipping", "discount_amount", "description", "store_labels",
      "apply_to_shipping", "is_rss", "customer_group_ids", "sort_order", "discount_step",
      "is_active", "from_date", "stop_rules_processing", "website_ids", "times_used", "simple_action",
      "rule_id", "condition", "name", "use_auto_generation", "uses_per_customer", "uses_per_coupon",
      "coupon_type", "extension_attributes")
  
  /**
   * Both actionCondition and condition are read and written through this single adapter.
   */
  private val conditionAdapter: JsonAdapter<Condition> = moshi.adapter(Condition::class.java,
      emptySet(), "actionCondition")
  
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isAdvanced")
  
  /**
   * Every String property uses this adapter, including simpleFreeShipping, description,
   * simpleAction, name and couponType. The trailing label does not restrict which properties it
   * serves.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "simpleFreeShipping")
  
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "discountAmount")
  
  private val listOfStoreLabelAdapter: JsonAdapter<List<StoreLabel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoreLabel::class.java),
      emptySet(), "storeLabels")
  
  /**
   * The element type is the boxed Integer because a generic List cannot hold primitive int;
   * customerGroupIds and websiteIds both use it.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "customerGroupIds")
  
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sortOrder")
  
  /**
   * The textual form of from_date, both read and written, is whatever the ZonedDateTime adapter in
   * this Moshi instance produces.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "fromDate")
  
  /**
   * The nested extension_attributes object is handed whole to the adapter that Moshi returns for
   * SaleRuleExtensionAttributes.
   */
  private val saleRuleExtensionAttributesAdapter: JsonAdapter<SaleRuleExtensionAttributes> =
      moshi.adapter(SaleRuleExtensionAttributes::class.java, emptySet(), "extensionAttributes")
  
  override fun toString(): String = "GeneratedJsonAdapter(SaleRule)"
  
  /**
   * Each local stays null until its key is read, so after the loop null means the key was absent.
   */
  override fun fromJson(reader: JsonReader): SaleRule {
    var actionCondition: Condition? = null
    var isAdvanced: Boolean? = null
    var simpleFreeShipping: String? = null
    var discountAmount: Double? = null
    var description: String? = null
    var storeLabels: List<StoreLabel>? = null
    var applyToShipping: Boolean? = null
    var isRss: Boolean? = null
    var customerGroupIds: List<Int>? = null
    var sortOrder: Int? = null
    var discountStep: Int? = null
    var isActive: Boolean? = null
    var fromDate: ZonedDateTime? = null
    var stopRulesProcessing: Boolean? = null
    var websiteIds: List<Int>? = null
    var timesUsed: Int? = null
    var simpleAction: String? = null
    var ruleId: Int? = null
    var condition: Condition? = null
    var name: String? = null
    var useAutoGeneration: Boolean? = null
    var usesPerCustomer: Int? = null
    var usesPerCoupon: Int? = null
    var couponType: String? = null
    var extensionAttributes: SaleRuleExtensionAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"rule_id": 7, "is_active": true}, selectName returns 17 and then 11, setting ruleId =
      // 7 and isActive = true. A key that appears twice keeps its last value.
      when (reader.selectName(options)) {
        // A key present with an explicit JSON null fails the whole read with a JsonDataException
        // naming the property and reader path. It does not fall back to the default.
        0 -> actionCondition = conditionAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'actionCondition' was null at ${reader.path}")
        1 -> isAdvanced = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'isAdvanced' was null at ${reader.path}")
        2 -> simpleFreeShipping = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'simpleFreeShipping' was null at ${reader.path}")
        3 -> discountAmount = doubleAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'discountAmount' was null at ${reader.path}")
        4 -> description = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'description' was null at ${reader.path}")
        5 -> storeLabels = listOfStoreLabelAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'storeLabels' was null at ${reader.path}")
        6 -> applyToShipping = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'applyToShipping' was null at ${reader.path}")
        7 -> isRss = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'isRss' was null at ${reader.path}")
        8 -> customerGroupIds = listOfIntAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'customerGroupIds' was null at ${reader.path}")
        9 -> sortOrder = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'sortOrder' was null at ${reader.path}")
        10 -> discountStep = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'discountStep' was null at ${reader.path}")
        11 -> isActive = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'isActive' was null at ${reader.path}")
        12 -> fromDate = zonedDateTimeAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'fromDate' was null at ${reader.path}")
        13 -> stopRulesProcessing = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'stopRulesProcessing' was null at ${reader.path}")
        14 -> websiteIds = listOfIntAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'websiteIds' was null at ${reader.path}")
        15 -> timesUsed = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'timesUsed' was null at ${reader.path}")
        16 -> simpleAction = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'simpleAction' was null at ${reader.path}")
        17 -> ruleId = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'ruleId' was null at ${reader.path}")
        18 -> condition = conditionAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'condition' was null at ${reader.path}")
        19 -> name = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'name' was null at ${reader.path}")
        20 -> useAutoGeneration = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'useAutoGeneration' was null at ${reader.path}")
        21 -> usesPerCustomer = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'usesPerCustomer' was null at ${reader.path}")
        22 -> usesPerCoupon = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'usesPerCoupon' was null at ${reader.path}")
        23 -> couponType = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'couponType' was null at ${reader.path}")
        24 -> extensionAttributes = saleRuleExtensionAttributesAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'extensionAttributes' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the entire value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Must follow the loop so that the reader is positioned after this object for the caller.
    reader.endObject()
    // Missing properties fall back to the class defaults.
    val result = SaleRule()
    return result.copy(actionCondition = actionCondition ?: result.actionCondition,
        isAdvanced = isAdvanced ?: result.isAdvanced,
        simpleFreeShipping = simpleFreeShipping ?: result.simpleFreeShipping,
        discountAmount = discountAmount ?: result.discountAmount,
        description = description ?: result.description,
        storeLabels = storeLabels ?: result.storeLabels,
        applyToShipping = applyToShipping ?: result.applyToShipping,
        isRss = isRss ?: result.isRss,
        customerGroupIds = customerGroupIds ?: result.customerGroupIds,
        sortOrder = sortOrder ?: result.sortOrder,
        discountStep = discountStep ?: result.discountStep,
        isActive = isActive ?: result.isActive,
        fromDate = fromDate ?: result.fromDate,
        stopRulesProcessing = stopRulesProcessing ?: result.stopRulesProcessing,
        websiteIds = websiteIds ?: result.websiteIds,
        timesUsed = timesUsed ?: result.timesUsed,
        simpleAction = simpleAction ?: result.simpleAction,
        ruleId = ruleId ?: result.ruleId,
        condition = condition ?: result.condition,
        name = name ?: result.name,
        useAutoGeneration = useAutoGeneration ?: result.useAutoGeneration,
        usesPerCustomer = usesPerCustomer ?: result.usesPerCustomer,
        usesPerCoupon = usesPerCoupon ?: result.usesPerCoupon,
        couponType = couponType ?: result.couponType,
        extensionAttributes = extensionAttributes ?: result.extensionAttributes)
  }
  
  /**
   * Unlike fromJson, there is no notion of an absent property here; every property is written,
   * default or not.
   */
  override fun toJson(writer: JsonWriter, value: SaleRule?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, so a read-then-write pass puts the
    // known keys in that order and drops any unknown ones.
    writer.beginObject()
    writer.name("action_condition")
    conditionAdapter.toJson(writer, value.actionCondition)
    writer.name("is_advanced")
    booleanAdapter.toJson(writer, value.isAdvanced)
    writer.name("simple_free_shipping")
    stringAdapter.toJson(writer, value.simpleFreeShipping)
    writer.name("discount_amount")
    doubleAdapter.toJson(writer, value.discountAmount)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("store_labels")
    listOfStoreLabelAdapter.toJson(writer, value.storeLabels)
    writer.name("apply_to_shipping")
    booleanAdapter.toJson(writer, value.applyToShipping)
    writer.name("is_rss")
    booleanAdapter.toJson(writer, value.isRss)
    writer.name("customer_group_ids")
    listOfIntAdapter.toJson(writer, value.customerGroupIds)
    writer.name("sort_order")
    intAdapter.toJson(writer, value.sortOrder)
    writer.name("discount_step")
    intAdapter.toJson(writer, value.discountStep)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value.isActive)
    writer.name("from_date")
    zonedDateTimeAdapter.toJson(writer, value.fromDate)
    writer.name("stop_rules_processing")
    booleanAdapter.toJson(writer, value.stopRulesProcessing)
    writer.name("website_ids")
    listOfIntAdapter.toJson(writer, value.websiteIds)
    writer.name("times_used")
    intAdapter.toJson(writer, value.timesUsed)
    writer.name("simple_action")
    stringAdapter.toJson(writer, value.simpleAction)
    writer.name("rule_id")
    intAdapter.toJson(writer, value.ruleId)
    writer.name("condition")
    conditionAdapter.toJson(writer, value.condition)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("use_auto_generation")
    booleanAdapter.toJson(writer, value.useAutoGeneration)
    writer.name("uses_per_customer")
    intAdapter.toJson(writer, value.usesPerCustomer)
    writer.name("uses_per_coupon")
    intAdapter.toJson(writer, value.usesPerCoupon)
    writer.name("coupon_type")
    stringAdapter.toJson(writer, value.couponType)
    writer.name("extension_attributes")
    // The nested object is written by the same adapter that read it in fromJson.
    saleRuleExtensionAttributesAdapter.toJson(writer, value.extensionAttributes)
    writer.endObject()
  }
}
