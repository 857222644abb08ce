/*
 * Turns a JSON object with snake_case keys into a StoreConfig and back, using Moshi's streaming
 * reader and writer. fromJson matches each key against a fixed name table and reads its value
 * through one of three delegate adapters. It rejects explicit nulls and fills any absent key from
 * a freshly built StoreConfig. toJson writes all seventeen keys in the same order as that table.
 * The delegate adapters are looked up once from the Moshi instance given to the constructor and
 * reused on every call.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The Moshi instance is only used while the fields below are initialised, to resolve the delegate
 * adapters. No per-call state is kept between parses.
 */
class StoreConfigJsonAdapter(moshi: Moshi): JsonAdapter<StoreConfig>() {

    /**
     * selectName returns the position of a key in this list, and the when branches in fromJson are
     * numbered by those positions, so this order and the branch numbers must change together. For
     * example "timezone" is position 5 and is read by branch 5, and inserting a name in the middle
     * shifts every later index.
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
     * This one String adapter reads and writes all fourteen string-valued keys, not only the field
     * named in the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "secureBaseLinkUrl")
    /**
     * Int::class.javaPrimitiveType is the primitive int type, so the !! cannot fail for Int; this
     * adapter serves both "id" and "website_id".
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "id")
    /**
     * The nested "extension_attributes" object is handled by whatever adapter Moshi resolves for
     * StoreConfigExtensionAttributes.
     */
    private val storeConfigExtensionAttributesAdapter: JsonAdapter<StoreConfigExtensionAttributes> =
        moshi.adapter<StoreConfigExtensionAttributes>(StoreConfigExtensionAttributes::class.java, emptySet(), "extensionAttributes")

    /**
     * The dirty way of processing json into an object
     */

