/*
 * Reads and writes Slot as a JSON object through Moshi. fromJson matches each key against a fixed
 * option list and decodes its value with a per-type delegate adapter. Any key that never appeared
 * is filled from a default Slot. toJson writes all seven keys in the same order. The delegate
 * adapters are fetched once from the Moshi instance in the constructor and reused on every call.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalTime

/**
 * ```
 * // The JsonAdapter will be called for any call to `Moshi.adapter<Slot>()`.  To disable it,
 * // remove the @JsonClass annotation from the corresponding data class.
 * ```
 */
public class SlotJsonAdapter(moshi: Moshi) : JsonAdapter<Slot>() {
  /**
   * Order matters: selectName returns a position in this list, and the when branches in fromJson
   * depend on it, for example "cost" gives 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "time_from", "time_to",
      "quota", "cost", "is_available", "quota_available")

  /**
   * One int adapter serves slotId, quota and quotaAvailable.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "slotId")

  /**
   * LocalTime has no built-in Moshi adapter, so the Moshi passed in must provide one, or this
   * lookup fails while the adapter is being constructed.
   */
  private val localTimeAdapter: JsonAdapter<LocalTime> = moshi.adapter(LocalTime::class.java,
      emptySet(), "timeFrom")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "cost")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isAvailable")

  @Suppress("UNUSED_VARIABLE")
  public override fun fromJson(reader: JsonReader): Slot {
    // Null here means the key has not been seen yet. If a key repeats in the input, it is
    // overwritten, so its last value wins.
    var slotId: Int? = null
    var timeFrom: LocalTime? = null
    var timeTo: LocalTime? = null
    var quota: Int? = null
    var cost: Double? = null
    var isAvailable: Boolean? = null
    var quotaAvailable: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> slotId = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'slotId' was null at ${reader.path}")
        1 -> timeFrom = localTimeAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'timeFrom' was null at ${reader.path}")
        2 -> timeTo = localTimeAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'timeTo' was null at ${reader.path}")
        3 -> quota = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'quota' was null at ${reader.path}")
        4 -> cost = doubleAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'cost' was null at ${reader.path}")
        5 -> isAvailable = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'isAvailable' was null at ${reader.path}")
        6 -> quotaAvailable = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'quotaAvailable' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next key, so unknown
          // keys are ignored instead of causing a failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields fall back to the values of a single default instance
    val slot = Slot()
    // For example, {"id":5,"cost":2.5} yields quota 0 and isAvailable false, with timeFrom and
    // timeTo set to the local time at parsing.
    return slot.copy(
        slotId = slotId ?: slot.slotId,
        timeFrom = timeFrom ?: slot.timeFrom,
        timeTo = timeTo ?: slot.timeTo,
        quota = quota ?: slot.quota,
        cost = cost ?: slot.cost,
        isAvailable = isAvailable ?: slot.isAvailable,
        quotaAvailable = quotaAvailable ?: slot.quotaAvailable
    )
  }

  @Suppress("UNUSED_VARIABLE")
  public override fun toJson(writer: JsonWriter, value: Slot?) {
    // A null Slot is rejected here; callers who need to write null must use the nullSafe wrapper
    // named in the message.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.slotId)
    writer.name("time_from")
    localTimeAdapter.toJson(writer, value.timeFrom)
    writer.name("time_to")
    localTimeAdapter.toJson(writer, value.timeTo)
    writer.name("quota")
    intAdapter.toJson(writer, value.quota)
    writer.name("cost")
    doubleAdapter.toJson(writer, value.cost)
    writer.name("is_available")
    booleanAdapter.toJson(writer, value.isAvailable)
    writer.name("quota_available")
    intAdapter.toJson(writer, value.quotaAvailable)
    writer.endObject()
  }

  /**
   * Returns "GeneratedJsonAdapter(Slot)"; 39 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("Slot").append(')') }
}
