package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreConfigJsonAdapter(moshi: Moshi): JsonAdapter<StoreConfig>() {

    /**
     * The position of each name is the index that selectName returns, and the when branches below
     * depend on it. Inserting or reordering a name here shifts every later branch, so edit this
     * list and the branches together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "secure_base_link_url",     // 0
        "code",
        "secure_base_static_url",
        "secure_base_media_url",
        "secure_base_url",
        "timezone",                 // 5
        "base_static_url",
        "base_url",
        "base_media_url",
        "locale",
        "default_display_currency_code",        // 10
        "weight_unit",
        "id",
        "website_id",
        "base_currency_code",
        "base_link_url",           // 15
        "extension_attributes",
    )

    /**
     * This one string adapter serves every string key. The field name passed here only labels the
     * adapter lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "secureBaseLinkUrl")
    /**
     * The primitive Int type is used because id and website_id are always written and read as
     * plain JSON numbers.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val storeConfigExtensionAttributesAdapter: JsonAdapter<StoreConfigExtensionAttributes> =
        moshi.adapter<StoreConfigExtensionAttributes>(StoreConfigExtensionAttributes::class.java, emptySet(), "extensionAttributes")

    /**
     * The dirty way of processing json into an object
     */

    override fun fromJson(reader: JsonReader): StoreConfig {
        // Anything other than a JSON object at this position makes beginObject throw, so arrays or
        // bare values are rejected before any field is read.
        reader.beginObject()
        // Each holder stays null until its key is read, which is how the fallback at the end tells
        // an absent key apart.
        var sblu: String? = null
        var cd: String? = null
        var sbsu: String? = null
        var sbmu: String? = null
        var sbu: String? = null
        var tz: String? = null
        var bsu: String? = null
        var bu: String? = null
        var bmu: String? = null
        var lc: String? = null
        var ddcc: String? = null
        var wu: String? = null
        var id: Int? = null
        var wbsId: Int? = null
        var bcc: String? = null
        var blu: String? = null
        var utils: StoreConfigExtensionAttributes? = null
        while(reader.hasNext()) {
            // A key seen twice is read twice, and the later value overwrites the earlier one.
            when(reader.selectName(options)) {
                -1 -> {         // Did not match
                    // Unknown keys are consumed, name and value, so new server fields never break
                    // parsing. The value may be a whole nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sblu = stringAdapter.fromJson(reader)
                    if (sblu == null) {
                        throw JsonDataException("Non-null value 'secureBaseLinkUrl' was null at ${reader.path}")
                    }
                }
                1 -> {
                    cd = stringAdapter.fromJson(reader)
                    if (cd == null) {
                        throw JsonDataException("Non-null value 'code' was null at ${reader.path}")
                    }
                }
                2 -> {
                    sbsu = stringAdapter.fromJson(reader)
                    if (sbsu == null) {
                        throw JsonDataException("Non-null value 'secureBaseStaticUrl' was null at ${reader.path}")
                    }
                }
                3 -> {
                    sbmu = stringAdapter.fromJson(reader)
                    if (sbmu == null) {
                        throw JsonDataException("Non-null value 'secureBaseMediaUrl' was null at ${reader.path}")
                    }
                }
                4-> {
                    sbu = stringAdapter.fromJson(reader)
                    if (sbu == null) {
                        throw JsonDataException("Non-null value 'secureBaseUrl' was null at ${reader.path}")
                    }
                }
                5-> {
                    tz = stringAdapter.fromJson(reader)
                    if (tz == null) {
                        throw JsonDataException("Non-null value 'timezone' was null at ${reader.path}")
                    }
                }
                6-> {
                    bsu = stringAdapter.fromJson(reader)
                    if (bsu == null) {
                        throw JsonDataException("Non-null value 'baseStaticUrl' was null at ${reader.path}")
                    }
                }
                7-> {
                    bu = stringAdapter.fromJson(reader)
                    if (bu == null) {
                        throw JsonDataException("Non-null value 'baseUrl' was null at ${reader.path}")
                    }
                }
                8-> {
                    bmu = stringAdapter.fromJson(reader)
                    if (bmu == null) {
                        throw JsonDataException("Non-null value 'baseMediaUrl' was null at ${reader.path}")
                    }
                }
                9-> {
                    lc = stringAdapter.fromJson(reader)
                    if (lc == null) {
                        throw JsonDataException("Non-null value 'locale' was null at ${reader.path}")
                    }
                }
                10-> {
                    ddcc = stringAdapter.fromJson(reader)
                    if (ddcc == null) {
                        throw JsonDataException("Non-null value 'defaultDisplayCurrencyCode' was null at ${reader.path}")
                    }
                }
                11-> {
                    wu = stringAdapter.fromJson(reader)
                    if (wu == null) {
                        throw JsonDataException("Non-null value 'weightUnit' was null at ${reader.path}")
                    }
                }
                12-> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                    }
                }
                13-> {
                    wbsId = intAdapter.fromJson(reader)
                    if (wbsId == null) {
                        throw JsonDataException("Non-null value 'websiteId' was null at ${reader.path}")
                    }
                }
                14-> {
                    bcc = stringAdapter.fromJson(reader)
                    if (bcc == null) {
                        throw JsonDataException("Non-null value 'baseCurrencyCode' was null at ${reader.path}")
                    }
                }
                15-> {
                    blu = stringAdapter.fromJson(reader)
                    if (blu == null) {
                        throw JsonDataException("Non-null value 'baseLinkUrl' was null at ${reader.path}")
                    }
                }
                16-> {
                    // The nested object is delegated whole to its own adapter, and failures inside
                    // it carry that adapter's error and path.
                    utils = storeConfigExtensionAttributesAdapter.fromJson(reader)
                    if (utils == null) {
                        throw JsonDataException("Non-null value 'extensionAttributes' was null at ${reader.path}")
                    }
                }
            }
        }
        // Only reached after every name in the object has been consumed by a branch or skipped.
        reader.endObject()
        // A key that was absent keeps its null here and falls back to the default of a freshly
        // built StoreConfig(), while an explicit JSON null has already thrown above. So a missing
        // field is accepted but a null field is not, and StoreConfig must keep a no-argument
        // constructor with a default for every property.
        return StoreConfig().copy(
           secureBaseLinkUrl = sblu ?: StoreConfig().secureBaseLinkUrl,
           code = cd ?: StoreConfig().code,
           secureBaseStaticUrl = sbsu ?: StoreConfig().secureBaseStaticUrl,
           secureBaseMediaUrl = sbmu ?: StoreConfig().secureBaseMediaUrl,
           secureBaseUrl = sbu ?: StoreConfig().secureBaseUrl,
           timezone = tz ?: StoreConfig().timezone,
           baseStaticUrl = bsu ?: StoreConfig().baseStaticUrl,
           baseUrl = bu ?: StoreConfig().baseUrl,
           baseMediaUrl = bmu ?: StoreConfig().baseMediaUrl,
           locale = lc ?: StoreConfig().locale,
           defaultDisplayCurrencyCode = ddcc ?: StoreConfig().defaultDisplayCurrencyCode,
           weightUnit = wu ?: StoreConfig().weightUnit,
           id = id ?: StoreConfig().id,
           websiteId = wbsId ?: StoreConfig().websiteId,
           baseCurrencyCode = bcc ?: StoreConfig().baseCurrencyCode,
           baseLinkUrl = blu ?: StoreConfig().baseLinkUrl,
           extensionAttributes = utils ?: StoreConfig().extensionAttributes
        )
    }

    override fun toJson(writer: JsonWriter, value: StoreConfig?) {
        // This adapter never writes JSON null for the whole object. Callers wanting that must wrap
        // it with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is always written, in the same order and under the same names as the
        // options list, so output read back by fromJson rebuilds the same values. A renamed key
        // must change in both places.
        writer.beginObject()
        writer.name("secure_base_link_url")
        stringAdapter.toJson(writer, value.secureBaseLinkUrl)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("secure_base_static_url")
        stringAdapter.toJson(writer, value.secureBaseStaticUrl)
        writer.name("secure_base_media_url")
        stringAdapter.toJson(writer, value.secureBaseMediaUrl)
        writer.name("secure_base_url")
        stringAdapter.toJson(writer, value.secureBaseUrl)
        writer.name("timezone")
        stringAdapter.toJson(writer, value.timezone)
        writer.name("base_static_url")
        stringAdapter.toJson(writer, value.baseStaticUrl)
        writer.name("base_url")
        stringAdapter.toJson(writer, value.baseUrl)
        writer.name("base_media_url")
        stringAdapter.toJson(writer, value.baseMediaUrl)
        writer.name("locale")
        stringAdapter.toJson(writer, value.locale)
        writer.name("default_display_currency_code")
        stringAdapter.toJson(writer, value.defaultDisplayCurrencyCode)
        writer.name("weight_unit")
        stringAdapter.toJson(writer, value.weightUnit)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("website_id")
        intAdapter.toJson(writer, value.websiteId)
        writer.name("base_currency_code")
        stringAdapter.toJson(writer, value.baseCurrencyCode)
        writer.name("base_link_url")
        stringAdapter.toJson(writer, value.baseLinkUrl)
        writer.name("extension_attributes")
        storeConfigExtensionAttributesAdapter.toJson(writer, value.extensionAttributes)
        writer.endObject()
    }

    /**
     * Only the text shown when the adapter is printed, for example in Moshi error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(StoreConfig)"

}
