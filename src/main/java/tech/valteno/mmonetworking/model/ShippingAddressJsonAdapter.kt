/*
 * Converts ShippingAddress to and from a flat JSON object of 24 keys, using adapters fetched from
 * Moshi once at construction. fromJson reads the keys in any order into nullable locals, then
 * builds the result by copying a default ShippingAddress and replacing only the fields the input
 * supplied. Most fields reject an explicit JSON null. extension_attributes, id and region_code
 * instead store whatever their adapter returns and track the key's presence with a flag, so null
 * and absent stay distinct. toJson writes all 24 names in a fixed order, with those three values
 * going through adapters resolved with their @DeserializeOnly qualifier.
 */
package tech.valteno.mmonetworking.model

import com.serjltt.moshi.adapters.DeserializeOnly
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ShippingAddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShippingAddress>() {
  /**
   * Each name's position is the index selectName returns and the when branches in fromJson switch
   * on: for example, "extension_attributes" is 9 and "region_code" is 23. Inserting or reordering
   * a name without renumbering the branches would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstname", "customer_address_id",
      "save_in_address_book", "city", "prefix", "region_id", "postcode", "middlename",
      "same_as_billing", "extension_attributes", "telephone", "suffix", "lastname",
      "custom_attributes", "street", "vat_id", "company", "id", "region", "fax", "customer_id",
      "country_id", "email", "region_code")

  /**
   * Shared by every non-null String field; the "firstName" argument is only a label passed to
   * Moshi, and city, email and the rest reuse this same instance.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  /**
   * Built for the primitive int type and shared by customerAddressId, saveInAddressBook, regionId,
   * sameAsBilling and customerId for both reading and writing.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "customerAddressId")

  @DeserializeOnly
  private val nullableShippingEstimationAddressExtensionAttributesAtDeserializeOnlyAdapter:
      JsonAdapter<ShippingEstimationAddressExtensionAttributes?> =
          moshi.adapter(ShippingEstimationAddressExtensionAttributes::class.java,
          Types.getFieldJsonQualifierAnnotations(ShippingAddressJsonAdapter::class.java,
              "nullableShippingEstimationAddressExtensionAttributesAtDeserializeOnlyAdapter"),
              "shippingEstimationAddressExtensionAttributes")

  /**
   * The element type goes through Types.newParameterizedType so Moshi resolves an adapter for
   * List<CustomAttribute> rather than for a raw List.
   */
  private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomAttribute::class.java),
      emptySet(), "customAttributes")

  /**
   * Used for street, which the JSON holds as an array of strings.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
          emptySet(), "street")

  /**
   * Uses the boxed Integer type, unlike intAdapter. Its result goes into id without the null check
   * applied to the other Int fields; the qualifier lookup by field name works as for the extension
   * attributes adapter.
   */
  @DeserializeOnly
  private val nullableIntAtDeserializeOnlyAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType,
          Types.getFieldJsonQualifierAnnotations(ShippingAddressJsonAdapter::class.java,
              "nullableIntAtDeserializeOnlyAdapter"), "id")

  /**
   * Serves only region_code; like id, its result is stored without the null check used for values
   * read through stringAdapter.
   */
  @DeserializeOnly
  private val nullableStringAtDeserializeOnlyAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java,
          Types.getFieldJsonQualifierAnnotations(ShippingAddressJsonAdapter::class.java,
              "nullableStringAtDeserializeOnlyAdapter"), "regionCode")

  /**
   * Every local starts null, meaning the key was not seen; non-null fields then fall back to
   * ShippingAddress() defaults, so an empty object {} decodes to a fully default address.
   */
  override fun fromJson(reader: JsonReader): ShippingAddress {
    var firstName: String? = null
    var customerAddressId: Int? = null
    var saveInAddressBook: Int? = null
    var city: String? = null
    var prefix: String? = null
    var regionId: Int? = null
    var postcode: String? = null
    var middleName: String? = null
    var sameAsBilling: Int? = null
    var shippingEstimationAddressExtensionAttributes: ShippingEstimationAddressExtensionAttributes? =
        null
    // Needed because null is a legal decoded value here: the flag records that the key appeared,
    // so {"extension_attributes": null} gives null while a missing key gives the default.
    var shippingEstimationAddressExtensionAttributesSet: Boolean = false
    var telephone: String? = null
    var suffix: String? = null
    var lastName: String? = null
    var customAttributes: List<CustomAttribute>? = null
    var street: List<String>? = null
    var vatId: String? = null
    var company: String? = null
    var id: Int? = null
    // As with the extension attributes flag, idSet lets an explicit JSON null for id override the
    // default instead of being treated as an absent key.
    var idSet: Boolean = false
    var region: String? = null
    var fax: String? = null
    var customerId: Int? = null
    var countryId: String? = null
    var email: String? = null
    var regionCode: String? = null
    var regionCodeSet: Boolean = false
    // beginObject fails if the input is not a JSON object; the endObject after the loop pairs with
    // it.
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is simply read again and overwrites the earlier value; for flagged fields
      // the flag stays true.
      when (reader.selectName(options)) {
        // For these non-null fields a JSON null throws JsonDataException carrying the reader path,
        // such as "$.firstname", rather than falling back to the default.
        0 -> firstName = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'firstName' was null at " + reader.path)
        1 -> customerAddressId = intAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'customerAddressId' was null at " + reader.path)
        2 -> saveInAddressBook = intAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'saveInAddressBook' was null at " + reader.path)
        3 -> city = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'city' was null at " + reader.path)
        4 -> prefix = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'prefix' was null at " + reader.path)
        5 -> regionId = intAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'regionId' was null at " + reader.path)
        6 -> postcode = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'postcode' was null at " + reader.path)
        7 -> middleName = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'middleName' was null at " + reader.path)
        8 -> sameAsBilling = intAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'sameAsBilling' was null at " + reader.path)
        9 -> {
          shippingEstimationAddressExtensionAttributes =
              nullableShippingEstimationAddressExtensionAttributesAtDeserializeOnlyAdapter.fromJson(reader)
          shippingEstimationAddressExtensionAttributesSet = true
        }
        10 -> telephone = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'telephone' was null at " + reader.path)
        11 -> suffix = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'suffix' was null at " + reader.path)
        12 -> lastName = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'lastName' was null at " + reader.path)
        13 -> customAttributes = listOfCustomAttributeAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'customAttributes' was null at " + reader.path)
        14 -> street = listOfStringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'street' was null at " + reader.path)
        15 -> vatId = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'vatId' was null at " + reader.path)
        16 -> company = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'company' was null at " + reader.path)
        17 -> {
          id = nullableIntAtDeserializeOnlyAdapter.fromJson(reader)
          idSet = true
        }
        18 -> region = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'region' was null at " + reader.path)
        19 -> fax = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'fax' was null at " + reader.path)
        20 -> customerId = intAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'customerId' was null at " + reader.path)
        21 -> countryId = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'countryId' was null at " + reader.path)
        22 -> email = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'email' was null at " + reader.path)
        // region_code is the last name in options, index 23; its value is kept as returned and
        // regionCodeSet records that the key appeared.
        23 -> {
          regionCode = nullableStringAtDeserializeOnlyAdapter.fromJson(reader)
          regionCodeSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the loop
          // resumes at the next key and unknown keys never fail decoding.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace once hasNext has reported no further names.
    reader.endObject()
    // Each field takes the decoded value if there is one, else the matching property of a freshly
    // built ShippingAddress(), so the defaults come only from the data class constructor. For
    // example, {"id": 7} yields id 7 with every other field at its default. street is copied with
    // toMutableList, so the stored list is a new MutableList rather than the instance the list
    // adapter returned.
    return ShippingAddress().copy(
        firstName = firstName ?: ShippingAddress().firstName,
        customerAddressId = customerAddressId ?: ShippingAddress().customerAddressId,
        saveInAddressBook = saveInAddressBook ?: ShippingAddress().saveInAddressBook,
        city = city ?: ShippingAddress().city,
        prefix = prefix ?: ShippingAddress().prefix,
        regionId = regionId ?: ShippingAddress().regionId,
        postcode = postcode ?: ShippingAddress().postcode,
        middleName = middleName ?: ShippingAddress().middleName,
        sameAsBilling = sameAsBilling ?: ShippingAddress().sameAsBilling,
        shippingEstimationAddressExtensionAttributes = if
            (shippingEstimationAddressExtensionAttributesSet) {
          shippingEstimationAddressExtensionAttributes
        } else {
          // Reached only when extension_attributes never appeared in the input.
          ShippingAddress().shippingEstimationAddressExtensionAttributes
        },
        telephone = telephone ?: ShippingAddress().telephone,
        suffix = suffix ?: ShippingAddress().suffix,
        lastName = lastName ?: ShippingAddress().lastName,
        customAttributes = customAttributes ?: ShippingAddress().customAttributes,
        street = street?.toMutableList() ?: ShippingAddress().street,
        vatId = vatId ?: ShippingAddress().vatId,
        company = company ?: ShippingAddress().company,
        id = if (idSet) {
          id
        } else {
          ShippingAddress().id
        },
        region = region ?: ShippingAddress().region,
        fax = fax ?: ShippingAddress().fax,
        customerId = customerId ?: ShippingAddress().customerId,
        countryId = countryId ?: ShippingAddress().countryId,
        email = email ?: ShippingAddress().email,
        regionCode = if (regionCodeSet) {
          regionCode
        } else {
          ShippingAddress().regionCode
        }
    )
  }

  /**
   * Writes every property, defaults included, in the order below regardless of the key order the
   * input had.
   */
  override fun toJson(writer: JsonWriter, value: ShippingAddress?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstname")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("customer_address_id")
    intAdapter.toJson(writer, value.customerAddressId)
    writer.name("save_in_address_book")
    intAdapter.toJson(writer, value.saveInAddressBook)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("prefix")
    stringAdapter.toJson(writer, value.prefix)
    writer.name("region_id")
    intAdapter.toJson(writer, value.regionId)
    writer.name("postcode")
    stringAdapter.toJson(writer, value.postcode)
    writer.name("middlename")
    stringAdapter.toJson(writer, value.middleName)
    writer.name("same_as_billing")
    intAdapter.toJson(writer, value.sameAsBilling)
    writer.name("extension_attributes")
    // This value, like id and region_code, goes through the adapter resolved with
    // @DeserializeOnly, the same one used when reading.
    nullableShippingEstimationAddressExtensionAttributesAtDeserializeOnlyAdapter.toJson(writer, value.shippingEstimationAddressExtensionAttributes)
    writer.name("telephone")
    stringAdapter.toJson(writer, value.telephone)
    writer.name("suffix")
    stringAdapter.toJson(writer, value.suffix)
    writer.name("lastname")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("custom_attributes")
    listOfCustomAttributeAdapter.toJson(writer, value.customAttributes)
    writer.name("street")
    // street is written as a JSON array through the List<String> adapter, mirroring how it is
    // read.
    listOfStringAdapter.toJson(writer, value.street)
    writer.name("vat_id")
    stringAdapter.toJson(writer, value.vatId)
    writer.name("company")
    stringAdapter.toJson(writer, value.company)
    writer.name("id")
    nullableIntAtDeserializeOnlyAdapter.toJson(writer, value.id)
    writer.name("region")
    stringAdapter.toJson(writer, value.region)
    writer.name("fax")
    stringAdapter.toJson(writer, value.fax)
    writer.name("customer_id")
    intAdapter.toJson(writer, value.customerId)
    writer.name("country_id")
    stringAdapter.toJson(writer, value.countryId)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("region_code")
    nullableStringAtDeserializeOnlyAdapter.toJson(writer, value.regionCode)
    writer.endObject()
  }

  /**
   * Capacity 40 covers the 37-character result "GeneratedJsonAdapter(ShippingAddress)".
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ShippingAddress").append(')') }
}
