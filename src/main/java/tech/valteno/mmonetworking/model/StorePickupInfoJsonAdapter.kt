/*
 * Converts StorePickupInfo to and from JSON with Moshi, using one delegate adapter per property
 * type, each fetched from the Moshi instance once at construction. Reading walks the object key by
 * key and keeps each found value in a nullable local. It then copies those values over a
 * default-built StorePickupInfo, so absent keys keep their defaults. Writing emits all nine keys
 * in a fixed order. Both directions reject null: a JSON null for any key fails, and so does a null
 * value passed to toJson.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.ZonedDateTime

class StorePickupInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StorePickupInfo>() {
    /**
     * Order matters: selectName returns an index into this list, and the when branches in fromJson
     * rely on the same indices 0 to 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "attribute_set_name", "custom_attributes", "extension_attributes",
            "id", "is_active", "name", "seller_code", "created_at", "updated_at")

    /**
     * Shared by the three String properties: attributeSetName, name and sellerCode.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "attributeSetName")

    private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> =
            moshi.adapter<List<CustomAttribute>>(Types.newParameterizedType(List::class.java,
            CustomAttribute::class.java), emptySet(), "customAttributes")

    private val storePickupExtensionAttributesAdapter:
            JsonAdapter<StorePickupExtensionAttributes> = moshi.adapter<StorePickupExtensionAttributes>(
            StorePickupExtensionAttributes::class.java, emptySet(), "extensionAttributes")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isActive")

    /**
     * Also serves updatedAt, so both timestamps are read and written through the same adapter.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java,
            emptySet(), "createdAt")

    override fun toString(): String = "GeneratedJsonAdapter(StorePickupInfo)"

    override fun fromJson(reader: JsonReader): StorePickupInfo {
        // A local stays null only when its key never appears, because a JSON null throws instead.
        // So null here means "use the default" when the result is built below.
        var attributeSetName: String? = null
        var customAttributes: List<CustomAttribute>? = null
        var extensionAttributes: StorePickupExtensionAttributes? = null
        var id: Int? = null
        var isActive: Boolean? = null
        var name: String? = null
        var sellerCode: String? = null
        var createdAt: ZonedDateTime? = null
        var updatedAt: ZonedDateTime? = null
        // Expects the value to be a JSON object; beginObject fails on any other token.
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins. A key outside
            // options gives -1 and is skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // For example, {"attribute_set_name": null} fails here with the reader's path
                    // in the message, rather than falling back to the default.
                    attributeSetName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'attributeSetName' was null at ${reader.path}")
                }
                1 -> {
                    customAttributes = listOfCustomAttributeAdapter.fromJson(reader) ?:
                            throw JsonDataException("Non-null value 'customAttributes' was null at ${reader.path}")
                }
                2 -> {
                    extensionAttributes = storePickupExtensionAttributesAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'extensionAttributes' was null at ${reader.path}")
                }
                3 -> {
                    id = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                }
                4 -> {
                    isActive = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'isActive' was null at ${reader.path}")
                }
                5 -> {
                    name = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'name' was null at ${reader.path}")
                }
                6 -> {
                    sellerCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'sellerCode' was null at ${reader.path}")
                }
                7 -> {
                    createdAt = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'createdAt' was null at ${reader.path}")
                }
                8 -> {
                    updatedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'updatedAt' was null at ${reader.path}")
                }
            }
        }
        // Consumes the closing brace, so the reader is left after this object for the caller.
        reader.endObject()
        // Building a default first fills both timestamps with the time of parsing. Given only
        // {"id": 7}, the result has id 7, isActive false, empty strings and list, and createdAt
        // and updatedAt set to the current UTC time.
        val result = StorePickupInfo()
        return result.copy(
                attributeSetName = attributeSetName ?: result.attributeSetName,
                customAttributes = customAttributes ?: result.customAttributes,
                extensionAttributes = extensionAttributes ?: result.extensionAttributes,
                id = id ?: result.id,
                isActive = isActive ?: result.isActive,
                name = name ?: result.name,
                sellerCode = sellerCode ?: result.sellerCode,
                createdAt = createdAt ?: result.createdAt,
                updatedAt = updatedAt ?: result.updatedAt
        )
    }

    /**
     * Always writes every property, defaults included, so the output never leaves out a key that
     * fromJson would treat as absent.
     */
    override fun toJson(writer: JsonWriter, value: StorePickupInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attribute_set_name")
        stringAdapter.toJson(writer, value.attributeSetName)
        writer.name("custom_attributes")
        listOfCustomAttributeAdapter.toJson(writer, value.customAttributes)
        writer.name("extension_attributes")
        storePickupExtensionAttributesAdapter.toJson(writer, value.extensionAttributes)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("seller_code")
        stringAdapter.toJson(writer, value.sellerCode)
        writer.name("created_at")
        zonedDateTimeAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        zonedDateTimeAdapter.toJson(writer, value.updatedAt)
        writer.endObject()
    }
}
