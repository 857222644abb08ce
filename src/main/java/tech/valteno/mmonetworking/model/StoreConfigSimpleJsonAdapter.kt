/*
 * Converts StoreConfigSimple to and from a JSON object through Moshi, mapping sixteen snake_case
 * keys onto the model's properties. Reading matches each key against a prebuilt option table and
 * hands its value to a String or Int adapter. Both adapters are obtained once from the Moshi
 * instance given to the constructor and shared by all properties of their type. Keys missing from
 * the input fall back to the values of a no-argument StoreConfigSimple, while an explicit JSON
 * null for any known key is rejected. Writing emits all sixteen keys in one fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreConfigSimpleJsonAdapter(moshi: Moshi) : JsonAdapter<StoreConfigSimple>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * branches in fromJson: "id" sits at position 12, and branch 12 stores into id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("secure_base_link_url",
      "code",
      "secure_base_static_url",
      "secure_base_media_url",
      "secure_base_url",
      "timezone",
      "base_static_url",
      "base_url",
      "base_media_url",
      "locale",
      "default_display_currency_code",
      "weight_unit",
      "id",
      "website_id",
      "base_currency_code",
      "base_link_url")

  /**
   * A single String adapter serves all fourteen string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "secureBaseLinkUrl")

  /**
   * A single adapter for the primitive Int type serves both id and websiteId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Each local stays null until its key is read, so a null after the loop means the key was
   * absent, not that it was JSON null. The reader must be positioned at the start of an object,
   * and if a key appears twice the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): StoreConfigSimple {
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
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matching option, or -1 for a name not in options, and in
      // that case it leaves the name unconsumed.
      when (reader.selectName(this.options)) {
        // The delegated adapter returns null for a JSON null, and the elvis operator turns that
        // into a JsonDataException that carries the reader's current path.
        0 -> secureBaseLinkUrl = this.stringAdapter.fromJson(reader) ?: throw
        JsonDataException("Non-null value 'secureBaseLinkUrl' was null at ${reader.path}")
        1 -> code = this.stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'code' was null at ${reader.path}")
        2 -> secureBaseStaticUrl = this.stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'secureBaseStaticUrl' was null at ${reader.path}")
        3 -> secureBaseMediaUrl = this.stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'secureBaseMediaUrl' was null at ${reader.path}")
        4 -> secureBaseUrl = this.stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'secureBaseUrl' was null at ${reader.path}")
        5 -> timezone = this.stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'timezone' was null at ${reader.path}")
        6 -> baseStaticUrl = this.stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'baseStaticUrl' was null at ${reader.path}")
        7 -> baseUrl = this.stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'baseUrl' was null at ${reader.path}")
        8 -> baseMediaUrl = this.stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'baseMediaUrl' was null at ${reader.path}")
        9 -> locale = this.stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'locale' was null at ${reader.path}")
        10 -> defaultDisplayCurrencyCode = this.stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'defaultDisplayCurrencyCode' was null at ${reader.path}")
        11 -> weightUnit = this.stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'weightUnit' was null at ${reader.path}")
        12 -> id = this.intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'id' was null at ${reader.path}")
        13 -> websiteId = this.intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'websiteId' was null at ${reader.path}")
        14 -> baseCurrencyCode = this.stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'baseCurrencyCode' was null at ${reader.path}")
        15 -> baseLinkUrl = this.stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'baseLinkUrl' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName alone would leave the value pending, and the next loop
          // pass would then misread it as a name.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace, so the reader ends positioned just past this object for
    // whatever reads next.
    reader.endObject()
    // The default instance supplies every value that was not read, and copy overrides only the
    // properties found in the input. For example, {"code":"x","id":5} gives a default
    // StoreConfigSimple with only code and id replaced.
    val defaultInstance = StoreConfigSimple()
    return defaultInstance
        .copy(secureBaseLinkUrl = secureBaseLinkUrl ?: defaultInstance.secureBaseLinkUrl, code = code
            ?: defaultInstance.code, secureBaseStaticUrl = secureBaseStaticUrl
            ?: defaultInstance.secureBaseStaticUrl, secureBaseMediaUrl = secureBaseMediaUrl
            ?: defaultInstance.secureBaseMediaUrl, secureBaseUrl = secureBaseUrl
            ?: defaultInstance.secureBaseUrl, timezone = timezone ?: defaultInstance.timezone,
            baseStaticUrl = baseStaticUrl ?: defaultInstance.baseStaticUrl,
            baseUrl = baseUrl ?: defaultInstance.baseUrl, baseMediaUrl = baseMediaUrl
            ?: defaultInstance.baseMediaUrl, locale = locale ?: defaultInstance.locale,
            defaultDisplayCurrencyCode = defaultDisplayCurrencyCode
                ?: defaultInstance.defaultDisplayCurrencyCode, weightUnit = weightUnit
                ?: defaultInstance.weightUnit, id = id ?: defaultInstance.id, websiteId =
                websiteId ?: defaultInstance.websiteId,
            baseCurrencyCode = baseCurrencyCode ?: defaultInstance.baseCurrencyCode, baseLinkUrl =
            baseLinkUrl ?: defaultInstance.baseLinkUrl)
  }

  /**
   * Writes every property, defaults included, so reading {"code":"x"} and writing the result back
   * produces all sixteen keys.
   */
  override fun toJson(writer: JsonWriter, value: StoreConfigSimple?) {
    // A null value is rejected here rather than written as JSON null, and the exception message
    // points to nullSafe() for writing nullable values.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("secure_base_link_url")
    this.stringAdapter.toJson(writer, value.secureBaseLinkUrl)
    writer.name("code")
    this.stringAdapter.toJson(writer, value.code)
    writer.name("secure_base_static_url")
    this.stringAdapter.toJson(writer, value.secureBaseStaticUrl)
    writer.name("secure_base_media_url")
    this.stringAdapter.toJson(writer, value.secureBaseMediaUrl)
    writer.name("secure_base_url")
    this.stringAdapter.toJson(writer, value.secureBaseUrl)
    writer.name("timezone")
    this.stringAdapter.toJson(writer, value.timezone)
    writer.name("base_static_url")
    this.stringAdapter.toJson(writer, value.baseStaticUrl)
    writer.name("base_url")
    this.stringAdapter.toJson(writer, value.baseUrl)
    writer.name("base_media_url")
    this.stringAdapter.toJson(writer, value.baseMediaUrl)
    writer.name("locale")
    this.stringAdapter.toJson(writer, value.locale)
    writer.name("default_display_currency_code")
    this.stringAdapter.toJson(writer, value.defaultDisplayCurrencyCode)
    writer.name("weight_unit")
    this.stringAdapter.toJson(writer, value.weightUnit)
    writer.name("id")
    this.intAdapter.toJson(writer, value.id)
    writer.name("website_id")
    this.intAdapter.toJson(writer, value.websiteId)
    writer.name("base_currency_code")
    this.stringAdapter.toJson(writer, value.baseCurrencyCode)
    writer.name("base_link_url")
    this.stringAdapter.toJson(writer, value.baseLinkUrl)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(StoreConfigSimple)"
  }
}
