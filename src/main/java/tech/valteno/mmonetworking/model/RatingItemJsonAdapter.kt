/*
 * Converts RatingItem to and from JSON objects whose keys match the Json names on its properties.
 * fromJson puts each recognised key into a nullable local and skips unknown keys. It then lays the
 * collected values over a default RatingItem, so missing keys end as 0, 0.0 or an empty string.
 * toJson writes all ten keys in one fixed order. Three shared adapters, for Int, Double and
 * String, convert the single values.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RatingItemJsonAdapter(moshi: Moshi) : JsonAdapter<RatingItem>() {
  /**
   * selectName returns the position in this list, so the numbers in the when branches below must
   * follow this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_vote", "one_star",
      "four_star", "rating_id", "five_star", "rating", "option_id", "three_star", "category",
      "two_star")

  /**
   * One Int adapter handles all eight integer keys; totalVote is only the label it is looked up
   * under.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalVote")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "rating")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "category")

  override fun fromJson(reader: JsonReader): RatingItem {
    reader.beginObject()
    // A null here means the key has not been read yet; the defaults are applied only in the copy
    // at the end.
    var totalVote: Int? = null
    var oneStar: Int? = null
    var fourStar: Int? = null
    var ratingId: Int? = null
    var fiveStar: Int? = null
    var rating: Double? = null
    var optionId: Int? = null
    var threeStar: Int? = null
    var category: String? = null
    var twoStar: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> totalVote = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'totalVote' was null at ${reader.path}")
        1 -> oneStar = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'oneStar' was null at ${reader.path}")
        2 -> fourStar = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'fourStar' was null at ${reader.path}")
        3 -> ratingId = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'ratingId' was null at ${reader.path}")
        4 -> fiveStar = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'fiveStar' was null at ${reader.path}")
        // Only rating goes through the Double adapter; as with every known key, a JSON null throws
        // JsonDataException naming the path.
        5 -> rating = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'rating' was null at ${reader.path}")
        6 -> optionId = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'optionId' was null at ${reader.path}")
        7 -> threeStar = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'threeStar' was null at ${reader.path}")
        8 -> category = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'category' was null at ${reader.path}")
        9 -> twoStar = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'twoStar' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Start from a default instance so absent keys keep their default values.
    val result = RatingItem()
    // Example: {"five_star":3,"rating":4.5,"extra":1} sets fiveStar to 3 and rating to 4.5, skips
    // extra, and leaves the other eight properties at their defaults.
    return result.copy(
        totalVote = totalVote ?: result.totalVote,
        oneStar = oneStar ?: result.oneStar,
        fourStar = fourStar ?: result.fourStar,
        ratingId = ratingId ?: result.ratingId,
        fiveStar = fiveStar ?: result.fiveStar,
        rating = rating ?: result.rating,
        optionId = optionId ?: result.optionId,
        threeStar = threeStar ?: result.threeStar,
        category = category ?: result.category,
        twoStar = twoStar ?: result.twoStar
    )
  }

  override fun toJson(writer: JsonWriter, value: RatingItem?) {
    // Writing null throws; wrap the adapter with nullSafe() to emit a JSON null instead.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, even one still at its default, so the output has all ten keys in
    // each case.
    writer.beginObject()
    writer.name("total_vote")
    intAdapter.toJson(writer, value.totalVote)
    writer.name("one_star")
    intAdapter.toJson(writer, value.oneStar)
    writer.name("four_star")
    intAdapter.toJson(writer, value.fourStar)
    writer.name("rating_id")
    intAdapter.toJson(writer, value.ratingId)
    writer.name("five_star")
    intAdapter.toJson(writer, value.fiveStar)
    writer.name("rating")
    doubleAdapter.toJson(writer, value.rating)
    writer.name("option_id")
    intAdapter.toJson(writer, value.optionId)
    writer.name("three_star")
    intAdapter.toJson(writer, value.threeStar)
    writer.name("category")
    stringAdapter.toJson(writer, value.category)
    writer.name("two_star")
    intAdapter.toJson(writer, value.twoStar)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RatingItem)"
}
