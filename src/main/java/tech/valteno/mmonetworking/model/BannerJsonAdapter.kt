/*
 * Converts a Banner to and from a flat JSON object with seventeen snake_case keys, each mapped to
 * a camelCase property. Six adapters are resolved from Moshi once, at construction: list of ints,
 * boolean, int, string, the nested extension attribute, and an int-to-int map carrying the
 * SlidePosition qualifier. Fields of the same type share one adapter. fromJson gathers values into
 * nullable locals and overlays them on a default Banner. toJson writes every property in a fixed
 * order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import tech.valteno.mmonetworking.adapter.qualifier.SlidePosition

internal class BannerJsonAdapter(moshi: Moshi) : JsonAdapter<Banner>() {
    /**
     * The position of each name here is the number selectName returns, and it must match the when
     * branch in fromJson. For example, "id" sits at index 12, so branch 12 assigns id. Inserting a
     * name means renumbering every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slide_ids", "display_arrows",
            "pause_time_between_transitions", "page_type", "slide_transition_speed",
            "product_condition", "extension_attributes", "is_random_order_image",
            "animation_effect", "is_stop_animation_mouse_on_banner", "display_bullets", "name",
            "id", "position", "category_ids", "slide_position", "status")

    /**
     * The element type uses Int's object type because a generic List holds boxed integers and
     * cannot hold primitives.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    Int::class.javaObjectType), emptySet(), "slideIds")

    /**
     * This single adapter also serves isRandomOrderImage, isStopAnimationMouseOnBanner and
     * displayBullets, even though it names only displayArrows.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "displayArrows")

    /**
     * Shared by pauseTimeBetweenTransitions, pageType, slideTransitionSpeed, animationEffect, id,
     * position and status.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "pauseTimeBetweenTransitions")

    /**
     * Shared by productCondition, name and categoryIds. categoryIds is read as one string, not as
     * a list.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "productCondition")

    private val bannerExtensionAttributeAdapter: JsonAdapter<BannerExtensionAttribute> =
            moshi.adapter(BannerExtensionAttribute::class.java, emptySet(),
            "bannerExtensionAttribute")

    /**
     * The qualifier on this property is read back by getFieldJsonQualifierAnnotations using the
     * field name given as a string. Moshi then returns the adapter registered for SlidePosition
     * instead of a plain Map<Int, Int> adapter. Renaming the property without changing that string
     * would lose the qualifier.
     */
    @SlidePosition
    private val mapOfIntIntAtSlidePositionAdapter: JsonAdapter<Map<Int, Int>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType), Types.getFieldJsonQualifierAnnotations(
                            BannerJsonAdapter::class.java, "mapOfIntIntAtSlidePositionAdapter"),
                    "slidePosition")

    /**
     * Each local starts as null, meaning the key has not been seen. If a key appears twice, the
     * later value replaces the earlier one.
     */
    public override fun fromJson(reader: JsonReader): Banner {
        var slideIds: List<Int>? = null
        var displayArrows: Boolean? = null
        var pauseTimeBetweenTransitions: Int? = null
        var pageType: Int? = null
        var slideTransitionSpeed: Int? = null
        var productCondition: String? = null
        var bannerExtensionAttribute: BannerExtensionAttribute? = null
        var isRandomOrderImage: Boolean? = null
        var animationEffect: Int? = null
        var isStopAnimationMouseOnBanner: Boolean? = null
        var displayBullets: Boolean? = null
        var name: String? = null
        var id: Int? = null
        var position: Int? = null
        var categoryIds: String? = null
        var slidePosition: Map<Int, Int>? = null
        var status: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws JsonDataException with the reader's current path.
                // Only a key that is absent falls back to the Banner default, and the same rule
                // holds for every branch below.
                0 -> slideIds = listOfIntAdapter.fromJson(reader) ?: throw
                JsonDataException("Non-null value 'slideIds' was null at " + reader.path)

                1 -> displayArrows = booleanAdapter.fromJson(reader) ?: throw
                JsonDataException("Non-null value 'displayArrows' was null at " + reader.path)

                2 -> pauseTimeBetweenTransitions = intAdapter.fromJson(reader) ?: throw
                JsonDataException("Non-null value 'pauseTimeBetweenTransitions' was null at " +
                        reader.path)

                3 -> pageType = intAdapter.fromJson(reader) ?: throw
                JsonDataException("Non-null value 'pageType' was null at " + reader.path)

                4 -> slideTransitionSpeed = intAdapter.fromJson(reader) ?: throw
                JsonDataException("Non-null value 'slideTransitionSpeed' was null at " +
                        reader.path)

                5 -> productCondition = stringAdapter.fromJson(reader) ?: throw
                JsonDataException("Non-null value 'productCondition' was null at " +
                        reader.path)

                // The nested object under "extension_attributes" is read in full by its own
                // adapter before the loop moves on to the next key.
                6 -> bannerExtensionAttribute = bannerExtensionAttributeAdapter.fromJson(reader) ?: throw
                JsonDataException("Non-null value 'bannerExtensionAttribute' was null at " +
                        reader.path)

                7 -> isRandomOrderImage = booleanAdapter.fromJson(reader) ?: throw
                JsonDataException("Non-null value 'isRandomOrderImage' was null at " +
                        reader.path)

                8 -> animationEffect = intAdapter.fromJson(reader) ?: throw
                JsonDataException("Non-null value 'animationEffect' was null at " + reader.path)

                9 -> isStopAnimationMouseOnBanner = booleanAdapter.fromJson(reader) ?: throw
                JsonDataException("Non-null value 'isStopAnimationMouseOnBanner' was null at " +
                        reader.path)

                10 -> displayBullets = booleanAdapter.fromJson(reader) ?: throw
                JsonDataException("Non-null value 'displayBullets' was null at " +
                        reader.path)

                11 -> name = stringAdapter.fromJson(reader) ?: throw
                JsonDataException("Non-null value 'name' was null at " + reader.path)

                12 -> id = intAdapter.fromJson(reader) ?: throw
                JsonDataException("Non-null value 'id' was null at " + reader.path)

                13 -> position = intAdapter.fromJson(reader) ?: throw
                JsonDataException("Non-null value 'position' was null at " + reader.path)

                14 -> categoryIds = stringAdapter.fromJson(reader) ?: throw
                JsonDataException("Non-null value 'categoryIds' was null at " + reader.path)

                // The map is decoded by the qualified adapter, so its JSON shape is whatever that
                // adapter accepts, not necessarily a plain object.
                15 -> slidePosition = mapOfIntIntAtSlidePositionAdapter.fromJson(reader) ?: throw
                JsonDataException("Non-null value 'slidePosition' was null at " + reader.path)

                16 -> status = intAdapter.fromJson(reader) ?: throw
                JsonDataException("Non-null value 'status' was null at " + reader.path)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace, so an enclosing reader, such as one reading the items
        // list of a page, can continue with the next element.
        reader.endObject()
        // Requires Banner to have a default for every parameter. For example, {"id": 5} produces a
        // Banner with id 5 and every other property at its default.
        val result = Banner()
        return result.copy(
                slideIds = slideIds ?: result.slideIds,
                displayArrows = displayArrows ?: result.displayArrows,
                pauseTimeBetweenTransitions = pauseTimeBetweenTransitions ?:
                result.pauseTimeBetweenTransitions,
                pageType = pageType ?: result.pageType,
                slideTransitionSpeed = slideTransitionSpeed ?: result.slideTransitionSpeed,
                productCondition = productCondition ?: result.productCondition,
                bannerExtensionAttribute = bannerExtensionAttribute ?:
                result.bannerExtensionAttribute,
                isRandomOrderImage = isRandomOrderImage ?: result.isRandomOrderImage,
                animationEffect = animationEffect ?: result.animationEffect,
                isStopAnimationMouseOnBanner = isStopAnimationMouseOnBanner ?:
                result.isStopAnimationMouseOnBanner,
                displayBullets = displayBullets ?: result.displayBullets,
                name = name ?: result.name,
                id = id ?: result.id,
                position = position ?: result.position,
                categoryIds = categoryIds ?: result.categoryIds,
                slidePosition = slidePosition ?: result.slidePosition,
                status = status ?: result.status
        )
    }

    /**
     * Writes all seventeen keys every time, including those that still hold default values, so the
     * output never relies on the reader's defaults.
     */
    public override fun toJson(writer: JsonWriter, value: Banner?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slide_ids")
        listOfIntAdapter.toJson(writer, value.slideIds)

        writer.name("display_arrows")
        booleanAdapter.toJson(writer, value.displayArrows)

        writer.name("pause_time_between_transitions")
        intAdapter.toJson(writer, value.pauseTimeBetweenTransitions)

        writer.name("page_type")
        intAdapter.toJson(writer, value.pageType)

        writer.name("slide_transition_speed")
        intAdapter.toJson(writer, value.slideTransitionSpeed)

        writer.name("product_condition")
        stringAdapter.toJson(writer, value.productCondition)

        // The key name differs from the property name bannerExtensionAttribute, matching what
        // fromJson reads at index 6.
        writer.name("extension_attributes")
        bannerExtensionAttributeAdapter.toJson(writer, value.bannerExtensionAttribute)

        writer.name("is_random_order_image")
        booleanAdapter.toJson(writer, value.isRandomOrderImage)

        writer.name("animation_effect")
        intAdapter.toJson(writer, value.animationEffect)

        writer.name("is_stop_animation_mouse_on_banner")
        booleanAdapter.toJson(writer, value.isStopAnimationMouseOnBanner)

        writer.name("display_bullets")
        booleanAdapter.toJson(writer, value.displayBullets)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("position")
        intAdapter.toJson(writer, value.position)

        writer.name("category_ids")
        stringAdapter.toJson(writer, value.categoryIds)

        // Uses the same qualified adapter as fromJson, so slide_position is written in the form
        // that fromJson reads back.
        writer.name("slide_position")
        mapOfIntIntAtSlidePositionAdapter.toJson(writer, value.slidePosition)

        writer.name("status")
        intAdapter.toJson(writer, value.status)

        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(Banner)"
}
