/*
 * Converts between JSON objects keyed by the snake_case names in options and
 * CartTotalSegmentItemExtensionAttributes values. The three delegate adapters are obtained from
 * the Moshi instance once, at construction. fromJson walks the object once, matches each key to an
 * index in options and reads its value through one of them; the nested tax detail list goes
 * through whatever adapter Moshi supplies for CartTotalTaxGrandTotalDetail. Absent keys keep the
 * class defaults, unknown keys are skipped, and an explicit JSON null for a known key fails.
 * toJson writes all eight keys in a fixed order and refuses a null value.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CartTotalSegmentItemExtensionAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartTotalSegmentItemExtensionAttributes>() {
  /**
   * Each name's position is the index selectName returns in fromJson, so the when branches 0 to 7
   * depend on this exact order. Inserting or reordering a name here without renumbering those
   * branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gw_price",
        "tax_grandtotal_details", "gw_items_price", "gw_card_price", "gw_base_price",
        "gw_card_base_price", "gw_items_base_price", "gw_item_ids")

  /**
   * One String adapter serves all six String fields; the trailing name only labels this lookup in
   * Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gwPrice")

  private val listOfCartTotalTaxGrandTotalDetailAdapter:
      JsonAdapter<List<CartTotalTaxGrandTotalDetail>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      CartTotalTaxGrandTotalDetail::class.java), emptySet(), "cartTotalTaxGrandTotalDetails")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "gwItemIds")

  override fun toString(): String =
      "GeneratedJsonAdapter(CartTotalSegmentItemExtensionAttributes)"

  override fun fromJson(reader: JsonReader): CartTotalSegmentItemExtensionAttributes {
    // Every local starts as null to mean the key has not been seen yet, which is how the copy call
    // at the end tells absent keys from read ones.
    var gwPrice: String? = null
    var cartTotalTaxGrandTotalDetails: List<CartTotalTaxGrandTotalDetail>? = null
    var gwItemsPrice: String? = null
    var gwCardPrice: String? = null
    var gwBasePrice: String? = null
    var gwCardBasePrice: String? = null
    var gwItemsBasePrice: String? = null
    var gwItemIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Matching is exact, so a differently cased key such as "GW_PRICE" gets -1 and is skipped.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected rather than treated as absent: {"gw_price": null}
          // throws with a path such as $.gw_price. A repeated key simply overwrites the earlier
          // value.
          gwPrice = stringAdapter.fromJson(reader)
                  ?: throw JsonDataException("Non-null value 'gwPrice' was null at ${reader.path}")
        }
        1 -> {
          cartTotalTaxGrandTotalDetails = listOfCartTotalTaxGrandTotalDetailAdapter.fromJson(reader)
                  ?: throw JsonDataException("Non-null value 'cartTotalTaxGrandTotalDetails' was null at ${reader.path}")
        }
        2 -> {
          gwItemsPrice = stringAdapter.fromJson(reader)
                  ?: throw JsonDataException("Non-null value 'gwItemsPrice' was null at ${reader.path}")
        }
        3 -> {
          gwCardPrice = stringAdapter.fromJson(reader)
                  ?: throw JsonDataException("Non-null value 'gwCardPrice' was null at ${reader.path}")
        }
        4 -> {
          gwBasePrice = stringAdapter.fromJson(reader)
                  ?: throw JsonDataException("Non-null value 'gwBasePrice' was null at ${reader.path}")
        }
        5 -> {
          gwCardBasePrice = stringAdapter.fromJson(reader)
                  ?: throw JsonDataException("Non-null value 'gwCardBasePrice' was null at ${reader.path}")
        }
        6 -> {
          gwItemsBasePrice = stringAdapter.fromJson(reader)
                  ?: throw JsonDataException("Non-null value 'gwItemsBasePrice' was null at ${reader.path}")
        }
        7 -> {
          gwItemIds = listOfStringAdapter.fromJson(reader)
                  ?: throw JsonDataException("Non-null value 'gwItemIds' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects or arrays included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // copy takes its arguments by position, so their order must match the property order of
    // CartTotalSegmentItemExtensionAttributes. Each ?: builds a fresh default instance just to
    // read one default, so {"gw_price":"5"} yields gwPrice "5" and every other field at its
    // default.
    return CartTotalSegmentItemExtensionAttributes().copy(gwPrice ?:
        CartTotalSegmentItemExtensionAttributes().gwPrice,
        cartTotalTaxGrandTotalDetails ?: CartTotalSegmentItemExtensionAttributes().cartTotalTaxGrandTotalDetails,
            gwItemsPrice ?: CartTotalSegmentItemExtensionAttributes().gwItemsPrice,
            gwCardPrice ?: CartTotalSegmentItemExtensionAttributes().gwCardPrice,
            gwBasePrice ?: CartTotalSegmentItemExtensionAttributes().gwBasePrice,
            gwCardBasePrice ?: CartTotalSegmentItemExtensionAttributes().gwCardBasePrice,
            gwItemsBasePrice ?: CartTotalSegmentItemExtensionAttributes().gwItemsBasePrice,
            gwItemIds ?: CartTotalSegmentItemExtensionAttributes().gwItemIds)
  }

  override fun toJson(writer: JsonWriter, value: CartTotalSegmentItemExtensionAttributes?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written on every call, in the same order as options, so the output holds
    // all eight keys whether or not the input had them.
    writer.beginObject()
    writer.name("gw_price")
    stringAdapter.toJson(writer, value.gwPrice)
    writer.name("tax_grandtotal_details")
    listOfCartTotalTaxGrandTotalDetailAdapter.toJson(writer,
        value.cartTotalTaxGrandTotalDetails)
    writer.name("gw_items_price")
    stringAdapter.toJson(writer, value.gwItemsPrice)
    writer.name("gw_card_price")
    stringAdapter.toJson(writer, value.gwCardPrice)
    writer.name("gw_base_price")
    stringAdapter.toJson(writer, value.gwBasePrice)
    writer.name("gw_card_base_price")
    stringAdapter.toJson(writer, value.gwCardBasePrice)
    writer.name("gw_items_base_price")
    stringAdapter.toJson(writer, value.gwItemsBasePrice)
    writer.name("gw_item_ids")
    listOfStringAdapter.toJson(writer, value.gwItemIds)
    writer.endObject()
  }
}
