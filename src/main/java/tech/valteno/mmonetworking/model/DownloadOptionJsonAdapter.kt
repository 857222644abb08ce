/*
 * Reads and writes DownloadOption as a JSON object with the single key downloadable_links, using a
 * Moshi list-of-Int adapter. fromJson skips every other key. It falls back to an empty list when
 * the key is missing.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DownloadOptionJsonAdapter(moshi: Moshi) : JsonAdapter<DownloadOption>() {
  private val options = JsonReader.Options.of("downloadable_links")

  /**
   * javaObjectType asks for the boxed Integer type, because list elements can't be primitive ints.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
          emptySet(), "downloadableLinks")

  override fun toString(): String = "GeneratedJsonAdapter(DownloadOption)"

  override fun fromJson(reader: JsonReader): DownloadOption {
    var downloadableLinks: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws; only a missing key yields the empty default.
        0 -> downloadableLinks = listOfIntAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'downloadableLinks' was null at ${reader.path}")
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"other":1} gives an empty list, and {"downloadable_links":[3,5]} gives [3, 5].
    return DownloadOption().copy(
        downloadableLinks = downloadableLinks
            ?: DownloadOption().downloadableLinks
    )
  }

  override fun toJson(writer: JsonWriter, value: DownloadOption?) {
    // Null throws NullPointerException; wrap the adapter with nullSafe() to allow writing null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("downloadable_links")
    listOfIntAdapter.toJson(writer, value.downloadableLinks)
    writer.endObject()
  }
}
