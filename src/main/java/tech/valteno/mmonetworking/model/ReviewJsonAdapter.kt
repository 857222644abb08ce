/*
 * Converts a Review to and from a JSON object with snake_case keys. Nested adapters are resolved
 * once from the Moshi instance at construction and reused on every call, with one string adapter
 * serving nickname, detail and title. Reading accepts keys in any order, skips unknown ones and
 * fills absent keys from a default Review. Writing emits all six keys in a fixed order. An
 * explicit JSON null for any field is rejected rather than replaced by a default.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.ZonedDateTime

class ReviewJsonAdapter(moshi: Moshi) : JsonAdapter<Review>() {

    /**
     * The order here sets the indices matched in fromJson, from 0 for is_validate through 5 for
     * rating_items.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_validate", "nickname",
        "created_at", "detail", "title", "rating_items")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "isValidate")
    private val stringAdapter = moshi.adapter<String>(String::class.java,
        emptySet(), "nickname")
    private val zonedDateTimeAdapter = moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java,
        emptySet(), "createdAt")
    private val listOfRatingItemAdapter =
        moshi.adapter<List<RatingItem>>(Types.newParameterizedType(List::class.java,
            RatingItem::class.java), emptySet(), "ratingItems")

    override fun fromJson(reader: JsonReader): Review {
        var isValidate: Boolean? = null
        var nickname: String? = null
        var createdAt: ZonedDateTime? = null
        var detail: String? = null
        var title: String? = null
        var ratingItems: List<RatingItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for keys not in options, and a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> isValidate = booleanAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'isValidate' was null at ${reader.path}")
                1 -> nickname = stringAdapter.fromJson(reader) ?:
                    throw JsonDataException("Non-null value 'nickname' was null at ${reader.path}")
                2 -> createdAt = zonedDateTimeAdapter.fromJson(reader) ?:
                    throw JsonDataException("Non-null value 'createdAt' was null at ${reader.path}")
                3 -> detail = stringAdapter.fromJson(reader) ?:
                    throw JsonDataException("Non-null value 'detail' was null at ${reader.path}")
                4 -> title = stringAdapter.fromJson(reader) ?:
                    throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                5 -> ratingItems = listOfRatingItemAdapter.fromJson(reader) ?:
                    throw JsonDataException("Non-null value 'ratingItems' was null at ${reader.path}")
                -1 -> {
                    // The unknown key and its whole value, nested or not, are consumed so the loop
                    // lands on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields fall back to the defaults of a single default instance
        val result = Review()
        return result.copy(
            isValidate = isValidate ?: result.isValidate,
            nickname = nickname ?: result.nickname,
            createdAt = createdAt ?: result.createdAt,
            detail = detail ?: result.detail,
            title = title ?: result.title,
            ratingItems = ratingItems ?: result.ratingItems
        )
    }

    /**
     * Every key is written, even when it holds an empty default, so the output always has all six
     * fields.
     */
    override fun toJson(writer: JsonWriter, value: Review?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_validate")
        booleanAdapter.toJson(writer, value.isValidate)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("created_at")
        zonedDateTimeAdapter.toJson(writer, value.createdAt)
        writer.name("detail")
        stringAdapter.toJson(writer, value.detail)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("rating_items")
        listOfRatingItemAdapter.toJson(writer, value.ratingItems)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(Review)"
}
