/*
 * Converts a Comment to and from a JSON object with snake_case keys. fromJson reads each known key
 * into a nullable local, skips unknown keys, and rejects keys whose value is JSON null. It then
 * fills any key that was absent from the defaults of a no-argument Comment. toJson writes all six
 * keys in a fixed order and rejects a null Comment.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Comment>() {
  /**
   * The indices 0 to 5 of these names match the branches of the when in fromJson, so reordering
   * this list changes which field each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_visible_on_front",
      "parent_id", "created_at", "comment", "is_customer_notified", "entity_id")

  /**
   * This one Int adapter serves all four integer fields, and the String adapter below serves both
   * text fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "isVisibleOnFront")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "createdAt")

  override fun fromJson(reader: JsonReader): Comment {
    var isVisibleOnFront: Int? = null
    var parentId: Int? = null
    var createdAt: String? = null
    var comment: String? = null
    var isCustomerNotified: Int? = null
    var entityId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, which sends unknown keys to the skip
      // branch.
      when (reader.selectName(options)) {
        // A key that is present with a JSON null throws. Only a key that is missing falls back to
        // the default.
        0 -> isVisibleOnFront = intAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'isVisibleOnFront' was null at ${reader.path}")
        1 -> parentId = intAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'parentId' was null at ${reader.path}")
        2 -> createdAt = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'createdAt' was null at ${reader.path}")
        3 -> comment = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'comment' was null at ${reader.path}")
        4 -> isCustomerNotified = intAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'isCustomerNotified' was null at ${reader.path}")
        5 -> entityId = intAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'entityId' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys keep Comment's defaults. For example, {"comment":"hi"} gives a default Comment
    // with only comment set to "hi".
    return Comment().copy(isVisibleOnFront = isVisibleOnFront ?: Comment().isVisibleOnFront,
        parentId = parentId ?: Comment().parentId,
        createdAt = createdAt ?: Comment().createdAt,
        comment = comment ?: Comment().comment,
        isCustomerNotified = isCustomerNotified ?: Comment().isCustomerNotified,
        entityId = entityId ?: Comment().entityId)
  }

  /**
   * Every field is written, including those still at their defaults, so the output always carries
   * all six keys.
   */
  override fun toJson(writer: JsonWriter, value: Comment?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_visible_on_front")
    intAdapter.toJson(writer, value.isVisibleOnFront)
    writer.name("parent_id")
    intAdapter.toJson(writer, value.parentId)
    writer.name("created_at")
    stringAdapter.toJson(writer, value.createdAt)
    writer.name("comment")
    stringAdapter.toJson(writer, value.comment)
    writer.name("is_customer_notified")
    intAdapter.toJson(writer, value.isCustomerNotified)
    writer.name("entity_id")
    intAdapter.toJson(writer, value.entityId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Comment)"
}
