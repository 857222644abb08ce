/*
 * Converts a CategoryInfo to and from a JSON object with snake_case keys, handing each field to an
 * adapter obtained once from the supplied Moshi and reused on every call. fromJson accepts keys in
 * any order and maps each to an index through options. It keeps each value in a nullable local and
 * then copies a default CategoryInfo, replacing only the fields that were present. toJson writes
 * all fourteen keys in one fixed order. A missing key falls back to the default, while an explicit
 * JSON null for a known key throws JsonDataException.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.ZonedDateTime

class CategoryInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryInfo>() {
  /**
   * The position of each name here is the index selectName returns, and the when branches rely on
   * it, so reordering or inserting a name without renumbering the branches sends values to the
   * wrong fields; for example, "name" must stay at index 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_active", "level",
      "created_at", "custom_attributes", "path", "updated_at", "children", "parent_id",
      "available_sort_by", "name", "id", "position", "include_in_menu", "extension_attributes")

  /**
   * Both is_active and include_in_menu use this one adapter; the trailing string is only the
   * property name handed to Moshi.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isActive")

  /**
   * Used for level, parent_id, id and position.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "level")

  /**
   * Used for both created_at and updated_at, so both timestamps share whatever text format this
   * adapter reads and writes.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class
      .java, emptySet(), "createdAt")

  /**
   * The parameterized type lets Moshi pick an element adapter for CustomAttribute rather than
   * treating the list as raw.
   */
  private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomAttribute::class.java),
      emptySet(), "customAttributes")

  /**
   * Used for path, children and name, so children is read and written as a single string, not a
   * list.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "path")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "availableSortBy")

  private val categoryInfoExtensionAttributesAdapter: JsonAdapter<CategoryInfoExtensionAttributes> =
      moshi.adapter(CategoryInfoExtensionAttributes::class.java, emptySet(), "extensionAttributes")

  override fun fromJson(reader: JsonReader): CategoryInfo {
    // Null in these locals means the key was not seen, which is what lets the final copy keep the
    // default for missing keys.
    var isActive: Boolean? = null
    var level: Int? = null
    var createdAt: ZonedDateTime? = null
    var customAttributes: List<CustomAttribute>? = null
    var path: String? = null
    var updatedAt: ZonedDateTime? = null
    var children: String? = null
    var parentId: Int? = null
    var availableSortBy: List<String>? = null
    var name: String? = null
    var id: Int? = null
    var position: Int? = null
    var includeInMenu: Boolean? = null
    var extensionAttributes: CategoryInfoExtensionAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the matching index in options, or -1 when the name is not one of the fourteen
      // keys.
      when (reader.selectName(options)) {
        -1 -> {
           // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed too, otherwise the next loop pass would see a value where a
          // name is expected.
          reader.skipValue()
        }
        0 -> {
          // A duplicate key simply overwrites the earlier value, and {"is_active": null} throws
          // here, while leaving is_active out keeps the default.
          isActive = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'isActive' was null at ${reader.path}")
        }
        1 -> {
          level = intAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'level' was null at ${reader.path}")
        }
        2 -> {
          createdAt = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'createdAt' was null at ${reader.path}")
        }
        3 -> {
          customAttributes = listOfCustomAttributeAdapter.fromJson(reader) ?:
              throw JsonDataException("Non-null value 'customAttributes' was null at ${reader.path}")
        }
        4 -> {
          path = stringAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'path' was null at ${reader.path}")
        }
        5 -> {
          updatedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'updatedAt' was null at ${reader.path}")
        }
        6 -> {
          children = stringAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'children' was null at ${reader.path}")
        }
        7 -> {
          parentId = intAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'parentId' was null at ${reader.path}")
        }
        8 -> {
          availableSortBy = listOfStringAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'availableSortBy' was null at ${reader.path}")
        }
        9 -> {
          name = stringAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'name' was null at ${reader.path}")
        }
        10 -> {
          id = intAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'id' was null at ${reader.path}")
        }
        11 -> {
          position = intAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'position' was null at ${reader.path}")
        }
        12 -> {
          includeInMenu = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'includeInMenu' was null at ${reader.path}")
        }
        13 -> {
          extensionAttributes = categoryInfoExtensionAttributesAdapter.fromJson(reader) ?:
              throw JsonDataException("Non-null value 'extensionAttributes' was null at "
              + reader.path)
        }
      }
    }
    // Consumes the closing brace that matches beginObject, leaving the reader after this object
    // for any outer adapter.
    reader.endObject()
    // Start from the all-defaults instance and override whatever was read.
    val result = CategoryInfo()
    // For input {"id": 5, "name": "Shoes"}, only id and name change and the other twelve fields
    // keep their CategoryInfo() defaults.
    return result.copy(
        isActive = isActive ?: result.isActive,
        level = level ?: result.level,
        createdAt = createdAt ?: result.createdAt,
        customAttributes = customAttributes ?: result.customAttributes,
        path = path ?: result.path,
        updatedAt = updatedAt ?: result.updatedAt,
        children = children ?: result.children,
        parentId = parentId ?: result.parentId,
        availableSortBy = availableSortBy ?: result.availableSortBy,
        name = name ?: result.name,
        id = id ?: result.id,
        position = position ?: result.position,
        includeInMenu = includeInMenu ?: result.includeInMenu,
        extensionAttributes = extensionAttributes ?: result.extensionAttributes
    )
  }

  /**
   * A null value is rejected outright; callers that need to write null must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: CategoryInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, defaults included, in the same order as options.
    writer.beginObject()
    writer.name("is_active")
    booleanAdapter.toJson(writer, value.isActive)
    writer.name("level")
    intAdapter.toJson(writer, value.level)
    writer.name("created_at")
    zonedDateTimeAdapter.toJson(writer, value.createdAt)
    writer.name("custom_attributes")
    listOfCustomAttributeAdapter.toJson(writer, value.customAttributes)
    writer.name("path")
    stringAdapter.toJson(writer, value.path)
    writer.name("updated_at")
    zonedDateTimeAdapter.toJson(writer, value.updatedAt)
    writer.name("children")
    stringAdapter.toJson(writer, value.children)
    writer.name("parent_id")
    intAdapter.toJson(writer, value.parentId)
    writer.name("available_sort_by")
    listOfStringAdapter.toJson(writer, value.availableSortBy)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("position")
    intAdapter.toJson(writer, value.position)
    writer.name("include_in_menu")
    booleanAdapter.toJson(writer, value.includeInMenu)
    writer.name("extension_attributes")
    categoryInfoExtensionAttributesAdapter.toJson(writer, value.extensionAttributes)
    writer.endObject()
  }

  /**
   * Label shown when the adapter is logged or printed.
   */
  override fun toString(): String = "GeneratedJsonAdapter(CategoryInfo)"
}
