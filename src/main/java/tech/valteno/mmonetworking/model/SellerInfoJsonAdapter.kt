/*
 * Converts a SellerInfo to and from a JSON object whose keys are snake_case, using Moshi. Reading
 * looks each key up in a fixed options table and dispatches on the returned index, handing the
 * value to one of three delegate adapters for ints, strings and ZonedDateTime. Each field seen is
 * kept in a nullable local, and any key that never appears takes its value from a
 * default-constructed SellerInfo. Writing emits all 23 keys in the same order as the options
 * table.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The Moshi instance is used only here at construction, to resolve the three delegate adapters;
 * after that the adapter keeps no mutable state, so one instance serves every call.
 */
class SellerInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SellerInfo>() {
  /**
   * The position of each name is the index selectName returns and the number matched in fromJson's
   * when, so "entity_id" is 0, "carrier" is 7 and "bdonboard" is 22. Adding, removing or
   * reordering a name means renumbering the branches to match, or values land in the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entity_id",
      "name",
      "mirakl_seller_id",
      "created_at",
      "updated_at",
      "delivery_type",
      "marketplace_type",
      "carrier",
      "mobile_phone_number",
      "billing_address",
      "insurance",
      "contact_information_city",
      "contact_information_civility",
      "contact_information_country",
      "contact_information_email",
      "contact_information_firstname",
      "contact_information_lastname",
      "contact_information_phone",
      "contact_information_state",
      "contact_information_street1",
      "contact_information_street2",
      "contact_information_zip_code",
      "bdonboard")

  /**
   * Requesting the primitive int type gives an adapter for plain JSON numbers; it is used only for
   * entity_id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "entityId")

  /**
   * One string adapter is shared by all 21 string-typed properties, even though it was requested
   * under the label "name".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Moshi has no built-in adapter for the threetenbp ZonedDateTime, so the Moshi passed in must
   * already have one registered. Without it, moshi.adapter throws and this adapter cannot be
   * constructed. created_at and updated_at are parsed and formatted by that registered adapter.
   */
  private val zonedDateTimeAdapter: JsonAdapter<org.threeten.bp.ZonedDateTime> =
      moshi.adapter(org.threeten.bp.ZonedDateTime::class.java, emptySet(), "createdAt")

