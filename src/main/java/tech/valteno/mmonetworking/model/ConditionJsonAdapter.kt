/*
 * Converts Condition objects to and from JSON objects with snake_case keys through Moshi. fromJson
 * reads keys in any order and matches each one against the options table by index. It then hands
 * the value to a delegate adapter built from the same Moshi instance, and the conditions key holds
 * a list of Condition, so nested groups of conditions go through that instance too. Keys left out
 * keep the values of a no-argument Condition, while toJson always writes all seven keys in one
 * fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class ConditionJsonAdapter(moshi: Moshi) : JsonAdapter<Condition>() {
    /**
     * selectName returns a key's index in this list, so the when branches 0 to 6 below depend on
     * this order; adding or moving a key means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("condition_type", "conditions", "aggregator_type", "operator", "attribute_name", "value", "extension_attributes")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "conditionType")
    /**
     * Each element of the list is read and written by whatever adapter this Moshi instance
     * supplies for Condition.
     */
    private val listOfConditionAdapter: JsonAdapter<List<Condition>> = moshi.adapter<List<Condition>>(Types.newParameterizedType(List::class.java, Condition::class.java), emptySet(), "conditions")
    private val multiTypeValueAdapter: JsonAdapter<MultiTypeValue> = moshi.adapter<MultiTypeValue>(MultiTypeValue::class.java, emptySet(), "value")
    private val conditionExtensionAttributesAdapter: JsonAdapter<ConditionExtensionAttributes> = moshi.adapter<ConditionExtensionAttributes>(ConditionExtensionAttributes::class.java, emptySet(), "extensionAttributes")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Condition {
        reader.beginObject()
        // A local stays null only if its key never appears, because an explicit JSON null for any
        // known key throws instead of being stored.
        var conditionType: String? = null
        var conditions: List<Condition>? = null
        var aggregatorType: String? = null
        var operator: String? = null
        var attributeName: String? = null
        var value: MultiTypeValue? = null
        var extensionAttributes: ConditionExtensionAttributes? = null
        while (reader.hasNext()) {
            // An unknown key gives -1, and both its name and its value are skipped, so
            // {"condition_type":"a","foo":1} sets only conditionType and ignores foo.
            when (reader.selectName(this.options)) {
                0 -> {
                    conditionType =
                        this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'conditionType' was null at " + reader.path
                        )
                }
                1 -> {
                    conditions = this.listOfConditionAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'conditions' was null at " + reader.path
                        )
                }
                2 -> {
                    aggregatorType =
                        this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'aggregatorType' was null at " + reader.path
                        )
                }
                3 -> {
                    operator =
                        this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'operator' was null at " + reader.path
                        )
                }
                4 -> {
                    attributeName =
                        this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'attributeName' was null at " + reader.path
                        )
                }
                5 -> {
                    value = this.multiTypeValueAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'value_' was null at " + reader.path
                        )
                }
                6 -> {
                    extensionAttributes = this.conditionExtensionAttributesAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'extensionAttributes' was null at " + reader.path)
                }
                -1 -> {reader.skipName(); reader.skipValue()}
            }
        }

        reader.endObject()
        // Absent fields fall back to a default Condition, so for {"operator":"eq"} the other six
        // fields keep that instance's values. copy receives its arguments by position, so their
        // order must follow Condition's constructor parameter order.
        val result = Condition()
        return result.copy(conditionType ?: result.conditionType, conditions ?: result.conditions, aggregatorType ?: result.aggregatorType,
            operator ?: result.operator, attributeName ?: result.attributeName, value ?: result.value, extensionAttributes ?: result.extensionAttributes
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Condition?) {
        // Callers who must write null wrap this adapter with nullSafe(), which emits JSON null
        // without calling this method.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when it still holds its default, so a default Condition
        // serialises with all seven keys present.
        writer.beginObject()
        writer.name("condition_type")
        this.stringAdapter.toJson(writer, value.conditionType)
        writer.name("conditions")
        this.listOfConditionAdapter.toJson(writer, value.conditions)
        writer.name("aggregator_type")
        this.stringAdapter.toJson(writer, value.aggregatorType)
        writer.name("operator")
        this.stringAdapter.toJson(writer, value.operator)
        writer.name("attribute_name")
        this.stringAdapter.toJson(writer, value.attributeName)
        writer.name("value")
        this.multiTypeValueAdapter.toJson(writer, value.value)
        writer.name("extension_attributes")
        this.conditionExtensionAttributesAdapter.toJson(writer, value.extensionAttributes)
        writer.endObject()
    }

    /**
     * Gives a readable label when the adapter is printed.
     */
    override fun toString(): String {
        val sb: StringBuilder = StringBuilder(21)
        sb.append("GeneratedJsonAdapter")
        sb.append("(Condition)")
        return sb.toString()
    }
}
