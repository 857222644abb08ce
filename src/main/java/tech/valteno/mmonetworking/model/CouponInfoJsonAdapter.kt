/*
 * Converts between JSON objects with seven snake_case keys and CouponInfo instances. fromJson
 * accepts the keys in any order, storing each in a nullable local chosen by its position in the
 * options list. It then builds the result by copying a default CouponInfo, so missing keys keep
 * their defaults. toJson writes all seven keys in a fixed order. One Int adapter is shared by the
 * five Int fields, while is_primary has its own nullable Boolean adapter.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CouponInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CouponInfo>() {
    /**
     * Positions 0 to 6 in this list are the branch numbers of the when in fromJson. Adding or
     * reordering a name means renumbering those branches.
     */
    private val options =
        JsonReader.Options.of("rule_id", "usage_limit", "code", "coupon_id", "is_primary",
                "times_used", "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "ruleId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "isPrimary")

    override fun fromJson(reader: JsonReader): CouponInfo {
        reader.beginObject()
        var ruleId: Int? = null
        var usageLimit: Int? = null
        var code: String? = null
        var couponId: Int? = null
        var isPrimary: Boolean? = null
        // Records whether is_primary appeared at all, because a null isPrimary alone cannot tell
        // an explicit JSON null from an absent key.
        var isPrimary_set = false
        var timesUsed: Int? = null
        var type: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ruleId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'ruleId' was null at ${reader.path}")
                }
                1 -> {
                    usageLimit =
                            intAdapter.fromJson(reader) ?: throw JsonDataException(
                                    "Non-null value 'usageLimit' was null at ${reader.path}")
                }
                2 -> {
                    code = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'code' was null at ${reader.path}")
                }
                3 -> {
                    couponId =
                            intAdapter.fromJson(reader) ?: throw JsonDataException(
                                    "Non-null value 'couponId' was null at ${reader.path}")
                }
                4 -> {
                    // Unlike the other fields, a JSON null here is accepted and stored rather than
                    // rejected with JsonDataException.
                    isPrimary = nullableBooleanAdapter.fromJson(reader)
                    isPrimary_set = true
                }
                5 -> {
                    timesUsed =
                            intAdapter.fromJson(reader) ?: throw JsonDataException(
                                    "Non-null value 'timesUsed' was null at ${reader.path}")
                }
                6 -> {
                    type = intAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'type' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val __defaultObj = CouponInfo()
        // These arguments are positional, so they must follow the constructor order of CouponInfo.
        // For example, {"code":"A1","is_primary":null} gives code A1, isPrimary null taken from
        // the JSON, and 0 for all five Int fields.
        return __defaultObj.copy(
            ruleId ?: __defaultObj.ruleId,
            usageLimit ?: __defaultObj.usageLimit,
            code ?: __defaultObj.code,
            couponId ?: __defaultObj.couponId,
            if (isPrimary_set == true) {
                isPrimary
            } else {
                __defaultObj.isPrimary
            },
            timesUsed ?: __defaultObj.timesUsed,
            type ?: __defaultObj.type
        )
    }

    /**
     * Emits keys in the order of the options list and passes isPrimary to the nullable adapter
     * even when it is null.
     */
    override fun toJson(writer: JsonWriter, value: CouponInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rule_id")
        intAdapter.toJson(writer, value.ruleId)
        writer.name("usage_limit")
        intAdapter.toJson(writer, value.usageLimit)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("coupon_id")
        intAdapter.toJson(writer, value.couponId)
        writer.name("is_primary")
        nullableBooleanAdapter.toJson(writer, value.isPrimary)
        writer.name("times_used")
        intAdapter.toJson(writer, value.timesUsed)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CouponInfo)"
    }
}