  /**
   * Each local starts as null, meaning "key not seen". Null therefore stands for absence, never
   * for a JSON null value, which the branches below reject.
   */
  override fun fromJson(reader: JsonReader): SellerInfo {
    var entityId: Int? = null
    var name: String? = null
    var miraklSellerId: String? = null
    var createdAt: org.threeten.bp.ZonedDateTime? = null
    var updatedAt: org.threeten.bp.ZonedDateTime? = null
    var deliveryType: String? = null
    var marketplaceType: String? = null
    var carrier: String? = null
    var mobilePhoneNumber: String? = null
    var billingAddress: String? = null
    var insurance: String? = null
    var contactInformationCity: String? = null
    var contactInformationCivility: String? = null
    var contactInformationCountry: String? = null
    var contactInformationEmail: String? = null
    var contactInformationFirstname: String? = null
    var contactInformationLastname: String? = null
    var contactInformationPhone: String? = null
    var contactInformationState: String? = null
    var contactInformationStreet1: String? = null
    var contactInformationStreet2: String? = null
    var contactInformationZipCode: String? = null
    var bdonboard: String? = null
    // The reader must be positioned at the start of an object; any other token makes beginObject
    // throw.
    reader.beginObject()
    while (reader.hasNext()) {
      // When a name matches no entry in options, selectName returns -1 without consuming it. That
      // is why the -1 branch has to skip the name itself.
      when (reader.selectName(options)) {
        // An explicit null is an error rather than a default: {"entity_id": null} throws with a
        // path such as $.entity_id, while omitting entity_id entirely falls back to
        // SellerInfo().entityId. If a key repeats, the last value read overwrites the earlier one.
        0 -> entityId = intAdapter.fromJson(reader) ?:
                throw JsonDataException("Non-null value 'entityId' was null at ${reader.path}")
        1 -> name = stringAdapter.fromJson(reader) ?:
                throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
        2 -> miraklSellerId = stringAdapter.fromJson(reader) ?:
                throw JsonDataException("Non-null value 'miraklSellerId' was null at ${reader.path}")
        // Both timestamp fields go through the same date adapter, so any format it cannot parse
        // surfaces as its exception from here.
        3 -> createdAt = zonedDateTimeAdapter.fromJson(reader) ?:
                throw JsonDataException("Non-null value 'createdAt' was null at ${reader.path}")
        4 -> updatedAt = zonedDateTimeAdapter.fromJson(reader) ?:
                throw JsonDataException("Non-null value 'updatedAt' was null at ${reader.path}")
        5 -> deliveryType = stringAdapter.fromJson(reader) ?:
                throw JsonDataException("Non-null value 'deliveryType' was null at ${reader.path}")
        6 -> marketplaceType = stringAdapter.fromJson(reader) ?:
                throw JsonDataException("Non-null value 'marketplaceType' was null at ${reader.path}")
        7 -> carrier = stringAdapter.fromJson(reader) ?:
                throw JsonDataException("Non-null value 'carrier' was null at ${reader.path}")
        8 -> mobilePhoneNumber = stringAdapter.fromJson(reader) ?:
                throw JsonDataException("Non-null value 'mobilePhoneNumber' was null at ${reader.path}")
        9 -> billingAddress = stringAdapter.fromJson(reader) ?:
                throw JsonDataException("Non-null value 'billingAddress' was null at ${reader.path}")
        10 -> insurance = stringAdapter.fromJson(reader) ?:
                throw JsonDataException("Non-null value 'insurance' was null at ${reader.path}")
        // The contact_information_* branches follow the same rule as the ones above: present and
        // non-null gives a value, JSON null throws, absent keeps the default.
        11 -> contactInformationCity = stringAdapter.fromJson(reader) ?:
                 throw JsonDataException("Non-null value 'contactInformationCity' was null at "
                + reader.path)
        12 -> contactInformationCivility = stringAdapter.fromJson(reader) ?:
                 throw JsonDataException("Non-null value 'contactInformationCivility' was null at "
                + reader.path)
        13 -> contactInformationCountry = stringAdapter.fromJson(reader) ?:
                 throw JsonDataException("Non-null value 'contactInformationCountry' was null at "
                + reader.path)
        14 -> contactInformationEmail = stringAdapter.fromJson(reader) ?:
                 throw JsonDataException("Non-null value 'contactInformationEmail' was null at "
                + reader.path)
        15 -> contactInformationFirstname = stringAdapter.fromJson(reader) ?:
                 throw JsonDataException("Non-null value 'contactInformationFirstname' was null at "
                + reader.path)
        16 -> contactInformationLastname = stringAdapter.fromJson(reader) ?:
                 throw JsonDataException("Non-null value 'contactInformationLastname' was null at "
                + reader.path)
        17 -> contactInformationPhone = stringAdapter.fromJson(reader) ?:
                 throw JsonDataException("Non-null value 'contactInformationPhone' was null at "
                + reader.path)
        18 -> contactInformationState = stringAdapter.fromJson(reader) ?:
                 throw JsonDataException("Non-null value 'contactInformationState' was null at "
                + reader.path)
        19 -> contactInformationStreet1 = stringAdapter.fromJson(reader) ?:
                 throw JsonDataException("Non-null value 'contactInformationStreet1' was null at "
                + reader.path)
        20 -> contactInformationStreet2 = stringAdapter.fromJson(reader) ?:
                 throw JsonDataException("Non-null value 'contactInformationStreet2' was null at "
                + reader.path)
        21 -> contactInformationZipCode = stringAdapter.fromJson(reader) ?:
                 throw JsonDataException("Non-null value 'contactInformationZipCode' was null at "
                + reader.path)
        // bdonboard is the last index, 22. A new key would take 23 and need its own branch here.
        22 -> bdonboard = stringAdapter.fromJson(reader) ?:
                throw JsonDataException("Non-null value 'bdonboard' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader on the next name. Dropping this line would
          // make the loop read the unknown key's value as if it were a name.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace, so a caller reading an enclosing array or object continues
    // at the next token.
    reader.endObject()
    // This needs SellerInfo to have a default for every constructor parameter. The instance acts
    // as the source of values for missing keys: {"name":"A"} gives a result equal to SellerInfo()
    // except that name is "A".
    val info = SellerInfo()
    // copy replaces only the fields whose local was set, via the elvis fallbacks. An empty object
    // {} therefore yields a value equal to SellerInfo().
    return info.copy(
        entityId = entityId ?: info.entityId,
        name = name ?: info.name,
        miraklSellerId = miraklSellerId ?: info.miraklSellerId,
        createdAt = createdAt ?: info.createdAt,
        updatedAt = updatedAt ?: info.updatedAt,
        deliveryType = deliveryType ?: info.deliveryType,
        marketplaceType = marketplaceType ?: info.marketplaceType,
        carrier = carrier ?: info.carrier,
        mobilePhoneNumber = mobilePhoneNumber ?: info.mobilePhoneNumber,
        billingAddress = billingAddress ?: info.billingAddress,
        insurance = insurance ?: info.insurance,
        contactInformationCity = contactInformationCity ?: info.contactInformationCity,
        contactInformationCivility = contactInformationCivility ?:
                info.contactInformationCivility,
        contactInformationCountry = contactInformationCountry ?:
                info.contactInformationCountry,
        contactInformationEmail = contactInformationEmail ?: info.contactInformationEmail,
        contactInformationFirstname = contactInformationFirstname ?:
                info.contactInformationFirstname,
        contactInformationLastname = contactInformationLastname ?:
                info.contactInformationLastname,
        contactInformationPhone = contactInformationPhone ?: info.contactInformationPhone
        , contactInformationState = contactInformationState ?: info.contactInformationState
        , contactInformationStreet1 = contactInformationStreet1 ?:
            info.contactInformationStreet1,
        contactInformationStreet2 = contactInformationStreet2 ?:
            info.contactInformationStreet2,
        contactInformationZipCode = contactInformationZipCode ?:
            info.contactInformationZipCode,
        bdonboard = bdonboard ?: info.bdonboard
    )
  }

  /**
   * Writing a null SellerInfo throws instead of emitting JSON null. Callers that need nulls must
   * wrap this adapter with nullSafe(), as the message says.
   */
  override fun toJson(writer: JsonWriter, value: SellerInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including ones still at their defaults. Nothing is omitted, so
    // output read back through fromJson never falls into the missing-key path for any of these 23
    // keys.
    writer.beginObject()
    writer.name("entity_id")
    // entity_id goes through the primitive int adapter, matching how fromJson reads it at index 0.
    intAdapter.toJson(writer, value.entityId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("mirakl_seller_id")
    stringAdapter.toJson(writer, value.miraklSellerId)
    writer.name("created_at")
    // Timestamps are written by the registered ZonedDateTime adapter, so the text format is
    // whatever that adapter produces. It is not fixed here.
    zonedDateTimeAdapter.toJson(writer, value.createdAt)
    writer.name("updated_at")
    zonedDateTimeAdapter.toJson(writer, value.updatedAt)
    writer.name("delivery_type")
    stringAdapter.toJson(writer, value.deliveryType)
    writer.name("marketplace_type")
    stringAdapter.toJson(writer, value.marketplaceType)
    writer.name("carrier")
    stringAdapter.toJson(writer, value.carrier)
    writer.name("mobile_phone_number")
    stringAdapter.toJson(writer, value.mobilePhoneNumber)
    writer.name("billing_address")
    stringAdapter.toJson(writer, value.billingAddress)
    writer.name("insurance")
    stringAdapter.toJson(writer, value.insurance)
    writer.name("contact_information_city")
    // The key strings written here must stay identical to the options table, or fromJson will
    // treat this adapter's own output as unknown keys and skip them.
    stringAdapter.toJson(writer, value.contactInformationCity)
    writer.name("contact_information_civility")
    stringAdapter.toJson(writer, value.contactInformationCivility)
    writer.name("contact_information_country")
    stringAdapter.toJson(writer, value.contactInformationCountry)
    writer.name("contact_information_email")
    stringAdapter.toJson(writer, value.contactInformationEmail)
    writer.name("contact_information_firstname")
    stringAdapter.toJson(writer, value.contactInformationFirstname)
    writer.name("contact_information_lastname")
    stringAdapter.toJson(writer, value.contactInformationLastname)
    writer.name("contact_information_phone")
    stringAdapter.toJson(writer, value.contactInformationPhone)
    writer.name("contact_information_state")
    stringAdapter.toJson(writer, value.contactInformationState)
    writer.name("contact_information_street1")
    stringAdapter.toJson(writer, value.contactInformationStreet1)
    writer.name("contact_information_street2")
    stringAdapter.toJson(writer, value.contactInformationStreet2)
    writer.name("contact_information_zip_code")
    stringAdapter.toJson(writer, value.contactInformationZipCode)
    writer.name("bdonboard")
    // bdonboard is written last, mirroring its last place in options. The order of writes does not
    // affect reading, since fromJson matches by name.
    stringAdapter.toJson(writer, value.bdonboard)
    writer.endObject()
  }

  /**
   * This label only identifies the adapter when it is printed, for example in logs or error
   * messages. It plays no part in reading or writing.
   */
  override fun toString(): String = "GeneratedJsonAdapter(SellerInfo)"
}
