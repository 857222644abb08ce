/*
 * Converts between JSON objects and TopsBoxCustomer using Moshi's streaming reader and writer. The
 * constructor looks up one delegate adapter per value type from the given Moshi. Both directions
 * share these delegates and the single key table. fromJson matches each key by its position in
 * that table and keeps the values in locals. It then lays them over a default-constructed
 * customer, so absent keys keep their defaults. toJson writes every property under the same keys,
 * in table order.
 */
package th.co.talsabex.topsbox.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.CustomerExtensionAttributes
import tech.valteno.mmonetworking.model.constant.Gender

class TopsBoxCustomerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopsBoxCustomer>() {
  /**
   * Key order matters. selectName returns the index of the matched key, and each index is wired to
   * one branch in fromJson. Inserting or reordering a name here without renumbering those branches
   * sends values to the wrong fields. Example: "firstname" is index 1 and lands in firstName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("store_id",
      "firstname",
      "gender",
      "prefix",
      "created_at",
      "middlename",
      "extension_attributes",
      "confirmation",
      "suffix",
      "default_shipping",
      "lastname",
      "custom_attributes",
      "updated_at",
      "disable_auto_group_change",
      "group_id",
      "dob",
      "id",
      "default_billing",
      "website_id",
      "email",
      "created_in",
      "taxvat",
      "userToken")

  /**
   * Each delegate below serves every property of its type. This one reads and writes store_id,
   * disable_auto_group_change, group_id, id and website_id. The name argument only names the first
   * of them, as a hint for lookup error messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "storeId")

  /**
   * Shared by all twelve string properties, from firstname through userToken.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  private val genderAdapter: JsonAdapter<Gender> = moshi.adapter(Gender::class.java, emptySet(),
      "gender")

  /**
   * Used for both created_at and updated_at.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "createdAt")

  private val customerExtensionAttributesAdapter: JsonAdapter<CustomerExtensionAttributes> =
      moshi.adapter(CustomerExtensionAttributes::class.java, emptySet(), "extensionAttributes")

  /**
   * Built from a parameterized List<CustomAttribute> type, so elements decode as CustomAttribute
   * rather than as untyped maps.
   */
  private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomAttribute::class.java),
      emptySet(), "customAttributes")

  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "dob")

  /**
   * Expects the reader to be positioned at an object; any other token makes beginObject throw.
   */
  override fun fromJson(reader: JsonReader): TopsBoxCustomer {
    reader.beginObject()
    // Each local starts null to mean the key was not seen. An explicit JSON null is rejected
    // below, so a null left here can only mean the key was absent.
    var storeId: Int? = null
    var firstName: String? = null
    var gender: Gender? = null
    var prefix: String? = null
    var createdAt: ZonedDateTime? = null
    var middleName: String? = null
    var extensionAttributes: CustomerExtensionAttributes? = null
    var confirmation: String? = null
    var suffix: String? = null
    var defaultShipping: String? = null
    var lastName: String? = null
    var customAttributes: List<CustomAttribute>? = null
    var updatedAt: ZonedDateTime? = null
    var disableAutoGroupChange: Int? = null
    var groupId: Int? = null
    var dob: LocalDate? = null
    var id: Int? = null
    var defaultBilling: String? = null
    var websiteId: Int? = null
    var email: String? = null
    var createdIn: String? = null
    var taxVat: String? = null
    var userToken: String? = null
    // Keys are read in whatever order they arrive. If a key repeats, the later value overwrites
    // the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is an error rather than a fall back to the default. For example,
        // {"store_id":null} throws, and the message reports the reader's current path.
        0 -> storeId = intAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'storeId' was null at ${reader.path}")
        1 -> firstName = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'firstName' was null at ${reader.path}")
        2 -> gender = genderAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'gender' was null at ${reader.path}")
        3 -> prefix = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'prefix' was null at ${reader.path}")
        4 -> createdAt = zonedDateTimeAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'createdAt' was null at ${reader.path}")
        5 -> middleName = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'middleName' was null at ${reader.path}")
        6 -> extensionAttributes = customerExtensionAttributesAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'extensionAttributes' was null at ${reader.path}")
        7 -> confirmation = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'confirmation' was null at ${reader.path}")
        8 -> suffix = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'suffix' was null at ${reader.path}")
        9 -> defaultShipping = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'defaultShipping' was null at ${reader.path}")
        10 -> lastName = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'lastName' was null at ${reader.path}")
        11 -> customAttributes = listOfCustomAttributeAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'customAttributes' was null at ${reader.path}")
        12 -> updatedAt = zonedDateTimeAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'updatedAt' was null at ${reader.path}")
        13 -> disableAutoGroupChange = intAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'disableAutoGroupChange' was null at " +
                reader.path)
        14 -> groupId = intAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'groupId' was null at ${reader.path}")
        15 -> dob = localDateAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'dob' was null at ${reader.path}")
        16 -> id = intAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
        17 -> defaultBilling = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'defaultBilling' was null at ${reader.path}")
        18 -> websiteId = intAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'websiteId' was null at ${reader.path}")
        19 -> email = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'email' was null at ${reader.path}")
        20 -> createdIn = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'createdIn' was null at ${reader.path}")
        21 -> taxVat = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'taxVat' was null at ${reader.path}")
        22 -> userToken = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'userToken' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes the unmatched key, and skipValue discards its whole value, including
          // nested arrays and objects. Together they leave the loop at the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so that an enclosing reader stays aligned.
    reader.endObject()
    // Relies on TopsBoxCustomer having a no-argument constructor. Its values fill every field the
    // JSON omitted.
    val default = TopsBoxCustomer()
    // The copy arguments are positional and must follow the constructor's parameter order. A key
    // present in the JSON can't bring back the default value. Example: input {"id":7} yields a
    // customer equal to the default except that id is 7.
    return default.copy(storeId ?: default.storeId, firstName ?: default.firstName,
        gender ?: default.gender, prefix ?: default.prefix, createdAt ?: default.createdAt,
        middleName ?: default.middleName, extensionAttributes ?: default.extensionAttributes,
        confirmation ?: default.confirmation, suffix ?: default.suffix, defaultShipping ?:
        default.defaultShipping, lastName ?: default.lastName, customAttributes ?:
        default.customAttributes, updatedAt ?: default.updatedAt, disableAutoGroupChange ?:
        default.disableAutoGroupChange, groupId ?: default.groupId, dob ?: default.dob, id ?:
        default.id, defaultBilling ?: default.defaultBilling, websiteId ?: default.websiteId,
        email ?: default.email, createdIn ?: default.createdIn, taxVat ?: default.taxVat, userToken
        ?: default.userToken)
  }

  /**
   * Writes all 23 keys on every call, in the same order as the options table. Default values are
   * written too, never left out.
   */
  override fun toJson(writer: JsonWriter, value: TopsBoxCustomer?) {
    // A null customer is refused. Callers who need to write null must wrap this adapter with
    // nullSafe(), which writes JSON null without calling this method.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("store_id")
    intAdapter.toJson(writer, value.storeId)
    writer.name("firstname")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("gender")
    genderAdapter.toJson(writer, value.gender)
    writer.name("prefix")
    stringAdapter.toJson(writer, value.prefix)
    writer.name("created_at")
    zonedDateTimeAdapter.toJson(writer, value.createdAt)
    writer.name("middlename")
    stringAdapter.toJson(writer, value.middleName)
    writer.name("extension_attributes")
    customerExtensionAttributesAdapter.toJson(writer, value.extensionAttributes)
    writer.name("confirmation")
    stringAdapter.toJson(writer, value.confirmation)
    writer.name("suffix")
    stringAdapter.toJson(writer, value.suffix)
    writer.name("default_shipping")
    stringAdapter.toJson(writer, value.defaultShipping)
    writer.name("lastname")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("custom_attributes")
    listOfCustomAttributeAdapter.toJson(writer, value.customAttributes)
    writer.name("updated_at")
    zonedDateTimeAdapter.toJson(writer, value.updatedAt)
    writer.name("disable_auto_group_change")
    intAdapter.toJson(writer, value.disableAutoGroupChange)
    writer.name("group_id")
    intAdapter.toJson(writer, value.groupId)
    writer.name("dob")
    localDateAdapter.toJson(writer, value.dob)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("default_billing")
    stringAdapter.toJson(writer, value.defaultBilling)
    writer.name("website_id")
    intAdapter.toJson(writer, value.websiteId)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("created_in")
    stringAdapter.toJson(writer, value.createdIn)
    writer.name("taxvat")
    stringAdapter.toJson(writer, value.taxVat)
    writer.name("userToken")
    stringAdapter.toJson(writer, value.userToken)
    writer.endObject()
  }

  /**
   * Names this adapter in Moshi's debugging output.
   */
  override fun toString(): String = "GeneratedJsonAdapter(${"TopsBoxCustomer"})"
}
