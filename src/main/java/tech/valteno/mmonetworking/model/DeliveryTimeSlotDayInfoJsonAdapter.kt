/*
 * Reads and writes DeliveryTimeSlotDayInfo as a JSON object with keys date, slot and is_allow,
 * handing each value to an adapter taken from the given Moshi. fromJson gathers the keys it meets
 * into nullable locals, then copies them over a default-built instance, so any absent key keeps
 * its constructor default.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.LocalDate

/**
 * GENERATED CODE BLOCK
 **/
class DeliveryTimeSlotDayInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeliveryTimeSlotDayInfo>() {

  /**
   * The order matters: selectName returns the matched key's index here, 0 for date, 1 for slot and
   * 2 for is_allow, or -1 for any other key.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("date", "slot", "is_allow")

  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "date")

  private val listOfDeliveryTimeSlotInfoItemAdapter:
      JsonAdapter<List<DeliveryTimeSlotInfoItem>> =
          moshi.adapter(Types.newParameterizedType(List::class.java,
              tech.valteno.mmonetworking.model.DeliveryTimeSlotInfoItem::class.java), emptySet(),
              "deliveryTimeSlotItem")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isEnable")

  override fun fromJson(reader: JsonReader): DeliveryTimeSlotDayInfo {
    var date: LocalDate? = null
    var deliveryTimeSlotItem: List<DeliveryTimeSlotInfoItem>? = null
    var isEnable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null is rejected, unlike an absent key, which falls back to
        // the default.
        0 -> date = localDateAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'date' was null at ${reader.path}")
        1 -> deliveryTimeSlotItem = listOfDeliveryTimeSlotInfoItemAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'deliveryTimeSlotItem' was null at ${reader.path}")
        2 -> isEnable = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'isEnable' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value leaves the reader at the next key, so unknown fields are
          // ignored rather than failing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Defaults are evaluated at parse time, so a missing date becomes the date on which fromJson
    // runs.
    val result = DeliveryTimeSlotDayInfo()
    return result.copy(date = date ?: result.date,
        deliveryTimeSlotItem = deliveryTimeSlotItem ?: result.deliveryTimeSlotItem,
        isEnable = isEnable ?: result.isEnable)
  }

  override fun toJson(writer: JsonWriter, value: DeliveryTimeSlotDayInfo?) {
    // Writing a null needs a nullSafe() wrapper; otherwise the adapter always emits all three keys
    // in this fixed order.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    localDateAdapter.toJson(writer, value.date)
    writer.name("slot")
    listOfDeliveryTimeSlotInfoItemAdapter.toJson(writer, value.deliveryTimeSlotItem)
    writer.name("is_allow")
    booleanAdapter.toJson(writer, value.isEnable)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(").append(
      "DeliveryTimeSlotDayInfo").append(')') }
}
