/*
 * Converts flash deal JSON objects to and from FlashDeal values using snake_case keys. fromJson
 * reads the object once. It matches each key against a fixed name table and decodes the value
 * through one of three delegate adapters, which are taken from the Moshi instance at construction.
 * Any field whose key never appeared is then taken from a default FlashDeal(). toJson writes the
 * same keys back through the same delegates, so its output can be read again by fromJson, and
 * nested product lists go through whatever adapter Moshi supplies for FlashDealProduct.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.ZonedDateTime

class FlashDealJsonAdapter(
	moshi: Moshi
) : JsonAdapter<FlashDeal>() {
	/**
	 * Order matters here, because selectName returns a key's position in this table and the
	 * branches in fromJson are numbered to match. Inserting a key shifts every later index.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("entity_id",
			"start_date", "end_date", "is_active", "banner_identifier_web",
			"banner_identifier_responsive", "banner_identifier_ios",
			"banner_identifier_android", "name", "created_at", "updated_at",
			"products")

	/**
	 * This one instance is reused for every String field, not only entityId.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "entityId")

	private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
			emptySet(), "startDate")

	/**
	 * Decodes the whole "products" array one element at a time through Moshi's adapter for
	 * FlashDealProduct.
	 */
	private val listOfFlashDealProductAdapter =
			moshi.adapter<List<FlashDealProduct>>(Types.newParameterizedType(List::class.java,
					FlashDealProduct::class.java), emptySet(), "products")

	/**
	 * Each local starts as null, which means the key has not been seen yet. A key that is present
	 * with an explicit JSON null throws instead, so only absent keys fall through to the defaults.
	 * For example, {"entity_id":"7","promo":1} yields entityId "7", skips promo, and takes every
	 * other field from FlashDeal().
	 */
	override fun fromJson(reader: JsonReader): FlashDeal {
		var entityId: String? = null
		var startDate: ZonedDateTime? = null
		var endDate: ZonedDateTime? = null
		var isActive: String? = null
		var bannerIdentifierWeb: String? = null
		var bannerIdentifierResponsive: String? = null
		var bannerIdentifierIos: String? = null
		var bannerIdentifierAndroid: String? = null
		var name: String? = null
		var createdAt: ZonedDateTime? = null
		var updateAt: ZonedDateTime? = null
		var products: List<FlashDealProduct>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// For an unknown key, selectName leaves the name unread, so it must be skipped
					// before its value. skipValue also skips nested objects or arrays whole.
					reader.skipName()
					reader.skipValue()
				}
				0 -> entityId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
						"Non-null value 'entityId' was null at ${reader.path}")
				1 -> startDate = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException(
						"Non-null value 'startDate' was null at ${reader.path}")
				2 -> endDate = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException(
						"Non-null value 'endDate' was null at ${reader.path}")
				3 -> isActive = stringAdapter.fromJson(reader) ?: throw JsonDataException(
						"Non-null value 'isActive' was null at ${reader.path}")
				4 -> bannerIdentifierWeb = stringAdapter.fromJson(reader) ?: throw JsonDataException(
						"Non-null value 'bannerIdentifierWeb' was null at ${reader.path}")
				5 -> bannerIdentifierResponsive = stringAdapter.fromJson(reader) ?: throw JsonDataException(
						"Non-null value 'bannerIdentifierResponsive' was null at ${reader.path}")
				6 -> bannerIdentifierIos = stringAdapter.fromJson(reader) ?: throw JsonDataException(
						"Non-null value 'bannerIdentifierIos' was null at ${reader.path}")
				7 -> bannerIdentifierAndroid = stringAdapter.fromJson(reader) ?: throw JsonDataException(
						"Non-null value 'bannerIdentifierAndroid' was null at ${reader.path}")
				8 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException(
						"Non-null value 'name' was null at ${reader.path}")
				9 -> createdAt = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException(
						"Non-null value 'createdAt' was null at ${reader.path}")
				// The JSON key is "updated_at" while the property is updateAt, and toJson writes
				// it back under that same key.
				10 -> updateAt = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException(
						"Non-null value 'updateAt' was null at ${reader.path}")
				11 -> products = listOfFlashDealProductAdapter.fromJson(reader) ?: throw JsonDataException(
						"Non-null value 'products' was null at ${reader.path}")
			}
		}
		reader.endObject()
		// The defaults come from a freshly constructed FlashDeal, and copy replaces only the
		// fields whose local is non-null.
		val deal = FlashDeal()
		return deal.copy(
				entityId = entityId ?: deal.entityId,
				startDate = startDate ?: deal.startDate,
				endDate = endDate ?: deal.endDate,
				isActive = isActive ?: deal.isActive,
				bannerIdentifierWeb = bannerIdentifierWeb ?: deal.bannerIdentifierWeb,
				bannerIdentifierResponsive = bannerIdentifierResponsive ?: deal.bannerIdentifierResponsive,
				bannerIdentifierIos = bannerIdentifierIos ?: deal.bannerIdentifierIos,
				bannerIdentifierAndroid = bannerIdentifierAndroid ?: deal.bannerIdentifierAndroid,
				name = name ?: deal.name,
				createdAt = createdAt ?: deal.createdAt,
				updateAt = updateAt ?: deal.updateAt,
				products = products ?: deal.products)
	}

	/**
	 * Writes a name and a value for every field, whether or not it equals the default. A null
	 * value throws, so callers that need to write null must wrap this adapter with nullSafe().
	 */
	override fun toJson(writer: JsonWriter, value: FlashDeal?) {
		if (value == null) {
			throw NullPointerException(
					"value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("entity_id")
		stringAdapter.toJson(writer, value.entityId)
		writer.name("start_date")
		zonedDateTimeAdapter.toJson(writer, value.startDate)
		writer.name("end_date")
		zonedDateTimeAdapter.toJson(writer, value.endDate)
		writer.name("is_active")
		stringAdapter.toJson(writer, value.isActive)
		writer.name("banner_identifier_web")
		stringAdapter.toJson(writer, value.bannerIdentifierWeb)
		writer.name("banner_identifier_responsive")
		stringAdapter.toJson(writer, value.bannerIdentifierResponsive)
		writer.name("banner_identifier_ios")
		stringAdapter.toJson(writer, value.bannerIdentifierIos)
		writer.name("banner_identifier_android")
		stringAdapter.toJson(writer, value.bannerIdentifierAndroid)
		writer.name("name")
		stringAdapter.toJson(writer, value.name)
		writer.name("created_at")
		zonedDateTimeAdapter.toJson(writer, value.createdAt)
		writer.name("updated_at")
		zonedDateTimeAdapter.toJson(writer, value.updateAt)
		writer.name("products")
		listOfFlashDealProductAdapter.toJson(writer, value.products)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(FlashDeal)"
}
