/*
 * Converts CustomOptionExtensionAttributes to and from a JSON object whose only known key is
 * file_info. fromJson passes that value to the FileInfo adapter and skips every other key. It
 * throws if file_info is an explicit null. If the key is absent, the default FileInfo from the
 * no-argument constructor is kept.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * moshi.adapter(CustomOptionExtensionAttributes::class.java)
 *      .indent(" ")
 *      .toJson(customOptionExtensionAttributes)
 *      .let(::print)
 * ```
 */
class CustomOptionExtensionAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<CustomOptionExtensionAttributes>() {
  /**
   * The only option is at index 0, which the when in fromJson matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("file_info")

  private val fileInfoAdapter: JsonAdapter<FileInfo> = moshi.adapter(FileInfo::class.java,
      emptySet(), "fileInfo")

  override fun fromJson(reader: JsonReader): CustomOptionExtensionAttributes {
    var fileInfo: FileInfo? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated file_info key overwrites the earlier one.
        0 -> fileInfo = fileInfoAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'fileInfo' was null at " + reader.path)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For an empty object {}, the result equals CustomOptionExtensionAttributes().
    var result = CustomOptionExtensionAttributes()
    result = result.copy(fileInfo = fileInfo ?: result.fileInfo)
    return result
  }

  /**
   * Writes file_info even when it holds the default FileInfo. A null instance throws instead.
   */
  override fun toJson(writer: JsonWriter, value: CustomOptionExtensionAttributes?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("file_info")
    fileInfoAdapter.toJson(writer, value.fileInfo)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CustomOptionExtensionAttributes)"
}
