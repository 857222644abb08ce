/*
 * Converts OrderStatus to and from JSON objects, handing each value to an Int, String or
 * ZonedDateTime adapter obtained from the Moshi instance passed in. fromJson matches keys by their
 * position in options, so the option order and the when branches must stay aligned, and toJson
 * writes all eight keys in that same order. Absent keys take the class defaults, while explicit
 * JSON nulls are rejected.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime

class OrderStatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderStatus>() {
  /**
   * The index of each name is what selectName returns to fromJson's when branches; reordering this
   * list without reordering the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("is_visible_on_front", "entity_name", "parent_id", "created_at",
      "comment", "is_customer_notified", "entity_id", "status")

  /**
   * One adapter serves all four Int properties, just as stringAdapter serves the three String
   * ones.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "isVisibleOnFront")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "entityName")

  /**
   * Decides the textual form of created_at in both directions.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(),
      "createdAt")

  override fun fromJson(reader: JsonReader): OrderStatus {
    reader.beginObject()
    var isVisibleOnFront: Int? = null
    var entityName: String? = null
    var parentId: Int? = null
    var createdAt: ZonedDateTime? = null
    var comment: String? = null
    var isCustomerNotified: Int? = null
    var entityId: Int? = null
    var status: String? = null
    // Keys may arrive in any order, and a repeated key overwrites the earlier value, so the last
    // occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws JsonDataException carrying the reader path instead of falling back to
        // the default, so an explicit null and a missing key are handled differently.
        0 -> isVisibleOnFront = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'isVisibleOnFront' was null at ${reader.path}")
        1 -> entityName = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'entityName' was null at ${reader.path}")
        2 -> parentId = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'parentId' was null at ${reader.path}")
        3 -> createdAt = zonedDateTimeAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'createdAt' was null at ${reader.path}")
        4 -> comment = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'comment' was null at ${reader.path}")
        5 -> isCustomerNotified = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'isCustomerNotified' was null at ${reader.path}")
        6 -> entityId = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'entityId' was null at ${reader.path}")
        7 -> status = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'status' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields fall back to the defaults of a single default instance.
    val result = OrderStatus()
    // For example, {"status":"pending"} yields status "pending" with every other field from the
    // default, including createdAt set to the time of parsing.
    return result.copy(
        isVisibleOnFront = isVisibleOnFront ?: result.isVisibleOnFront,
        entityName = entityName ?: result.entityName,
        parentId = parentId ?: result.parentId,
        createdAt = createdAt ?: result.createdAt,
        comment = comment ?: result.comment,
        isCustomerNotified = isCustomerNotified ?: result.isCustomerNotified,
        entityId = entityId ?: result.entityId,
        status = status ?: result.status
    )

  }

  /**
   * Every field is always written, so default-valued fields appear in the output like any other.
   */
  override fun toJson(writer: JsonWriter, value: OrderStatus?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_visible_on_front")
    intAdapter.toJson(writer, value.isVisibleOnFront)
    writer.name("entity_name")
    stringAdapter.toJson(writer, value.entityName)
    writer.name("parent_id")
    intAdapter.toJson(writer, value.parentId)
    writer.name("created_at")
    zonedDateTimeAdapter.toJson(writer, value.createdAt)
    writer.name("comment")
    stringAdapter.toJson(writer, value.comment)
    writer.name("is_customer_notified")
    intAdapter.toJson(writer, value.isCustomerNotified)
    writer.name("entity_id")
    intAdapter.toJson(writer, value.entityId)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OrderStatus)"
}
