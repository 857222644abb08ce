/*
 * Converts between a JSON object with snake_case keys and CartExtensionAttribute using Moshi,
 * mapping fourteen JSON names to fourteen properties. fromJson reads the object one key at a time.
 * It matches each name against a fixed option table and decodes the value with a delegate adapter
 * for that type. Keys that are missing fall back to the values of a no-argument
 * CartExtensionAttribute. toJson writes every key in the same order. The delegate adapters are
 * fetched from Moshi once, when this adapter is built, and reused by every call.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.LocalDate

/**
 * Delegate lookups run in the field initializers below, so any lookup failure for LocalDate or a
 * nested model type shows up when this adapter is constructed, not on the first parse.
 */
class CartExtensionAttributeJsonAdapter(moshi: Moshi) :
    JsonAdapter<CartExtensionAttribute>() {

  /**
   * Each name's position here is the index selectName returns, so this order must match the
   * numbered when branches in fromJson. For example, "route" sits at index 7 and is handled by
   * branch 7. Inserting or reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "delivery_date", "delivery_slot_id", "delivery_time",
    "shipping_date", "shipping_slot_id", "shipping_slot_time",
    "round", "route", "shipping_assignments", "estimate_t1c_point", "delivery_times", "pickup_store",
    "free_items", "free_items_added")

  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet(), "deliveryDate")

  /**
   * This single String adapter serves all seven string keys, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deliverySlotId")

  private val listOfShippingAssignmentAdapter: JsonAdapter<List<ShippingAssignment>> = moshi.adapter(Types.newParameterizedType(List::class.java, ShippingAssignment::class.java), emptySet(), "shippingAssignments")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "estimateT1CPoint")

  private val deliveryTimesAdapter: JsonAdapter<DeliveryTimes?> = moshi.adapter(DeliveryTimes::class.java, emptySet(), "deliveryTimes")

  private val pickupStoreAdapter: JsonAdapter<PickupStore?> = moshi.adapter(PickupStore::class.java, emptySet(), "pickupStore")

  private val listOfFreeItemAdapter: JsonAdapter<List<FreeItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, FreeItem::class.java), emptySet(), "freeItems")

  private val listOfFreeItemAddedAdapter: JsonAdapter<List<FreeItemAdded>> = moshi.adapter(Types.newParameterizedType(List::class.java, FreeItemAdded::class.java), emptySet(), "freeItemsAdded")

  /**
   * A known key that is present must hold a non-null value. An explicit JSON null throws
   * JsonDataException with the reader path, while an omitted key just leaves its local null.
   */
  override fun fromJson(reader: JsonReader): CartExtensionAttribute {
    reader.beginObject()
    // Null in these locals means the key was not seen. The copy call at the end turns that into
    // the default value.
    var deliveryDate: LocalDate? = null
    var deliverySlotId: String? = null
    var deliveryTime: String? = null
    var shippingDate: LocalDate? = null
    var shippingSlotId: String? = null
    var shippingSlotTime: String? = null
    var round: String? = null
    var route: String? = null
    var shippingAssignments: List<ShippingAssignment>? = null
    var estimateT1CPoint: Int? = null
    var deliveryTimes: DeliveryTimes? = null
    var pickupStore: PickupStore? = null
    var freeItems: List<FreeItem>? = null
    var freeItemsAdded: List<FreeItemAdded>? = null
    while (reader.hasNext()) {
      // A name not in options yields -1. If a key appears twice, the later value wins, because
      // each branch only reassigns its local.
      when (reader.selectName(options)) {
        0 -> {
          // The "?: throw" makes a JSON null an error rather than a silent fallback to the
          // default.
          deliveryDate = localDateAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'deliveryDate' was null at " + reader.path)
        }
        1 -> {
          deliverySlotId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'deliverySlotId' was null at " + reader.path)
        }
        2 -> {
          deliveryTime = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'deliveryTime' was null at " + reader.path)
        }
        3 -> {
          shippingDate = localDateAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'shippingDate' was null at " + reader.path)
        }
        4 -> {
          shippingSlotId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'shippingSlotId' was null at " + reader.path)
        }
        5 -> {
          shippingSlotTime = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'shippingSlotTime' was null at " + reader.path)
        }
        6 -> {
          round = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'round' was null at " + reader.path)
        }
        7 -> {
          route = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'route' was null at " + reader.path)
        }
        8 -> {
          shippingAssignments = listOfShippingAssignmentAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'shippingAssignments' was null at " + reader.path)
        }
        9 -> {
          estimateT1CPoint = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'estimateT1CPoint' was null at " + reader.path)
        }
        10 -> {
          deliveryTimes = deliveryTimesAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'deliveryTimes' was null at " + reader.path)
        }
        11 -> {
          pickupStore = pickupStoreAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'pickupStore' was null at " + reader.path)
        }
        12 -> {
          freeItems = listOfFreeItemAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'freeItems' was null at " + reader.path)
        }
        13 -> {
          freeItemsAdded = listOfFreeItemAddedAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'freeItemsAdded' was null at " + reader.path)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the next
          // hasNext and selectName start at the following name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. It must run after the loop has drained every name.
    reader.endObject()

    // The default instance supplies fallbacks. copy receives its arguments by position, so their
    // order must match CartExtensionAttribute's property order exactly. For example, input
    // containing only "round":"A1" yields the default object with round set to "A1".
    val result = CartExtensionAttribute()
    return result.copy(
      deliveryDate ?: result.deliveryDate,
      deliverySlotId ?: result.deliverySlotId,
      deliveryTime ?: result.deliveryTime,
      shippingDate ?: result.shippingDate,
      shippingSlotId ?: result.shippingSlotId,
      shippingSlotTime ?: result.shippingSlotTime,
      round ?: result.round,
      route ?: result.route,
      shippingAssignments ?: result.shippingAssignments,
      estimateT1CPoint ?: result.estimateT1CPoint,
      deliveryTimes ?: result.deliveryTimes,
      pickupStore ?: result.pickupStore,
      freeItems ?: result.freeItems,
      freeItemsAdded ?: result.freeItemsAdded
    )
  }

  /**
   * Every key is always written, in option-table order, and each property goes straight to its
   * delegate with no omission of default values. A null value is rejected up front, since this
   * adapter only handles non-null objects.
   */
  override fun toJson(writer: JsonWriter, value: CartExtensionAttribute?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("delivery_date")
    localDateAdapter.toJson(writer, value.deliveryDate)
    writer.name("delivery_slot_id")
    stringAdapter.toJson(writer, value.deliverySlotId)
    writer.name("delivery_time")
    stringAdapter.toJson(writer, value.deliveryTime)
    writer.name("shipping_date")
    localDateAdapter.toJson(writer, value.shippingDate)
    writer.name("shipping_slot_id")
    stringAdapter.toJson(writer, value.shippingSlotId)
    writer.name("shipping_slot_time")
    stringAdapter.toJson(writer, value.shippingSlotTime)
    writer.name("round")
    stringAdapter.toJson(writer, value.round)
    writer.name("route")
    stringAdapter.toJson(writer, value.route)
    writer.name("shipping_assignments")
    listOfShippingAssignmentAdapter.toJson(writer, value.shippingAssignments)
    writer.name("estimate_t1c_point")
    intAdapter.toJson(writer, value.estimateT1CPoint)
    writer.name("delivery_times")
    deliveryTimesAdapter.toJson(writer, value.deliveryTimes)
    writer.name("pickup_store")
    pickupStoreAdapter.toJson(writer, value.pickupStore)
    writer.name("free_items")
    listOfFreeItemAdapter.toJson(writer, value.freeItems)
    writer.name("free_items_added")
    listOfFreeItemAddedAdapter.toJson(writer, value.freeItemsAdded)
    writer.endObject()
  }

  /**
   * Only a label for debugging output. It has no effect on reading or writing.
   */
  override fun toString(): String {
    return "GeneratedJsonAdapter(CartExtensionAttribute)"
  }
}