    override fun fromJson(reader: JsonReader): StoreConfig {
        // The next token must open an object; any other token makes the reader throw before any
        // field is read.
        reader.beginObject()
        // Each local stays null to mean "key not seen yet". Once a key is read the value is
        // non-null, because every branch throws on a null result.
        var secureBaseLinkUrl: String? = null
        var code: String? = null
        var secureBaseStaticUrl: String? = null
        var secureBaseMediaUrl: String? = null
        var secureBaseUrl: String? = null
        var timezone: String? = null
        var baseStaticUrl: String? = null
        var baseUrl: String? = null
        var baseMediaUrl: String? = null
        var locale: String? = null
        var defaultDisplayCurrencyCode: String? = null
        var weightUnit: String? = null
        var id: Int? = null
        var websiteId: Int? = null
        var baseCurrencyCode: String? = null
        var baseLinkUrl: String? = null
        var extensionAttributes: StoreConfigExtensionAttributes? = null
        // Runs until the closing brace; if a key appears twice, the later value overwrites the
        // earlier one.
        while(reader.hasNext()) {
            // selectName consumes the key and returns its index in options when it matches, and
            // returns -1 without consuming it otherwise.
            when(reader.selectName(options)) {
                -1 -> {         // Did not match
                    // On -1 the name is still unread, so it is skipped first and then its value.
                    // This lets keys outside the table pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a known key reaches the check below and aborts the
                    // whole parse, reporting the reader's path. A key that is simply absent is
                    // tolerated and defaulted later, so {"code": null} throws at $.code while {}
                    // keeps the default code.
                    secureBaseLinkUrl = stringAdapter.fromJson(reader)
                    if (secureBaseLinkUrl == null) {
                        throw JsonDataException("Non-null value 'secureBaseLinkUrl' was null at ${reader.path}")
                    }
                }
                1 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw JsonDataException("Non-null value 'code' was null at ${reader.path}")
                    }
                }
                2 -> {
                    secureBaseStaticUrl = stringAdapter.fromJson(reader)
                    if (secureBaseStaticUrl == null) {
                        throw JsonDataException("Non-null value 'secureBaseStaticUrl' was null at ${reader.path}")
                    }
                }
                3 -> {
                    secureBaseMediaUrl = stringAdapter.fromJson(reader)
                    if (secureBaseMediaUrl == null) {
                        throw JsonDataException("Non-null value 'secureBaseMediaUrl' was null at ${reader.path}")
                    }
                }
                4-> {
                    secureBaseUrl = stringAdapter.fromJson(reader)
                    if (secureBaseUrl == null) {
                        throw JsonDataException("Non-null value 'secureBaseUrl' was null at ${reader.path}")
                    }
                }
                5-> {
                    timezone = stringAdapter.fromJson(reader)
                    if (timezone == null) {
                        throw JsonDataException("Non-null value 'timezone' was null at ${reader.path}")
                    }
                }
                6-> {
                    baseStaticUrl = stringAdapter.fromJson(reader)
                    if (baseStaticUrl == null) {
                        throw JsonDataException("Non-null value 'baseStaticUrl' was null at ${reader.path}")
                    }
                }
                7-> {
                    baseUrl = stringAdapter.fromJson(reader)
                    if (baseUrl == null) {
                        throw JsonDataException("Non-null value 'baseUrl' was null at ${reader.path}")
                    }
                }
                8-> {
                    baseMediaUrl = stringAdapter.fromJson(reader)
                    if (baseMediaUrl == null) {
                        throw JsonDataException("Non-null value 'baseMediaUrl' was null at ${reader.path}")
                    }
                }
                9-> {
                    locale = stringAdapter.fromJson(reader)
                    if (locale == null) {
                        throw JsonDataException("Non-null value 'locale' was null at ${reader.path}")
                    }
                }
                10-> {
                    defaultDisplayCurrencyCode = stringAdapter.fromJson(reader)
                    if (defaultDisplayCurrencyCode == null) {
                        throw JsonDataException("Non-null value 'defaultDisplayCurrencyCode' was null at ${reader.path}")
                    }
                }
                11-> {
                    weightUnit = stringAdapter.fromJson(reader)
                    if (weightUnit == null) {
                        throw JsonDataException("Non-null value 'weightUnit' was null at ${reader.path}")
                    }
                }
                12-> {
                    // Goes through the primitive int adapter, so the value has to be a whole
                    // number that fits in an Int for the reader to accept it.
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                    }
                }
                13-> {
                    websiteId = intAdapter.fromJson(reader)
                    if (websiteId == null) {
                        throw JsonDataException("Non-null value 'websiteId' was null at ${reader.path}")
                    }
                }
                14-> {
                    baseCurrencyCode = stringAdapter.fromJson(reader)
                    if (baseCurrencyCode == null) {
                        throw JsonDataException("Non-null value 'baseCurrencyCode' was null at ${reader.path}")
                    }
                }
                15-> {
                    baseLinkUrl = stringAdapter.fromJson(reader)
                    if (baseLinkUrl == null) {
                        throw JsonDataException("Non-null value 'baseLinkUrl' was null at ${reader.path}")
                    }
                }
                16-> {
                    // The delegate consumes the whole nested object, leaving the reader at the
                    // next key so the loop can continue.
                    extensionAttributes = storeConfigExtensionAttributesAdapter.fromJson(reader)
                    if (extensionAttributes == null) {
                        throw JsonDataException("Non-null value 'extensionAttributes' was null at ${reader.path}")
                    }
                }
            }
        }
        // Consumes the closing brace after the loop, so the reader ends just past this object,
        // ready for whatever encloses it.
        reader.endObject()
        // Copies a no-argument StoreConfig and replaces every field. For each key that never
        // appeared, the elvis falls back to the value a new StoreConfig() holds. For example,
        // input {"id": 3} gives a StoreConfig whose id is 3 and whose other fields equal those of
        // StoreConfig(). Each fallback builds another StoreConfig instance.
        return StoreConfig().copy(
           secureBaseLinkUrl = secureBaseLinkUrl ?: StoreConfig().secureBaseLinkUrl,
           code = code ?: StoreConfig().code,
           secureBaseStaticUrl = secureBaseStaticUrl ?: StoreConfig().secureBaseStaticUrl,
           secureBaseMediaUrl = secureBaseMediaUrl ?: StoreConfig().secureBaseMediaUrl,
           secureBaseUrl = secureBaseUrl ?: StoreConfig().secureBaseUrl,
           timezone = timezone ?: StoreConfig().timezone,
           baseStaticUrl = baseStaticUrl ?: StoreConfig().baseStaticUrl,
           baseUrl = baseUrl ?: StoreConfig().baseUrl,
           baseMediaUrl = baseMediaUrl ?: StoreConfig().baseMediaUrl,
           locale = locale ?: StoreConfig().locale,
           defaultDisplayCurrencyCode = defaultDisplayCurrencyCode ?: StoreConfig().defaultDisplayCurrencyCode,
           weightUnit = weightUnit ?: StoreConfig().weightUnit,
           id = id ?: StoreConfig().id,
           websiteId = websiteId ?: StoreConfig().websiteId,
           baseCurrencyCode = baseCurrencyCode ?: StoreConfig().baseCurrencyCode,
           baseLinkUrl = baseLinkUrl ?: StoreConfig().baseLinkUrl,
           extensionAttributes = extensionAttributes ?: StoreConfig().extensionAttributes
        )
    }

    /**
     * Writes every field under the same snake_case key that fromJson reads, in the order of the
     * options table.
     */
    override fun toJson(writer: JsonWriter, value: StoreConfig?) {
        // A null StoreConfig is refused rather than written as JSON null. Callers that need nulls
        // wrap this adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each writer.name call must be followed by exactly one value, which the matching delegate
        // adapter supplies.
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
        // The registered StoreConfigExtensionAttributes adapter writes the entire inner object as
        // this key's single value.
        writer.name("extension_attributes")
        storeConfigExtensionAttributesAdapter.toJson(writer, value.extensionAttributes)
        // Closes the object opened above, after all seventeen name/value pairs have been written.
        writer.endObject()
    }

    /**
     * Names the adapter by the type it converts, which is what appears when the adapter is printed
     * or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(StoreConfig)"

}
