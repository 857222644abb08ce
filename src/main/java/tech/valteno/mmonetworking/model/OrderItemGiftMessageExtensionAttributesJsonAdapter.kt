/*
 * Converts gift-message extension attributes between a JSON object with five snake_case keys and
 * the Kotlin model. Reading matches each key against a fixed name table and decodes it with a
 * Moshi adapter for its type. Any key the JSON leaves out is filled from the model's no-argument
 * default. Writing emits all five keys in one fixed order. The Boolean and String adapters each
 * serve two fields.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderItemGiftMessageExtensionAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderItemGiftMessageExtensionAttributes>() {
  /**
   * Positions in this table are the indices selectName returns, and fromJson's branches 0–4 rely
   * on them; reordering the names without the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("wrapping_allow_gift_receipt",
      "entity_type", "wrapping_id", "wrapping_add_printed_card", "entity_id")

  /**
   * This one adapter also serves wrappingAddPrintedCard, just as stringAdapter serves both
   * entityType and entityId; the name passed here is only a label for the lookup.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "wrappingAllowGiftReceipt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "entityType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "wrappingId")

  override fun fromJson(reader: JsonReader): OrderItemGiftMessageExtensionAttributes {
    // Each local stays null until its key appears, so null later means absent, because an explicit
    // JSON null throws instead. A repeated key overwrites the earlier value.
    var wrappingAllowGiftReceipt: Boolean? = null
    var entityType: String? = null
    var wrappingId: Int? = null
    var wrappingAddPrintedCard: Boolean? = null
    var entityId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> wrappingAllowGiftReceipt = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'wrappingAllowGiftReceipt' was null at ${reader.path}")
        1 -> entityType = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'entityType' was null at ${reader.path}")
        2 -> wrappingId = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'wrappingId' was null at ${reader.path}")
        3 -> wrappingAddPrintedCard = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'wrappingAddPrintedCard' was null at ${reader.path}")
        4 -> entityId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'entityId' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent fields take the value of a default-constructed instance, so {"wrapping_id": 5} yields
    // that default with only wrappingId set to 5.
    return OrderItemGiftMessageExtensionAttributes().copy(
        wrappingAllowGiftReceipt = wrappingAllowGiftReceipt ?: OrderItemGiftMessageExtensionAttributes().wrappingAllowGiftReceipt,
        entityType = entityType ?: OrderItemGiftMessageExtensionAttributes().entityType,
        wrappingId = wrappingId ?: OrderItemGiftMessageExtensionAttributes().wrappingId,
        wrappingAddPrintedCard = wrappingAddPrintedCard ?: OrderItemGiftMessageExtensionAttributes().wrappingAddPrintedCard,
        entityId = entityId ?: OrderItemGiftMessageExtensionAttributes().entityId
    )
  }

  override fun toJson(writer: JsonWriter,
      value: OrderItemGiftMessageExtensionAttributes?) {
    // A null value is refused rather than written as JSON null; callers who need null output wrap
    // the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("wrapping_allow_gift_receipt")
    booleanAdapter.toJson(writer, value.wrappingAllowGiftReceipt)
    writer.name("entity_type")
    stringAdapter.toJson(writer, value.entityType)
    writer.name("wrapping_id")
    intAdapter.toJson(writer, value.wrappingId)
    writer.name("wrapping_add_printed_card")
    booleanAdapter.toJson(writer, value.wrappingAddPrintedCard)
    writer.name("entity_id")
    stringAdapter.toJson(writer, value.entityId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OrderItemGiftMessageExtensionAttributes)"
}
