/*
 * Reads and writes StoreLocationStoreType as a JSON object with the keys id, name and description,
 * sending the number to Moshi's Int adapter and both texts to its String adapter. fromJson follows
 * the same scheme as the store location adapter: keys may come in any order, unknown keys are
 * skipped, an explicit null is rejected and a missing key falls back to the model's default.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreLocationStoreTypeJsonAdapter(moshi: Moshi) : JsonAdapter<StoreLocationStoreType>() {
	/**
	 * Indices 0, 1 and 2 here select the branches in fromJson, so the order of these names is
	 * fixed.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description")
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

	override fun fromJson(reader: JsonReader): StoreLocationStoreType {
		reader.beginObject()
		var id: Int? = null
		var name: String? = null
		var description: String? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// A non-integral or out-of-range number fails inside the Int adapter before
					// the null check is reached.
					id = intAdapter.fromJson(reader)
					if (id == null) {
						throw JsonDataException("Non-null value 'id' was null at " + reader.getPath())
					}
				}
				1 -> {
					name = stringAdapter.fromJson(reader)
					if (name == null) {
						throw JsonDataException("Non-null value 'name' was null at " + reader.getPath())
					}
				}
				2 -> {
					description = stringAdapter.fromJson(reader)
					if (description == null) {
						throw JsonDataException("Non-null value 'description' was null at " + reader.getPath())
					}
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Example: {"id": 3} gives id 3 with an empty name and description, and {} gives id 0.
		return StoreLocationStoreType(
				id ?: StoreLocationStoreType().id,
				name ?: StoreLocationStoreType().name,
				description ?: StoreLocationStoreType().description
		)
	}

	override fun toJson(writer: JsonWriter, value: StoreLocationStoreType?) {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		intAdapter.toJson(writer, value.id)
		writer.name("name")
		stringAdapter.toJson(writer, value.name)
		writer.name("description")
		stringAdapter.toJson(writer, value.description)
		writer.endObject()
	}

	override fun toString(): String {
		return "GeneratedJsonAdapter(StoreLocationStoreType)"
	}
}
