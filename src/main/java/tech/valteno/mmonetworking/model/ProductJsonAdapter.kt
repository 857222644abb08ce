/*
 * Converts Product objects to and from JSON objects with snake_case keys for Moshi. Construction
 * resolves one delegate adapter per value type from the given Moshi. fromJson reads keys in any
 * order into local nullable holders, then fills a Product built with no arguments. toJson writes
 * every property under its key in a fixed order. Properties of the same type share one delegate,
 * so the adapter keeps no state between calls.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.ZonedDateTime

class ProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Product>() {

  /**
   * selectName returns the position of a matched key in this list, so this order must stay in step
   * with indices 0 to 13 in fromJson. For example, "weight" is at position 3 and feeds the weight
   * branch, and unlisted keys yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("visibility",
      "type_id",
      "created_at",
      "weight",
      "tier_prices",
      "custom_attributes",
      "attribute_set_id",
      "updated_at",
      "price",
      "name",
      "id",
      "sku",
      "product_links",
      "status")

  /**
   * Shared by visibility, attribute_set_id, id and status.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "visibility")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "typeId")

  /**
   * Used for both created_at and updated_at; the date text format is whatever the ZonedDateTime
   * adapter provided by the given Moshi reads and writes.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "createdAt")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "weight")

  /**
   * The parameterized List type makes Moshi build a list adapter whose elements use the adapter it
   * finds for ProductPriceTier.
   */
  private val listOfProductPriceTierAdapter: JsonAdapter<List<ProductPriceTier>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductPriceTier::class.java), emptySet(), "tierPrices")

  private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CustomAttribute::class.java), emptySet(), "customAttributes")

  private val listOfProductLinkAdapter: JsonAdapter<List<ProductLink>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductLink::class.java), emptySet(), "productLinks")

  /**
   * A key present with a JSON null value fails with JsonDataException naming the reader path. An
   * absent key leaves its holder null, and that field falls back to a no-argument Product's value.
   * For example, {"name":"A"} yields a default Product named "A", while {"price":null} throws at
   * $.price.
   */
  override fun fromJson(reader: JsonReader): Product {
    reader.beginObject()
    var visibility: Int? = null
    var typeId: String? = null
    var createdAt: ZonedDateTime? = null
    var weight: Double? = null
    var tierPrices: List<ProductPriceTier>? = null
    var customAttributes: List<CustomAttribute>? = null
    var attributeSetId: Int? = null
    var updatedAt: ZonedDateTime? = null
    var price: Double? = null
    var name: String? = null
    var id: Int? = null
    var sku: String? = null
    var productLinks: List<ProductLink>? = null
    var status: Int? = null
    // Each pass consumes exactly one name and its value, and the loop ends at the closing brace; a
    // key repeated in the input overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> visibility = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'visibility' was null at ${reader.path}")
        1 -> typeId = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'typeId' was null at ${reader.path}")
        2 -> createdAt = zonedDateTimeAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'createdAt' was null at ${reader.path}")
        3 -> weight = doubleAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'weight' was null at ${reader.path}")
        4 -> tierPrices = listOfProductPriceTierAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'tierPrices' was null at ${reader.path}")
        5 -> customAttributes = listOfCustomAttributeAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'customAttributes' was null at ${reader.path}")
        6 -> attributeSetId = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'attributeSetId' was null at ${reader.path}")
        7 -> updatedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'updatedAt' was null at ${reader.path}")
        8 -> price = doubleAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'price' was null at ${reader.path}")
        9 -> name = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'name' was null at ${reader.path}")
        10 -> id = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'id' was null at ${reader.path}")
        11 -> sku = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'sku' was null at ${reader.path}")
        12 -> productLinks = listOfProductLinkAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'productLinks' was null at ${reader.path}")
        13 -> status = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'status' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Runs only after every key has been consumed, and checks for the closing brace.
    reader.endObject()
    // Each missing field constructs another no-argument Product just to read its default. Because
    // copy replaces all fourteen fields, the base instance contributes nothing but the type.
    return Product().copy(
        visibility = visibility ?: Product().visibility,
        typeId = typeId ?: Product().typeId,
        createdAt = createdAt ?: Product().createdAt,
        weight = weight ?: Product().weight,
        tierPrices = tierPrices ?: Product().tierPrices,
        customAttributes = customAttributes ?: Product().customAttributes,
        attributeSetId = attributeSetId ?: Product().attributeSetId,
        updatedAt = updatedAt ?: Product().updatedAt,
        price = price ?: Product().price,
        name = name ?: Product().name,
        id = id ?: Product().id,
        sku = sku ?: Product().sku,
        productLinks = productLinks ?: Product().productLinks,
        status = status ?: Product().status
    )
  }

  /**
   * Writes all fourteen keys every time, in the options order, so properties never set go out as
   * their defaults. A null Product is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: Product?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("visibility")
    intAdapter.toJson(writer, value.visibility)
    writer.name("type_id")
    stringAdapter.toJson(writer, value.typeId)
    writer.name("created_at")
    zonedDateTimeAdapter.toJson(writer, value.createdAt)
    writer.name("weight")
    doubleAdapter.toJson(writer, value.weight)
    writer.name("tier_prices")
    listOfProductPriceTierAdapter.toJson(writer, value.tierPrices)
    writer.name("custom_attributes")
    listOfCustomAttributeAdapter.toJson(writer, value.customAttributes)
    writer.name("attribute_set_id")
    intAdapter.toJson(writer, value.attributeSetId)
    writer.name("updated_at")
    zonedDateTimeAdapter.toJson(writer, value.updatedAt)
    writer.name("price")
    doubleAdapter.toJson(writer, value.price)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("sku")
    stringAdapter.toJson(writer, value.sku)
    writer.name("product_links")
    listOfProductLinkAdapter.toJson(writer, value.productLinks)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  /**
   * Label returned when the adapter is printed or logged.
   */
  override fun toString(): String {
    return "GeneratedJsonAdapter(Product)"
  }
}
