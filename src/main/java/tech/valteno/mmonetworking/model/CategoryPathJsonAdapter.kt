/*
 * Converts CategoryPath objects to and from JSON objects keyed category_id, level, parent_id and
 * name. One Int adapter serves all three integer fields, and a String adapter serves name.
 * fromJson reads into nullable locals, skips unknown names and merges the results onto a default
 * CategoryPath. toJson writes all four keys in the same order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for [CategoryPath].
 *
 * Properties missing from the JSON keep the default values of [CategoryPath].
 */
class CategoryPathJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryPath>() {

  /**
   * Positions 0 to 3 map to the when branches in fromJson, so reordering these names without the
   * branches would assign values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category_id","level","parent_id",
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "categoryId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(CategoryPath)"

  override fun fromJson(reader: JsonReader): CategoryPath {
    var categoryId: Int? = null
    var level: Int? = null
    var parentId: Int? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one, because each branch
        // simply reassigns its local.
        0 -> categoryId = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'categoryId' was null at ${reader.path}")
        1 -> level = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'level' was null at ${reader.path}")
        2 -> parentId = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'parentId' was null at ${reader.path}")
        3 -> name = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'name' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value, including any nested object or array, are
          // consumed so that the reader stays positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"name":"Shoes","extra":1} gives categoryId 0, level 0, parentId 0 and name Shoes,
    // and the extra key is ignored.
    val defaults = CategoryPath()
    return defaults.copy(
        categoryId = categoryId ?: defaults.categoryId,
        level = level ?: defaults.level,
        parentId = parentId ?: defaults.parentId,
        name = name ?: defaults.name
      )
  }

  override fun toJson(writer: JsonWriter, value_: CategoryPath?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category_id")
    intAdapter.toJson(writer, value_.categoryId)
    writer.name("level")
    intAdapter.toJson(writer, value_.level)
    writer.name("parent_id")
    intAdapter.toJson(writer, value_.parentId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
