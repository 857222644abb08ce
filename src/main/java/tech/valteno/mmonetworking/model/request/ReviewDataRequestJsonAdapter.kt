/*
 * Converts ReviewDataRequest to and from JSON with Moshi, using one list adapter for the rating
 * items and one shared string adapter for nickname, detail and title. Reading collects whichever
 * known keys appear and skips unknown ones. Any key left absent is filled from a
 * default-constructed ReviewDataRequest. Writing always emits all four keys in a fixed order.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReviewDataRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReviewDataRequest>() {
  /**
   * Option indices 0 to 3 map to rating_items, nickname, detail and title, matching the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rating_items", "nickname",
      "detail", "title")

  private val listOfRatingItemRequestAdapter: JsonAdapter<List<RatingItemRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RatingItemRequest::class.java),
      emptySet(), "ratingItems")

  /**
   * Reused for all three string fields, since they share the same type and have no qualifiers.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nickname")

  public override fun fromJson(reader: JsonReader): ReviewDataRequest {
    var ratingItems: List<RatingItemRequest>? = null
    var nickname: String? = null
    var detail: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but null is rejected, unlike an absent key, which falls back to
        // its default after the loop.
        0 -> ratingItems = listOfRatingItemRequestAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'ratingItems' was null at " + reader.path)
        1 -> nickname = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'nickname' was null at " + reader.path)
        2 -> detail = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'detail' was null at " + reader.path)
        3 -> title = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'title' was null at " + reader.path)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: the input {"title":"Good"} gives empty rating items, an empty nickname and detail,
    // and the title "Good".
    return ReviewDataRequest(
        ratingItems = ratingItems ?: ReviewDataRequest().ratingItems,
        nickname = nickname ?: ReviewDataRequest().nickname,
        detail = detail ?: ReviewDataRequest().detail,
        title = title ?: ReviewDataRequest().title
    )
  }

  public override fun toJson(writer: JsonWriter, value: ReviewDataRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Empty strings and lists are still written, so the output always carries every key.
    writer.beginObject()
    writer.name("rating_items")
    listOfRatingItemRequestAdapter.toJson(writer, value.ratingItems)
    writer.name("nickname")
    stringAdapter.toJson(writer, value.nickname)
    writer.name("detail")
    stringAdapter.toJson(writer, value.detail)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ReviewDataRequest").append(')') }
}
