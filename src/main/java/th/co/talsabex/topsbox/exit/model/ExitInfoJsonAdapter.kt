/*
 * Reads and writes ExitInfo as a JSON object keyed order_id, store_code, t1c, device_id and
 * client. Reading collects each known key into a nullable local, skips unknown keys, then fills
 * absent ones from the ExitInfo defaults. Writing always emits all five keys.
 */
package th.co.talsabex.topsbox.exit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [ExitInfo].
 */
class ExitInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ExitInfo>() {
  /**
   * Key order matters: selectName returns the position in this list, and the when branches in
   * fromJson match on that position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order_id", "store_code", "t1c",
      "device_id", "client")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "orderId")

  /**
   * One string adapter serves all four String fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "storeCode")

  override fun fromJson(reader: JsonReader): ExitInfo {
    // Null here means the key was not seen, not that it held JSON null.
    var orderId: Int? = null
    var storeCode: String? = null
    var t1CNo: String? = null
    var deviceId: String? = null
    var client: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected rather than replaced by the default.
        0 -> orderId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'orderId' was null at ${reader.path}")
        1 -> storeCode = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'storeCode' was null at ${reader.path}")
        2 -> t1CNo = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 't1CNo' was null at ${reader.path}")
        3 -> deviceId = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'deviceId' was null at ${reader.path}")
        4 -> client = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'client' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Absent keys fall back to the defaults, so {"order_id":5} yields storeCode "" and client
    // "android".
    return ExitInfo().copy(
        orderId = orderId ?: ExitInfo().orderId,
        storeCode = storeCode ?: ExitInfo().storeCode,
        t1CNo = t1CNo ?: ExitInfo().t1CNo,
        deviceId = deviceId ?: ExitInfo().deviceId,
        client = client ?: ExitInfo().client
    )
  }

  override fun toJson(writer: JsonWriter, value: ExitInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every field is written, including empty-string defaults, so the output always has the same
    // five keys.
    writer.beginObject()
    writer.name("order_id")
    intAdapter.toJson(writer, value.orderId)
    writer.name("store_code")
    stringAdapter.toJson(writer, value.storeCode)
    writer.name("t1c")
    stringAdapter.toJson(writer, value.t1CNo)
    writer.name("device_id")
    stringAdapter.toJson(writer, value.deviceId)
    writer.name("client")
    stringAdapter.toJson(writer, value.client)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ExitInfo)"
}
