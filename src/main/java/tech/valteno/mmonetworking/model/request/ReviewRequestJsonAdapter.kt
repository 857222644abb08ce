/*
 * Converts a ReviewRequest to and from a JSON object whose one known key, "review", holds a
 * ReviewDataRequest that a nested Moshi adapter handles. fromJson reads each name, keeps the
 * "review" value and skips all others, then builds the result from ReviewRequest's defaults;
 * toJson always writes the single key.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReviewRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReviewRequest>() {
  /**
   * selectName returns 0 for "review" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("review")

  private val reviewDataRequestAdapter: JsonAdapter<ReviewDataRequest> =
      moshi.adapter(ReviewDataRequest::class.java, emptySet(), "review")

  override fun fromJson(reader: JsonReader): ReviewRequest {
    var review: ReviewDataRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for "review" fails here, while an absent key falls back to the
          // default.
          review = reviewDataRequestAdapter.fromJson(reader) ?:
              throw JsonDataException("Non-null value 'review' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A missing "review" keeps the default value
    val result = ReviewRequest()
    return result.copy(review = review ?: result.review)
  }

  override fun toJson(writer: JsonWriter, value: ReviewRequest?) {
    if (value == null) {
      // Nullable values must be written through the nullSafe wrapper.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("review")
    // The nested adapter writes the review value under the key.
    reviewDataRequestAdapter.toJson(writer, value.review)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ReviewRequest").append(')') }
}
