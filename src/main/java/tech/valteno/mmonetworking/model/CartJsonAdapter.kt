/*
 * Converts a Cart to and from a JSON object with snake_case keys using Moshi. Each value is
 * handled by a per-type adapter fetched from the Moshi instance at construction, and Int, Boolean,
 * String and ZonedDateTime adapters are shared by several keys. fromJson accepts keys in any
 * order, throws on an explicit JSON null, and skips keys it does not know. It then takes a
 * no-argument Cart() and replaces only the properties that were read, so missing keys keep Cart's
 * defaults. toJson needs a non-null Cart and writes all twenty keys in one fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.ZonedDateTime

class CartJsonAdapter(moshi: Moshi) : JsonAdapter<Cart>() {
  /**
   * The position of each name here is the index that selectName returns, and the when branches in
   * fromJson match these indexes, so inserting or reordering a name means renumbering those
   * branches; for example "items" is index 5 and "reserved_order_id" is index 19.
   */
  private val options = JsonReader.Options.of("id", "created_at", "updated_at", "is_active",
      "is_virtual", "items", "items_count", "items_qty", "customer", "billing_address",
      "orig_order_id", "currency", "customer_is_guest", "customer_note_notify",
      "customer_tax_class_id", "store_id", "extension_attributes", "converted_at", "customer_note",
      "reserved_order_id")

  /**
   * One instance serves id, items_count, items_qty, orig_order_id, customer_tax_class_id and
   * store_id; the last argument is only the field label Moshi shows in error messages, which is
   * why each adapter bears the name of its first user.
   */
  private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "id")

  /**
   * Shared by created_at and updated_at.
   */
  private val zonedDateTimeAdapter = moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java,
      emptySet(), "createdAt")

  /**
   * Shared by is_active, is_virtual, customer_is_guest and customer_note_notify.
   */
  private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(),
      "isActive")

  private val listOfCartItemAdapter = moshi.adapter<List<CartItem>>(
      Types.newParameterizedType(List::class.java, CartItem::class.java), emptySet(), "items")

  private val customerAdapter = moshi.adapter<Customer>(Customer::class.java, emptySet(), "customer")

  private val billingAddressAdapter = moshi.adapter<BillingAddress>(BillingAddress::class.java,
      emptySet(), "billingAddress")

  private val currencyAdapter = moshi.adapter<Currency>(Currency::class.java, emptySet(), "currency")

  private val cartExtensionAttributeAdapter = moshi.adapter<CartExtensionAttribute>(
      CartExtensionAttribute::class.java, emptySet(), "extensionAttributes")

  /**
   * Shared by converted_at and customer_note, although it is labelled with the first of them.
   */
  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "convertedAt")

  private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(),
      "reservedOrderId")

  override fun toString(): String = "GeneratedJsonAdapter(Cart)"

  /**
   * Each local starts as null, meaning "key not seen"; a key that is present sets it, and a local
   * still null after the loop falls back to the Cart() default below.
   */
  override fun fromJson(reader: JsonReader): Cart {
    reader.beginObject()
    var id: Int? = null
    var createdAt: ZonedDateTime? = null
    var updatedAt: ZonedDateTime? = null
    var isActive: Boolean? = null
    var isVirtual: Boolean? = null
    var items: List<CartItem>? = null
    var itemsCount: Int? = null
    var itemsQty: Int? = null
    var customer: Customer? = null
    var billingAddress: BillingAddress? = null
    var origOrderId: Int? = null
    var currency: Currency? = null
    var customerIsGuest: Boolean? = null
    var customerNoteNotify: Boolean? = null
    var customerTaxClassId: Int? = null
    var storeId: Int? = null
    var extensionAttributes: CartExtensionAttribute? = null
    var convertedAt: String? = null
    var customerNote: String? = null
    var reservedOrderId: Long? = null
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 when the key
      // is not listed.
      when (reader.selectName(options)) {
        // A key that is present but holds JSON null is an error, not a fallback to the default;
        // only a key that is absent gets the default. If a key appears twice, the later value
        // overwrites the earlier one.
        0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        1 -> createdAt = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'createdAt' was null at ${reader.path}")
        2 -> updatedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'updatedAt' was null at ${reader.path}")
        3 -> isActive = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'isActive' was null at ${reader.path}")
        4 -> isVirtual = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'isVirtual' was null at ${reader.path}")
        // The list is decoded element by element through Moshi's adapter for CartItem; an empty
        // JSON array gives an empty list, not the default.
        5 -> items = listOfCartItemAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'items' was null at ${reader.path}")
        6 -> itemsCount = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'itemsCount' was null at ${reader.path}")
        7 -> itemsQty = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'itemsQty' was null at ${reader.path}")
        8 -> customer = customerAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'customer' was null at ${reader.path}")
        9 -> billingAddress = billingAddressAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'billingAddress' was null at ${reader.path}")
        10 -> origOrderId = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'origOrderId' was null at ${reader.path}")
        11 -> currency = currencyAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'currency' was null at ${reader.path}")
        12 -> customerIsGuest = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'customerIsGuest' was null at ${reader.path}")
        13 -> customerNoteNotify = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'customerNoteNotify' was null at ${reader.path}")
        14 -> customerTaxClassId = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'customerTaxClassId' was null at ${reader.path}")
        15 -> storeId = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'storeId' was null at ${reader.path}")
        16 -> extensionAttributes = cartExtensionAttributeAdapter.fromJson(reader) ?:
            throw JsonDataException(
                "Non-null value 'extensionAttributes' was null at ${reader.path}")
        17 -> convertedAt = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'convertedAt' was null at ${reader.path}")
        18 -> customerNote = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'customerNote' was null at ${reader.path}")
        19 -> reservedOrderId = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'reservedOrderId' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; it must come after the loop has consumed every name and value.
    reader.endObject()
    // Cart must be constructible with no arguments, so every Cart property needs a default. For
    // example, {"id":5,"store_id":2} yields a Cart() copy with id 5, storeId 2 and every other
    // property left at its default.
    val result = Cart()
    return result.copy(id = id ?: result.id, createdAt = createdAt ?: result.createdAt,
        updatedAt = updatedAt ?: result.updatedAt, isActive = isActive ?: result.isActive,
        isVirtual = isVirtual ?: result.isVirtual, items = items ?: result.items,
        itemsCount = itemsCount ?: result.itemsCount, itemsQty = itemsQty ?: result.itemsQty,
        customer = customer ?: result.customer,
        billingAddress = billingAddress ?: result.billingAddress,
        origOrderId = origOrderId ?: result.origOrderId, currency = currency ?: result.currency,
        customerIsGuest = customerIsGuest ?: result.customerIsGuest,
        customerNoteNotify = customerNoteNotify ?: result.customerNoteNotify,
        customerTaxClassId = customerTaxClassId ?: result.customerTaxClassId,
        storeId = storeId ?: result.storeId,
        extensionAttributes = extensionAttributes ?: result.extensionAttributes,
        convertedAt = convertedAt ?: result.convertedAt,
        customerNote = customerNote ?: result.customerNote,
        reservedOrderId = reservedOrderId ?: result.reservedOrderId)
  }

  /**
   * A null Cart throws instead of writing JSON null; callers that need nulls must use this adapter
   * through nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: Cart?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its property still holds the default, so output always has
    // the same twenty keys in this order, whatever order the input had.
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("created_at")
    zonedDateTimeAdapter.toJson(writer, value.createdAt)
    writer.name("updated_at")
    zonedDateTimeAdapter.toJson(writer, value.updatedAt)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value.isActive)
    writer.name("is_virtual")
    booleanAdapter.toJson(writer, value.isVirtual)
    writer.name("items")
    listOfCartItemAdapter.toJson(writer, value.items)
    writer.name("items_count")
    intAdapter.toJson(writer, value.itemsCount)
    writer.name("items_qty")
    intAdapter.toJson(writer, value.itemsQty)
    writer.name("customer")
    customerAdapter.toJson(writer, value.customer)
    writer.name("billing_address")
    billingAddressAdapter.toJson(writer, value.billingAddress)
    writer.name("orig_order_id")
    intAdapter.toJson(writer, value.origOrderId)
    writer.name("currency")
    currencyAdapter.toJson(writer, value.currency)
    writer.name("customer_is_guest")
    booleanAdapter.toJson(writer, value.customerIsGuest)
    writer.name("customer_note_notify")
    booleanAdapter.toJson(writer, value.customerNoteNotify)
    writer.name("customer_tax_class_id")
    intAdapter.toJson(writer, value.customerTaxClassId)
    writer.name("store_id")
    intAdapter.toJson(writer, value.storeId)
    writer.name("extension_attributes")
    // The nested adapters write their own objects inside this one, between the name and the next
    // key.
    cartExtensionAttributeAdapter.toJson(writer, value.extensionAttributes)
    writer.name("converted_at")
    stringAdapter.toJson(writer, value.convertedAt)
    writer.name("customer_note")
    stringAdapter.toJson(writer, value.customerNote)
    writer.name("reserved_order_id")
    longAdapter.toJson(writer, value.reservedOrderId)
    writer.endObject()
  }
}
