/*
 * Reads and writes a CategoryLink as a JSON object with the keys category_id and position, using
 * adapters obtained once from the supplied Moshi. fromJson keeps each value in a nullable local,
 * skips unknown keys, and then copies a default CategoryLink, replacing only the fields it found.
 * An explicit null for either key throws JsonDataException.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CategoryLinkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryLink>() {
  /**
   * Index 0 is category_id and index 1 is position, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category_id", "position")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "categoryId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "position")

  override fun fromJson(reader: JsonReader): CategoryLink {
    var categoryId: String? = null
    var position: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
           // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown key's value so the loop resumes on the next name.
          reader.skipValue()
        }
        0 -> {
          // An explicit null throws here, while an absent category_id keeps its default.
          categoryId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'categoryId' was null at ${reader.path}")
        }
        1 -> {
          position = intAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'position' was null at ${reader.path}")
        }
      }
    }
    reader.endObject()
    // Start from the all-defaults instance and override whatever was read.
    val result = CategoryLink()
    // For {"position": 3}, the result keeps the default categoryId and takes position 3.
    return result.copy(
        categoryId = categoryId ?: result.categoryId,
        position = position ?: result.position
    )
  }

  /**
   * Null is rejected; wrap with nullSafe() to allow writing null.
   */
  override fun toJson(writer: JsonWriter, value: CategoryLink?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category_id")
    stringAdapter.toJson(writer, value.categoryId)
    writer.name("position")
    intAdapter.toJson(writer, value.position)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CategoryLink)"
}
