/*
 * Converts BrandInfo to and from a JSON object of fifteen keys, passing nested values to child
 * adapters for a list of ints, a BrandInfoExtensionAttributes object, and lists of BrandContent
 * and BrandAdditionalProduct. Each child adapter is requested from moshi once, at construction,
 * and reused on every call. toJson always writes every key in the same order as options. fromJson
 * collects the keys it sees into nullable locals, skips unknown keys and throws on explicit nulls.
 * It then builds the result by copying a default BrandInfo with whatever values were found.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused", "DEPRECATION")
class BrandInfoJsonAdapter(
    moshi: Moshi
): JsonAdapter<BrandInfo>() {

    /**
     * selectName returns a position in this list, for example "brand_id" yields 5 and
     * "is_featured" yields 13, and each index must match its when branch in fromJson; a new key is
     * appended here and given a branch with its new index.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "meta_title",
            "description",
            "website_ids",
            "extension_attributes",
            "content",
            "brand_id",
            "url_key",
            "meta_description",
            "brand_additional_products",
            "attribute_id",
            "name",
            "logo",
            "option_id",
            "is_featured",
            "attribute_code"
        )

    /**
     * Shared by all seven String properties: metaTitle, description, urlKey, metaDescription,
     * name, logo and attributeCode.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "metaTitle")

    /**
     * The element type is the boxed Integer class because a generic List cannot hold a primitive;
     * Types.newParameterizedType builds the List<Integer> type that moshi resolves to a collection
     * adapter.
     */
    private val listOfIntAdapter:JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Integer::class.java),
        emptySet(),
        "websiteIds"
    )

    /**
     * Handles the nested object under extension_attributes; the adapter moshi returns for this
     * type decides how that object's own keys are read and written.
     */
    private val brandInfoExtensionAttributesAdapter:JsonAdapter<BrandInfoExtensionAttributes> = moshi.adapter(
        BrandInfoExtensionAttributes::class.javaObjectType,
        emptySet(),
        "extensionAttributes"
    )

    private val listOfBrandContentAdapter:JsonAdapter<List<BrandContent>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BrandContent::class.java),
        emptySet(),
        "content"
    )

    /**
     * Shared by brandId, attributeId and optionId, and looked up with the primitive int class.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "brandId")

    private val listOfBrandAdditionalProductAdapter:JsonAdapter<List<BrandAdditionalProduct>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BrandAdditionalProduct::class.java),
        emptySet(),
        "brandAdditionalProducts"
    )

    /**
     * Primitive boolean adapter for isFeatured.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isFeatured")


    override fun toJson(writer: JsonWriter, value: BrandInfo?) {
        // The model itself may not be null; only a nullSafe() wrapper lets a null BrandInfo be
        // written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is always written, nested values included, in the same order as options, so
        // reading the output back finds all fifteen keys.
        writer.beginObject()
        writer.name("meta_title")
        stringAdapter.toJson(writer, value.metaTitle)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("website_ids")
        listOfIntAdapter.toJson(writer, value.websiteIds)
        writer.name("extension_attributes")
        brandInfoExtensionAttributesAdapter.toJson(writer, value.extensionAttributes)
        writer.name("content")
        listOfBrandContentAdapter.toJson(writer, value.content)
        writer.name("brand_id")
        intAdapter.toJson(writer, value.brandId)
        writer.name("url_key")
        stringAdapter.toJson(writer, value.urlKey)
        writer.name("meta_description")
        stringAdapter.toJson(writer, value.metaDescription)
        writer.name("brand_additional_products")
        listOfBrandAdditionalProductAdapter.toJson(writer, value.brandAdditionalProducts)
        writer.name("attribute_id")
        intAdapter.toJson(writer, value.attributeId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("logo")
        stringAdapter.toJson(writer, value.logo)
        writer.name("option_id")
        intAdapter.toJson(writer, value.optionId)
        writer.name("is_featured")
        booleanAdapter.toJson(writer, value.isFeatured)
        writer.name("attribute_code")
        stringAdapter.toJson(writer, value.attributeCode)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): BrandInfo {

        // Each local stays null until its key is read, so null here means the key was absent; keys
        // present with a null value are rejected in the branches below.
        var metaTitle: String? = null
        var description: String? = null
        var websiteIds:List<Int>? = null
        var extensionAttributes:BrandInfoExtensionAttributes? =null
        var content:List<BrandContent>? =null
        var brandId:Int? = null
        var urlKey:String? = null
        var metaDescription:String? = null
        var brandAdditionalProducts:List<BrandAdditionalProduct>? =null
        var attributeId :Int? = null
        var name:String? = null
        var logo:String? = null
        var optionId:Int? = null
        var isFeatured:Boolean? = null
        var attributeCode :String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Index -1 means the name matched none of the fifteen options; skipping the
                    // name and the value, however deeply nested, leaves the reader at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key appears twice, the later value overwrites the earlier one; an
                    // explicit null stops parsing with the JSON path of the bad value.
                    metaTitle = stringAdapter.fromJson(reader)
                    if (metaTitle == null) {
                        throw JsonDataException("Non-null value 'metaTitle' was null at ${reader.path}")
                    }
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw JsonDataException("Non-null value 'description' was null at ${reader.path}")
                    }
                }
                2 -> {
                    websiteIds = listOfIntAdapter.fromJson(reader)
                    if (websiteIds == null) {
                        throw JsonDataException("Non-null value 'websiteIds' was null at ${reader.path}")
                    }
                }
                3 -> {
                    // The child adapter consumes the whole nested extension_attributes object
                    // before the loop moves to the next key.
                    extensionAttributes = brandInfoExtensionAttributesAdapter.fromJson(reader)
                    if (extensionAttributes == null) {
                        throw JsonDataException("Non-null value 'extensionAttributes' was null at ${reader.path}")
                    }
                }
                4 -> {
                    // An empty content array is accepted and yields an empty list; only a null is
                    // rejected.
                    content = listOfBrandContentAdapter.fromJson(reader)
                    if (content == null) {
                        throw JsonDataException("Non-null value 'content' was null at ${reader.path}")
                    }
                }
                5 -> {
                    brandId = intAdapter.fromJson(reader)
                    if (brandId == null) {
                        throw JsonDataException("Non-null value 'brandId' was null at ${reader.path}")
                    }
                }
                6 -> {
                    urlKey = stringAdapter.fromJson(reader)
                    if (urlKey == null) {
                        throw JsonDataException("Non-null value 'urlKey' was null at ${reader.path}")
                    }
                }
                7 -> {
                    metaDescription = stringAdapter.fromJson(reader)
                    if (metaDescription == null) {
                        throw JsonDataException("Non-null value 'metaDescription' was null at ${reader.path}")
                    }
                }
                8 -> {
                    brandAdditionalProducts = listOfBrandAdditionalProductAdapter.fromJson(reader)
                    if (brandAdditionalProducts == null) {
                        throw JsonDataException("Non-null value 'brandAdditionalProducts' was null at ${reader.path}")
                    }
                }
                9 -> {
                    attributeId = intAdapter.fromJson(reader)
                    if (attributeId == null) {
                        throw JsonDataException("Non-null value 'attributeId' was null at ${reader.path}")
                    }
                }
                10 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
                    }
                }
                11 -> {
                    logo = stringAdapter.fromJson(reader)
                    if (logo == null) {
                        throw JsonDataException("Non-null value 'logo' was null at ${reader.path}")
                    }
                }
                12 -> {
                    optionId = intAdapter.fromJson(reader)
                    if (optionId == null) {
                        throw JsonDataException("Non-null value 'optionId' was null at ${reader.path}")
                    }
                }
                13 -> {
                    isFeatured = booleanAdapter.fromJson(reader)
                    if (isFeatured == null) {
                        throw JsonDataException("Non-null value 'isFeatured' was null at ${reader.path}")
                    }
                }
                14 -> {
                    attributeCode = stringAdapter.fromJson(reader)
                    if (attributeCode == null) {
                        throw JsonDataException("Non-null value 'attributeCode' was null at ${reader.path}")
                    }
                }
            }
        }
        // endObject consumes the closing brace, so when fromJson returns, the reader is just past
        // this object.
        reader.endObject()
        // The right side of each Elvis runs only when its local is null, so a fresh BrandInfo() is
        // built once per missing key. For example {"brand_id": 7, "name": "X"} yields brandId 7
        // and name X, with the other thirteen fields taken from defaults.
        return BrandInfo().copy(
            metaTitle = metaTitle?: BrandInfo().metaTitle,
            description = description ?: BrandInfo().description,
            websiteIds = websiteIds ?: BrandInfo().websiteIds,
            extensionAttributes = extensionAttributes ?: BrandInfo().extensionAttributes,
            content = content ?: BrandInfo().content,
            brandId = brandId ?: BrandInfo().brandId,
            urlKey = urlKey ?: BrandInfo().urlKey,
            metaDescription = metaDescription ?: BrandInfo().metaDescription,
            brandAdditionalProducts = brandAdditionalProducts ?: BrandInfo().brandAdditionalProducts,
            attributeId = attributeId?: BrandInfo().attributeId,
            name = name ?: BrandInfo().name,
            logo = logo ?: BrandInfo().logo,
            optionId = optionId ?: BrandInfo().optionId,
            isFeatured = isFeatured ?: BrandInfo().isFeatured,
            attributeCode = attributeCode ?: BrandInfo().attributeCode
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(BrandInfo)"
}
