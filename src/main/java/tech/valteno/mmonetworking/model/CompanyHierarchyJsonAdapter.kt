/*
 * Reads and writes CompanyHierarchy as JSON objects, matching the four snake_case keys against a
 * fixed options table. One Int adapter and one String adapter handle all the values. Keys missing
 * on read get the data class defaults. Writing emits all four keys every time, in the same order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
class CompanyHierarchyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompanyHierarchy>() {
  /**
   * The position of each key here is the index that the when branches in fromJson test.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("structure_id", "entity_id",
      "entity_type", "structure_parent_id")

  /**
   * This one adapter serves structureId, entityId and structureParentId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "structureId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "entityType")

  override fun fromJson(reader: JsonReader): CompanyHierarchy {
    var structureId: Int? = null
    var entityId: Int? = null
    var entityType: String? = null
    var structureParentId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws; only an absent key falls back to 0 or an empty string.
        0 -> structureId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'structureId' was null at ${reader.path}")
        1 -> entityId = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'entityId' was null at ${reader.path}")
        2 -> entityType = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'entityType' was null at ${reader.path}")
        3 -> structureParentId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'structureParentId' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key and its value are both consumed so that reading stays aligned on the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"entity_id":7,"entity_type":"x"} gives structureId 0, entityId 7, entityType "x"
    // and structureParentId 0.
    return CompanyHierarchy(
        structureId = structureId ?: 0,
        entityId = entityId ?: 0,
        entityType = entityType ?: "",
        structureParentId = structureParentId ?: 0
        )
  }

  override fun toJson(writer: JsonWriter, value: CompanyHierarchy?) {
    // A null value is rejected; per the message, wrapping with nullSafe writes JSON null instead.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("structure_id")
    intAdapter.toJson(writer, value.structureId)
    writer.name("entity_id")
    intAdapter.toJson(writer, value.entityId)
    writer.name("entity_type")
    stringAdapter.toJson(writer, value.entityType)
    writer.name("structure_parent_id")
    intAdapter.toJson(writer, value.structureParentId)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CompanyHierarchy").append(')') }
}
