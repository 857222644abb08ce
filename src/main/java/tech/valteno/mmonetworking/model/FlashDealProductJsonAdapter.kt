/*
 * Reads and writes a single FlashDealProduct as a JSON object with five snake_case keys. fromJson
 * matches keys against a name table and decodes values through a shared string adapter or a
 * primitive int adapter. Keys that are absent are filled from the data class defaults. toJson
 * writes all five fields back under the same key names, so its output can be read again by
 * fromJson.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FlashDealProductJsonAdapter(
	moshi: Moshi
) : JsonAdapter<FlashDealProduct>() {
	/**
	 * Positions in this table are the branch numbers in fromJson, so the two must change together.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("entity_id",
			"parent_id", "sku", "price", "flash_deal_sold_qty")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "entityId")

	/**
	 * Obtained for the primitive int type, which matches the non-null Int property.
	 */
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
			emptySet(), "flashDealSoldQty")

	/**
	 * Absent keys keep their defaults, explicit nulls throw, and unknown keys are skipped. For
	 * example, {"sku":"A1","flash_deal_sold_qty":3} yields sku "A1", a quantity of 3, and empty
	 * entityId, parentId and price.
	 */
	override fun fromJson(reader: JsonReader): FlashDealProduct {
		var entityId: String? = null
		var parentId: String? = null
		var sku: String? = null
		var price: String? = null
		var flashDealSoldQty: Int? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// selectName does not consume an unmatched name, so the name is skipped before
					// its value.
					reader.skipName()
					reader.skipValue()
				}
				0 -> entityId = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'entityId' was null at ${reader.path}")
				1 -> parentId = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'parentId' was null at ${reader.path}")
				2 -> sku = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'sku' was null at ${reader.path}")
				3 -> price = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'price' was null at ${reader.path}")
				4 -> flashDealSoldQty = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'flashDealSoldQty' was null at ${reader.path}")
			}
		}
		reader.endObject()
		val product = FlashDealProduct()
		return product.copy(
				entityId = entityId ?: product.entityId,
				parentId = parentId ?: product.parentId,
				sku = sku ?: product.sku,
				price = price ?: product.price,
				flashDealSoldQty = flashDealSoldQty ?: product.flashDealSoldQty)
	}

	override fun toJson(writer: JsonWriter, value: FlashDealProduct?) {
		if (value == null) {
			throw NullPointerException(
					"value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("entity_id")
		stringAdapter.toJson(writer, value.entityId)
		writer.name("parent_id")
		stringAdapter.toJson(writer, value.parentId)
		writer.name("sku")
		stringAdapter.toJson(writer, value.sku)
		writer.name("price")
		stringAdapter.toJson(writer, value.price)
		writer.name("flash_deal_sold_qty")
		intAdapter.toJson(writer, value.flashDealSoldQty)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(FlashDealProduct)"
}
