/*
 * Converts CartProductOptionExtensionAttributes to and from JSON with Moshi by delegating each of
 * its five properties to an adapter obtained once from the Moshi instance at construction. Reading
 * matches keys against a prebuilt options table, rejects explicit JSON nulls, skips unknown keys,
 * and fills any key not seen from a default-constructed object. Writing always emits all five keys
 * in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress(
    "DEPRECATION", "RedundantVisibilityModifier", "UnusedImport", "unused",
    "DanglingJavadoc", "LocalVariableName", "PropertyName", "PrivatePropertyName",
    "RedundantSemicolon", "RedundantUnitReturnType", "SpellCheckingInspection",
    "SpellCheckingInspection", "unused"
)
class CartProductOptionExtensionAttributesJsonAdapter(
   moshi: Moshi
) : JsonAdapter<CartProductOptionExtensionAttributes>() {
  /**
   * The order here must match the when branches in fromJson: selectName returns 0 for
   * giftcard_item_option through 4 for downloadable_option, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("giftcard_item_option", "bundle_options",
      "custom_options", "configurable_item_options", "downloadable_option")

  /**
   * The empty set means no qualifier annotations apply, and the last argument is the property name
   * Moshi reports if no adapter can be created for the type.
   */
  private val giftCardItemOptionAdapter: JsonAdapter<GiftCardItemOption> =
      moshi.adapter(GiftCardItemOption::class.java, emptySet(), "giftCardItemOption")

  /**
   * Types.newParameterizedType builds the full List<BundleOption> type, so Moshi supplies a list
   * adapter that parses each element as BundleOption rather than as an untyped value.
   */
  private val listOfBundleOptionAdapter: JsonAdapter<List<BundleOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BundleOption::class.java),
      emptySet(), "bundleOptions")

  private val listOfCustomOptionAdapter: JsonAdapter<List<CustomOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomOption::class.java),
      emptySet(), "customOptions")

  private val listOfConfigurableItemOptionAdapter: JsonAdapter<List<ConfigurableItemOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ConfigurableItemOption::class.java), emptySet(), "configurableItemOptions")

  private val downloadOptionAdapter: JsonAdapter<DownloadOption> =
      moshi.adapter(DownloadOption::class.java, emptySet(), "downloadableOption")

  override fun fromJson(reader: JsonReader): CartProductOptionExtensionAttributes {
    // Each local stays null until its key is read, and null later means the key was absent and the
    // default applies.
    var giftCardItemOption: GiftCardItemOption? = null
    var bundleOptions: List<BundleOption>? = null
    var customOptions: List<CustomOption>? = null
    var configurableItemOptions: List<ConfigurableItemOption>? = null
    var downloadableOption: DownloadOption? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known key throws instead of using the default, because the properties
        // are non-nullable; for example "bundle_options": null fails, while leaving the key out
        // gives the default list.
        0 -> giftCardItemOption = giftCardItemOptionAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'giftCardItemOption' was null at ${reader.path}")
        1 -> bundleOptions = listOfBundleOptionAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'bundleOptions' was null at ${reader.path}")
        2 -> customOptions = listOfCustomOptionAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'customOptions' was null at ${reader.path}")
        3 -> configurableItemOptions = listOfConfigurableItemOptionAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'configurableItemOptions' was null at ${reader.path}")
        4 -> downloadableOption = downloadOptionAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'downloadableOption' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Copying only the fields that were read onto a default instance lets the data class defaults
    // cover missing keys; for example {"custom_options": [...]} yields the parsed customOptions
    // with the other four at their defaults. If a key appears twice, the later value wins, since
    // each branch overwrites its local.
    val result = CartProductOptionExtensionAttributes()
    return result.copy(
        giftCardItemOption = giftCardItemOption ?: result.giftCardItemOption,
        bundleOptions = bundleOptions ?: result.bundleOptions,
        customOptions = customOptions ?: result.customOptions,
        configurableItemOptions = configurableItemOptions ?: result.configurableItemOptions,
        downloadableOption = downloadableOption ?: result.downloadableOption
    )
  }

  override fun toJson(writer: JsonWriter, value: CartProductOptionExtensionAttributes?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value equals the default, so an empty list is written as
    // [] rather than being left out.
    writer.beginObject()
    writer.name("giftcard_item_option")
    giftCardItemOptionAdapter.toJson(writer, value.giftCardItemOption)
    writer.name("bundle_options")
    listOfBundleOptionAdapter.toJson(writer, value.bundleOptions)
    writer.name("custom_options")
    listOfCustomOptionAdapter.toJson(writer, value.customOptions)
    writer.name("configurable_item_options")
    listOfConfigurableItemOptionAdapter.toJson(writer, value.configurableItemOptions)
    writer.name("downloadable_option")
    downloadOptionAdapter.toJson(writer, value.downloadableOption)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CartProductOptionExtensionAttributes)"
}
