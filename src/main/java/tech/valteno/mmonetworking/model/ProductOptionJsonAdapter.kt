/*
 * Converts ProductOption to and from a JSON object with Moshi. fromJson walks the object one key
 * at a time and matches each name against a fixed option table. It decodes each value with one of
 * five shared delegate adapters and keeps the results in nullable locals. After the object closes,
 * any local still null takes the value from a default-constructed ProductOption. toJson writes all
 * fifteen keys in a fixed order through the same delegates, which are resolved once from the Moshi
 * passed to the constructor.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductOptionJsonAdapter(moshi: Moshi) : JsonAdapter<ProductOption>() {
  /**
   * selectName returns the position of a name in this list, and the when branches in fromJson use
   * that index. Inserting or reordering a name without renumbering those branches would store
   * values in the wrong fields. toJson writes these same snake_case names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image_size_x", "image_size_y",
      "values", "extension_attributes", "is_require", "title", "type", "product_sku", "price",
      "max_characters", "price_type", "option_id", "file_extension", "sku", "sort_order")

  /**
   * Shared by the six Int fields, for both reading and writing.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "imageSizeX")

  private val listOfProductValueAdapter: JsonAdapter<List<ProductValue>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductValue::class.java),
      emptySet(), "values")

  private val productDetailExtensionAttributesAdapter:
      JsonAdapter<ProductDetailExtensionAttributes> =
      moshi.adapter(ProductDetailExtensionAttributes::class.java, emptySet(),
      "extensionAttribute")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isRequire")

  /**
   * Shared by the six String fields, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Each local stays null until its key appears, and a repeated key overwrites the earlier value.
   * A key that is present with a JSON null throws JsonDataException, while a key that is missing
   * takes the default.
   */
  override fun fromJson(reader: JsonReader): ProductOption {
    reader.beginObject()
    var imageSizeX: Int? = null
    var imageSizeY: Int? = null
    var values: List<ProductValue>? = null
    var extensionAttribute: ProductDetailExtensionAttributes? = null
    var isRequire: Boolean? = null
    var title: String? = null
    var type: String? = null
    var productSku: String? = null
    var price: Int? = null
    var maxCharacters: Int? = null
    var priceType: String? = null
    var optionId: Int? = null
    var fileExtension: String? = null
    var sku: String? = null
    var sortOrder: Int? = null
    while (reader.hasNext()) {
      // For {"title":"Size","foo":1}, "title" matches index 5 and sets title. "foo" returns -1 and
      // is skipped.
      when (reader.selectName(options)) {
        0 -> imageSizeX = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'imageSizeX' was null at ${reader.path}")
        1 -> imageSizeY = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'imageSizeY' was null at ${reader.path}")
        2 -> values = listOfProductValueAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'values' was null at ${reader.path}")
        3 -> extensionAttribute = productDetailExtensionAttributesAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'extensionAttribute' was null at ${reader.path}")
        4 -> isRequire = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isRequire' was null at ${reader.path}")
        5 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
        6 -> type = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'type' was null at ${reader.path}")
        7 -> productSku = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'productSku' was null at ${reader.path}")
        8 -> price = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'price' was null at ${reader.path}")
        9 -> maxCharacters = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'maxCharacters' was null at ${reader.path}")
        10 -> priceType = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'priceType' was null at ${reader.path}")
        11 -> optionId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'optionId' was null at ${reader.path}")
        12 -> fileExtension = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'fileExtension' was null at ${reader.path}")
        13 -> sku = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'sku' was null at ${reader.path}")
        14 -> sortOrder = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'sortOrder' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On -1, selectName leaves the name unconsumed. Both skips are needed, or the next loop
          // pass would read the value as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are filled from the no-argument ProductOption, so every property of
    // ProductOption needs a default. In the example above, the result equals ProductOption()
    // except that title is "Size".
    val data = ProductOption()
    return data.copy(
        imageSizeX = imageSizeX ?: data.imageSizeX,
        imageSizeY = imageSizeY ?: data.imageSizeY,
        values = values ?: data.values,
        extensionAttribute = extensionAttribute ?: data.extensionAttribute,
        isRequire = isRequire ?: data.isRequire,
        title = title ?: data.title,
        type = type ?: data.type,
        productSku = productSku ?: data.productSku,
        price = price ?: data.price,
        maxCharacters = maxCharacters ?: data.maxCharacters,
        priceType = priceType ?: data.priceType,
        optionId = optionId ?: data.optionId,
        fileExtension = fileExtension ?: data.fileExtension,
        sku = sku ?: data.sku,
        sortOrder = sortOrder ?: data.sortOrder
    )
  }

  /**
   * Every key is written even when its property still holds the default, so the output always
   * contains all fifteen names.
   */
  override fun toJson(writer: JsonWriter, value: ProductOption?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_size_x")
    intAdapter.toJson(writer, value.imageSizeX)
    writer.name("image_size_y")
    intAdapter.toJson(writer, value.imageSizeY)
    writer.name("values")
    listOfProductValueAdapter.toJson(writer, value.values)
    writer.name("extension_attributes")
    productDetailExtensionAttributesAdapter.toJson(writer, value.extensionAttribute)
    writer.name("is_require")
    booleanAdapter.toJson(writer, value.isRequire)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("product_sku")
    stringAdapter.toJson(writer, value.productSku)
    writer.name("price")
    intAdapter.toJson(writer, value.price)
    writer.name("max_characters")
    intAdapter.toJson(writer, value.maxCharacters)
    writer.name("price_type")
    stringAdapter.toJson(writer, value.priceType)
    writer.name("option_id")
    intAdapter.toJson(writer, value.optionId)
    writer.name("file_extension")
    stringAdapter.toJson(writer, value.fileExtension)
    writer.name("sku")
    stringAdapter.toJson(writer, value.sku)
    writer.name("sort_order")
    intAdapter.toJson(writer, value.sortOrder)
    writer.endObject()
  }

  /**
   * Returns "GeneratedJsonAdapter(ProductOption)". The 42 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ProductOption").append(')')
    }
}
