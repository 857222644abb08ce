/*
 * Converts Package to and from JSON objects with Moshi, mapping each snake_case key to its
 * property. fromJson collects values into nullable locals and fills any gaps from a default
 * Package, while toJson always writes all seven keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PackageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Package>() {
  /**
   * The order of these names sets the indexes matched by the when branches in fromJson, so
   * reordering the names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ref_number", "sold_by",
      "track_number", "shipment_provider", "items", "track_url", "status")

  /**
   * A single string adapter serves all six string properties, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "refNumber")

  /**
   * Reads and writes items through whatever adapter the Moshi instance resolves for
   * PackageProduct.
   */
  private val listOfPackageProductAdapter: JsonAdapter<List<PackageProduct>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PackageProduct::class.java),
      emptySet(), "items")

  /**
   * A key that is present but holds JSON null throws instead of falling back to the default; only
   * a key that is absent gets the default.
   */
  override fun fromJson(reader: JsonReader): Package {
    var refNumber: String? = null
    var soldBy: String? = null
    var trackNumber: String? = null
    var shipmentProvider: String? = null
    var items: List<PackageProduct>? = null
    var trackUrl: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> refNumber = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'refNumber' was null at ${reader.path}")
        1 -> soldBy = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'soldBy' was null at ${reader.path}")
        2 -> trackNumber = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'trackNumber' was null at ${reader.path}")
        3 -> shipmentProvider = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'shipmentProvider' was null at ${reader.path}")
        4 -> items = listOfPackageProductAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'items' was null at ${reader.path}")
        5 -> trackUrl = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'trackUrl' was null at ${reader.path}")
        6 -> status = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'status' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName above has already consumed the unmatched key, and this line discards its
          // value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields keep the defaults of an empty Package
    val result = Package()
    // For input {"track_number":"X","extra":1}, the result has trackNumber "X", an empty items
    // list and empty strings elsewhere, and extra is ignored.
    return result.copy(refNumber = refNumber ?: result.refNumber,
        soldBy = soldBy ?: result.soldBy,
        trackNumber = trackNumber ?: result.trackNumber,
        shipmentProvider = shipmentProvider ?: result.shipmentProvider,
        items = items ?: result.items,
        trackUrl = trackUrl ?: result.trackUrl,
        status = status ?: result.status)
  }

  /**
   * Writes every property even when it is empty, so a default Package becomes seven keys with
   * empty strings and an empty items array.
   */
  override fun toJson(writer: JsonWriter, value: Package?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ref_number")
    stringAdapter.toJson(writer, value.refNumber)
    writer.name("sold_by")
    stringAdapter.toJson(writer, value.soldBy)
    writer.name("track_number")
    stringAdapter.toJson(writer, value.trackNumber)
    writer.name("shipment_provider")
    stringAdapter.toJson(writer, value.shipmentProvider)
    writer.name("items")
    listOfPackageProductAdapter.toJson(writer, value.items)
    writer.name("track_url")
    stringAdapter.toJson(writer, value.trackUrl)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  /**
   * Label returned when the adapter is printed.
   */
  override fun toString(): String = "GeneratedJsonAdapter(Package)"
}
