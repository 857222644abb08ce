/*
 * Converts SeasonalBadge to and from JSON with Moshi, mapping each snake_case key to its property.
 * Reading walks the object once and matches each key by its index in options. It hands the value
 * to one of four delegate adapters and keeps the result in a nullable local, then merges those
 * locals over a default-constructed badge. Writing emits all ten keys in a fixed order through the
 * same delegates. The two dates use different delegates, so end and start dates may be read and
 * written in different formats.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.adapter.qualifier.EndDateTime

class SeasonalBadgeJsonAdapter(moshi: Moshi) : JsonAdapter<SeasonalBadge>() {
    /**
     * The order of these names fixes the indices that fromJson's when branches test: 0 is
     * delivery_end_date and 9 is delivery_start_date. Reordering one side without the other sends
     * values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("delivery_end_date",
            "show_dialog_on_first_add", "code", "dialog_message", "dialog_description",
            "dialog_title", "delivery_lock", "label", "badge_image", "delivery_start_date")

    @EndDateTime
    private val zonedDateTimeAtEndDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java,
            Types.getFieldJsonQualifierAnnotations(SeasonalBadgeJsonAdapter::class.java,
            "zonedDateTimeAtEndDateTimeAdapter"), "endDate")

    /**
     * Shared by both Boolean properties, just as stringAdapter serves all five String properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "showDialogOnFirstAdd")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "code")

    /**
     * Unqualified, so delivery_start_date uses whatever plain ZonedDateTime adapter this Moshi
     * instance provides.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "startDate")

    override fun toString(): String = "GeneratedJsonAdapter(SeasonalBadge)"

    /**
     * Every local starts null to mean the key was not seen. A key that appears twice keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): SeasonalBadge {
        var endDate: ZonedDateTime? = null
        var showDialogOnFirstAdd: Boolean? = null
        var code: String? = null
        var dialogMessage: String? = null
        var dialogDescription: String? = null
        var dialogTitle: String? = null
        var deliveryLock: Boolean? = null
        var value_: String? = null
        var badgeImage: String? = null
        var startDate: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    endDate = zonedDateTimeAtEndDateTimeAdapter.fromJson(reader)
                    // An explicit JSON null fails here, unlike an absent key, which keeps the
                    // default; for example, {"delivery_end_date": null} throws with path
                    // $.delivery_end_date.
                    if (endDate == null) {
                        throw JsonDataException("Non-null value 'endDate' was null at " + reader.path)
                    }
                }
                1 -> {
                    showDialogOnFirstAdd = booleanAdapter.fromJson(reader)
                    if (showDialogOnFirstAdd == null) {
                        throw JsonDataException("Non-null value 'showDialogOnFirstAdd' was null at " +
                                reader.path)
                    }
                }
                2 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw JsonDataException("Non-null value 'code' was null at " + reader.path)
                    }
                }
                3 -> {
                    dialogMessage = stringAdapter.fromJson(reader)
                    if (dialogMessage == null) {
                        throw JsonDataException("Non-null value 'dialogMessage' was null at " + reader.path)
                    }
                }
                4 -> {
                    dialogDescription = stringAdapter.fromJson(reader)
                    if (dialogDescription == null) {
                        throw JsonDataException("Non-null value 'dialogDescription' was null at " +
                                reader.path)
                    }
                }
                5 -> {
                    dialogTitle = stringAdapter.fromJson(reader)
                    if (dialogTitle == null) {
                        throw JsonDataException("Non-null value 'dialogTitle' was null at " + reader.path)
                    }
                }
                6 -> {
                    deliveryLock = booleanAdapter.fromJson(reader)
                    if (deliveryLock == null) {
                        throw JsonDataException("Non-null value 'deliveryLock' was null at " + reader.path)
                    }
                }
                7 -> {
                    // The "label" key fills the property named value. The local carries a trailing
                    // underscore, and its error message uses that local name.
                    value_ = stringAdapter.fromJson(reader)
                    if (value_ == null) {
                        throw JsonDataException("Non-null value 'value_' was null at " + reader.path)
                    }
                }
                8 -> {
                    badgeImage = stringAdapter.fromJson(reader)
                    if (badgeImage == null) {
                        throw JsonDataException("Non-null value 'badgeImage' was null at " + reader.path)
                    }
                }
                9 -> {
                    startDate = zonedDateTimeAdapter.fromJson(reader)
                    if (startDate == null) {
                        throw JsonDataException("Non-null value 'startDate' was null at " + reader.path)
                    }
                }
            }
        }
        reader.endObject()
        // Fields absent from the JSON keep the constructor defaults
        val result = SeasonalBadge()
        // Arguments are positional and must follow the constructor order; swapping two String
        // parameters in SeasonalBadge would still compile but misassign values. For example,
        // {"label":"Winter"} yields value "Winter", and every other field comes from
        // SeasonalBadge(), with both dates set to the parse time.
        return result.copy(
                endDate ?: result.endDate,
                showDialogOnFirstAdd ?: result.showDialogOnFirstAdd,
                code ?: result.code,
                dialogMessage ?: result.dialogMessage,
                dialogDescription ?: result.dialogDescription,
                dialogTitle ?: result.dialogTitle,
                deliveryLock ?: result.deliveryLock,
                value_ ?: result.value,
                badgeImage ?: result.badgeImage,
                startDate ?: result.startDate)
    }

    override fun toJson(writer: JsonWriter, value: SeasonalBadge?) {
        // Only a non-null badge can be written; a null reaches this throw unless the adapter is
        // wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        // Every property is written, defaults included, so an empty code still appears as an empty
        // string under "code".
        writer.beginObject()
        writer.name("delivery_end_date")
        zonedDateTimeAtEndDateTimeAdapter.toJson(writer, value.endDate)
        writer.name("show_dialog_on_first_add")
        booleanAdapter.toJson(writer, value.showDialogOnFirstAdd)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("dialog_message")
        stringAdapter.toJson(writer, value.dialogMessage)
        writer.name("dialog_description")
        stringAdapter.toJson(writer, value.dialogDescription)
        writer.name("dialog_title")
        stringAdapter.toJson(writer, value.dialogTitle)
        writer.name("delivery_lock")
        booleanAdapter.toJson(writer, value.deliveryLock)
        writer.name("label")
        stringAdapter.toJson(writer, value.value)
        writer.name("badge_image")
        stringAdapter.toJson(writer, value.badgeImage)
        writer.name("delivery_start_date")
        zonedDateTimeAdapter.toJson(writer, value.startDate)
        writer.endObject()
    }
}
