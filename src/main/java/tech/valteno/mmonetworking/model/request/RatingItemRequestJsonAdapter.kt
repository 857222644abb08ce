/*
 * Converts RatingItemRequest to and from a JSON object with the keys rating_id, rating and
 * option_id, sharing one Int adapter across all three fields. Reading leaves each field null until
 * its key appears, then copies only the values it saw onto a default instance. Writing always
 * emits all three keys in that order, and a null request is refused rather than written.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Missing `rating_id`, `rating` or `option_id` fields fall back to the defaults of [RatingItemRequest].
 */
public class RatingItemRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RatingItemRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rating_id", "rating", "option_id")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "ratingId")

  public override fun fromJson(reader: JsonReader): RatingItemRequest {
    var ratingId: Int? = null
    var rating: Int? = null
    var optionId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the order given to options: 0 is rating_id, 1 is rating and 2 is
      // option_id; -1 marks an unrecognized key, whose value is skipped whatever its type.
      when (reader.selectName(options)) {
        // An explicit JSON null for a known key throws rather than falling back to the default.
        0 -> ratingId = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'ratingId' was null at ${reader.path}")
        1 -> rating = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'rating' was null at ${reader.path}")
        2 -> optionId = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'optionId' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = RatingItemRequest()
    // For example, {"rating_id":3,"rating":5} leaves optionId null, so the result is
    // RatingItemRequest(3, 5, 0).
    return result.copy(
        ratingId = ratingId ?: result.ratingId,
        rating = rating ?: result.rating,
        optionId = optionId ?: result.optionId
    )
  }

  public override fun toJson(writer: JsonWriter, value: RatingItemRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rating_id")
    intAdapter.toJson(writer, value.ratingId)
    writer.name("rating")
    intAdapter.toJson(writer, value.rating)
    writer.name("option_id")
    intAdapter.toJson(writer, value.optionId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RatingItemRequest").append(')') }
}
