/*
 * Converts SuggestPromotion objects to and from JSON objects with snake_case keys, using Moshi.
 * The constructor fetches one delegate adapter per value type from the supplied Moshi. The end
 * date gets its own adapter, carrying the qualifier annotations found on that field. fromJson
 * matches each key against a prebuilt options table, hands the value to a delegate, and merges the
 * results over a default-constructed SuggestPromotion. toJson writes the same thirteen keys in a
 * fixed order, and the adapter keeps no mutable state between calls.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.LocalDate
import tech.valteno.mmonetworking.adapter.qualifier.EndDate

/**
 * GeneratedJsonAdapter for [SuggestPromotion]
 */
@Suppress("unused")
class SuggestPromotionJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestPromotion>() {

    /**
     * Key order sets the index that selectName returns: "short_description" is 0 and
     * "display_priority" is 12. The when branches in fromJson depend on those positions, so adding
     * or reordering a key means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "short_description",
        "coupon_code",
        "promotion_name",
        "rule_name",
        "action_type",
        "start_datetime",
        "end_datetime",
        "label",
        "full_condition",
        "rule_id",
        "rule_is_active",
        "rule_sort_order",
        "display_priority"
    )

    /**
     * Shared by all seven string fields for both reading and writing; the ?: throw in fromJson
     * rejects any null it yields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "shortDescription")

    /**
     * Unqualified LocalDate adapter used only for start_datetime; the text format it accepts comes
     * from whatever LocalDate adapter the Moshi instance has registered.
     */
    private val localDateAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter(LocalDate::class.java, emptySet(), "startDatetime")

    // Qualifier annotations are read from this field by name
    @EndDate
    private val localDateAtEndDateAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter(LocalDate::class.java, Types.getFieldJsonQualifierAnnotations(SuggestPromotionJsonAdapter::class.java, "localDateAtEndDateAdapter"), "endDatetime")

    /**
     * One Int adapter serves rule_id, rule_sort_order and display_priority.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "ruleId")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "ruleIsActive")

    /**
     * Locals start as null so that, after the loop, null means the key never appeared. An explicit
     * JSON null cannot reach that state, because every branch throws JsonDataException with the
     * reader path.
     */
    override fun fromJson(reader: JsonReader): SuggestPromotion {
        var shortDescription: String? = null
        var couponCode: String? = null
        var promotionName: String? = null
        var ruleName: String? = null
        var actionType: String? = null
        var startDatetime: LocalDate? = null
        var endDatetime: LocalDate? = null
        var label: String? = null
        var fullCondition: String? = null
        var ruleId: Int? = null
        var ruleIsActive: Boolean? = null
        var ruleSortOrder: Int? = null
        var displayPriority: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value wins, since each branch just reassigns its
            // local.
            when (reader.selectName(options)) {
                0 -> shortDescription =
                    stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'shortDescription' was null at ${reader.path}"
                    )
                1 -> couponCode =
                    stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'couponCode' was null at ${reader.path}"
                    )
                2 -> promotionName =
                    stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'promotionName' was null at ${reader.path}"
                    )
                3 -> ruleName =
                    stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'ruleName' was null at ${reader.path}"
                    )
                4 -> actionType =
                    stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'actionType' was null at ${reader.path}"
                    )
                5 -> startDatetime =
                    localDateAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'startDatetime' was null at ${reader.path}"
                    )
                // end_datetime goes through the qualified adapter, so it may parse differently
                // from start_datetime even though both become LocalDate.
                6 -> endDatetime =
                    localDateAtEndDateAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'endDatetime' was null at ${reader.path}"
                    )
                7 -> label =
                    stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'label' was null at ${reader.path}"
                    )
                8 -> fullCondition =
                    stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'fullCondition' was null at ${reader.path}"
                    )
                9 -> ruleId =
                    intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'ruleId' was null at ${reader.path}"
                    )
                10 -> ruleIsActive =
                    booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'ruleIsActive' was null at ${reader.path}"
                    )
                11 -> ruleSortOrder =
                    intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'ruleSortOrder' was null at ${reader.path}"
                    )
                12 -> displayPriority =
                    intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'displayPriority' was null at ${reader.path}"
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so skipName must run before
                    // skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys fall back to a default-constructed SuggestPromotion. For example,
        // {"rule_id": 7, "label": "A"} yields ruleId 7 and label "A", with the other eleven fields
        // left at their defaults.
        return SuggestPromotion().run {
            copy(
                shortDescription = shortDescription ?: this.shortDescription,
                couponCode = couponCode ?: this.couponCode,
                promotionName = promotionName ?: this.promotionName,
                ruleName = ruleName ?: this.ruleName,
                actionType = actionType ?: this.actionType,
                startDatetime = startDatetime ?: this.startDatetime,
                endDatetime = endDatetime ?: this.endDatetime,
                label = label ?: this.label,
                fullCondition = fullCondition ?: this.fullCondition,
                ruleId = ruleId ?: this.ruleId,
                ruleIsActive = ruleIsActive ?: this.ruleIsActive,
                ruleSortOrder = ruleSortOrder ?: this.ruleSortOrder,
                displayPriority = displayPriority ?: this.displayPriority
            )
        }
    }

    /**
     * A null value is refused rather than written as JSON null; callers needing null must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SuggestPromotion?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even fields still holding defaults, so the output always has all
        // thirteen keys in the same order as the options table.
        writer.beginObject()
        writer.name("short_description")
        stringAdapter.toJson(writer, value.shortDescription)
        writer.name("coupon_code")
        stringAdapter.toJson(writer, value.couponCode)
        writer.name("promotion_name")
        stringAdapter.toJson(writer, value.promotionName)
        writer.name("rule_name")
        stringAdapter.toJson(writer, value.ruleName)
        writer.name("action_type")
        stringAdapter.toJson(writer, value.actionType)
        writer.name("start_datetime")
        localDateAdapter.toJson(writer, value.startDatetime)
        writer.name("end_datetime")
        // end_datetime is written by the same qualified adapter that reads it.
        localDateAtEndDateAdapter.toJson(writer, value.endDatetime)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("full_condition")
        stringAdapter.toJson(writer, value.fullCondition)
        writer.name("rule_id")
        intAdapter.toJson(writer, value.ruleId)
        writer.name("rule_is_active")
        booleanAdapter.toJson(writer, value.ruleIsActive)
        writer.name("rule_sort_order")
        intAdapter.toJson(writer, value.ruleSortOrder)
        writer.name("display_priority")
        intAdapter.toJson(writer, value.displayPriority)
        writer.endObject()
    }

    /**
     * Text shown when the adapter is printed, for example in logs.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(SuggestPromotion)"
    }
}
