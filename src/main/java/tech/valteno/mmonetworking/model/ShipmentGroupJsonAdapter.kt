/*
 * Converts ShipmentGroup to and from a JSON object with snake_case keys. Reading matches each key
 * by its position in a fixed name table, decodes the value with a typed sub-adapter into a
 * nullable local, and builds the object only after the closing brace. Writing emits all seven keys
 * in a fixed order. The sub-adapters are fetched from the Moshi instance once, at construction,
 * and serve both directions.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
* NOTE: This class was auto-generated.
*/
class ShipmentGroupJsonAdapter(moshi: Moshi) : JsonAdapter<ShipmentGroup>() {
  /**
   * selectName returns the index of a name in this list, so the when branches 0 to 6 in fromJson
   * depend on this order, and inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group_id", "max_lead_time",
      "min_lead_time", "fulfillment_by", "sold_by", "group_name", "sku_list")

  /**
   * This one adapter serves groupId, maxLeadTime and minLeadTime. The name argument only labels
   * the lookup.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "groupId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fulfillmentBy")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "skuList")

  override fun fromJson(reader: JsonReader): ShipmentGroup {
    var groupId: Int? = null
    var maxLeadTime: Int? = null
    var minLeadTime: Int? = null
    var fulfillmentBy: String? = null
    var soldBy: String? = null
    var groupName: String? = null
    var skuList: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws rather than falling back to the default. For example,
        // {"group_id": null} fails, while omitting group_id gives 0.
        0 -> groupId = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'groupId' was null at ${reader.path}")
        1 -> maxLeadTime = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'maxLeadTime' was null at ${reader.path}")
        2 -> minLeadTime = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'minLeadTime' was null at ${reader.path}")
        3 -> fulfillmentBy = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'fulfillmentBy' was null at ${reader.path}")
        4 -> soldBy = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'soldBy' was null at ${reader.path}")
        5 -> groupName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'groupName' was null at ${reader.path}")
        6 -> skuList = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'skuList' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, and the elvis operator then supplies the same
    // default as the constructor. For example, {} yields groupId 0, empty strings and an empty
    // skuList.
    return ShipmentGroup(
        groupId = groupId ?: 0,
        maxLeadTime = maxLeadTime ?: 0,
        minLeadTime = minLeadTime ?: 0,
        fulfillmentBy = fulfillmentBy ?: "",
        soldBy = soldBy ?: "",
        groupName = groupName ?: "",
        skuList = skuList ?: emptyList()
    )
  }

  /**
   * A null top-level value throws instead of writing JSON null. Wrapping the adapter with
   * nullSafe() allows it.
   */
  override fun toJson(writer: JsonWriter, value: ShipmentGroup?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group_id")
    intAdapter.toJson(writer, value.groupId)
    writer.name("max_lead_time")
    intAdapter.toJson(writer, value.maxLeadTime)
    writer.name("min_lead_time")
    intAdapter.toJson(writer, value.minLeadTime)
    writer.name("fulfillment_by")
    stringAdapter.toJson(writer, value.fulfillmentBy)
    writer.name("sold_by")
    stringAdapter.toJson(writer, value.soldBy)
    writer.name("group_name")
    stringAdapter.toJson(writer, value.groupName)
    writer.name("sku_list")
    listOfStringAdapter.toJson(writer, value.skuList)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ShipmentGroup)"
}
