/*
 * Converts AttributeInfo objects to and from JSON objects with snake_case keys, using Moshi. The
 * constructor resolves one delegate adapter per value type, and fromJson and toJson reuse them for
 * every call. fromJson streams the object key by key into nullable locals, then fills any key that
 * was absent from a default AttributeInfo. toJson writes all thirty-three keys in a fixed order,
 * whatever the values are. Keys that are not known are skipped when reading, and an explicit JSON
 * null for a known key stops parsing with JsonDataException.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Every delegate adapter is looked up from the given Moshi once, when the adapter is built, so a
 * Moshi that cannot supply an adapter for FrontendLabel, ValidationRule, CustomAttribute or Option
 * fails here rather than on the first parse.
 */
class AttributeInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AttributeInfo>() {
    /**
     * selectName returns the position of the matched key in this list, and the when branches in
     * fromJson depend on that number. For example, "attribute_code" is entry 32. Inserting,
     * removing or reordering an entry shifts every index after it, so the branches must be
     * renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_html_allowed_on_front",
            "is_visible_in_grid", "frontend_labels", "backend_type", "is_visible_on_front",
            "is_wysiwyg_enabled", "is_unique", "used_for_sort_by", "entity_type_id", "frontend_input",
            "is_user_defined", "validation_rules", "custom_attributes", "is_filterable_in_grid",
            "is_used_for_promo_rules", "is_required", "used_in_product_listing", "scope", "options",
            "is_filterable", "is_comparable", "is_searchable", "is_visible_in_advanced_search",
            "is_visible", "is_filterable_in_search", "default_value", "is_used_in_grid",
            "default_frontend_label", "attribute_id", "apply_to", "position", "source_model",
            "attribute_code")

    /**
     * A single boolean adapter serves every key read as a Boolean. Some keys whose names start
     * with "is_" are read with the String adapter instead, so the JSON type for each key must
     * match the adapter chosen for it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isHtmlAllowedOnFront")

    /**
     * The list adapters hand each element to Moshi's adapter for the element type, so how a
     * FrontendLabel, ValidationRule, CustomAttribute or Option is parsed is decided by whatever
     * Moshi resolves for that class.
     */
    private val listOfFrontendLabelAdapter: JsonAdapter<List<FrontendLabel>> =
            moshi.adapter<List<FrontendLabel>>(Types.newParameterizedType(List::class.java,
                    FrontendLabel::class.java), emptySet(), "frontendLabels")

    /**
     * Shared by every String-typed key, including is_visible_on_front, is_unique, is_comparable,
     * is_searchable and entity_type_id.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "backendType")

    private val listOfValidationRuleAdapter: JsonAdapter<List<ValidationRule>> =
            moshi.adapter<List<ValidationRule>>(Types.newParameterizedType(List::class.java,
                    ValidationRule::class.java), emptySet(), "validationRules")

    private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> =
            moshi.adapter<List<CustomAttribute>>(Types.newParameterizedType(List::class.java,
                    CustomAttribute::class.java), emptySet(), "customAttributes")

    private val listOfOptionAdapter: JsonAdapter<List<Option>> =
            moshi.adapter<List<Option>>(Types.newParameterizedType(List::class.java, Option::class.java),
                    emptySet(), "options")

    /**
     * Shared by attribute_id and position, the only two keys read as Int.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "attributeId")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "applyTo")

    /**
     * Reads exactly one JSON object. Each recognised key writes its local variable, and the object
     * is then assembled from those locals, with defaults filling the gaps.
     */
    override fun fromJson(reader: JsonReader): AttributeInfo {
        // A null in any of these locals means "key not seen", not "JSON null", because an explicit
        // null throws before it is assigned.
        var isHtmlAllowedOnFront: Boolean? = null
        var isVisibleInGrid: Boolean? = null
        var frontendLabels: List<FrontendLabel>? = null
        var backendType: String? = null
        var isVisibleOnFront: String? = null
        var isWysiwygEnabled: Boolean? = null
        var isUnique: String? = null
        var usedForSortBy: Boolean? = null
        var entityTypeId: String? = null
        var frontendInput: String? = null
        var isUserDefined: Boolean? = null
        var validationRules: List<ValidationRule>? = null
        var customAttributes: List<CustomAttribute>? = null
        var isFilterableInGrid: Boolean? = null
        var isUsedForPromoRules: String? = null
        var isRequired: Boolean? = null
        var usedInProductListing: String? = null
        var scope: String? = null
        var options_: List<Option>? = null
        var isFilterable: Boolean? = null
        var isComparable: String? = null
        var isSearchable: String? = null
        var isVisibleInAdvancedSearch: String? = null
        var isVisible: Boolean? = null
        var isFilterableInSearch: Boolean? = null
        var defaultValue: String? = null
        var isUsedInGrid: Boolean? = null
        var defaultFrontendLabel: String? = null
        var attributeId: Int? = null
        var applyTo: List<String>? = null
        var position: Int? = null
        var sourceModel: String? = null
        var attributeCode: String? = null
        // The reader must be positioned at an object. An array or primitive at this point makes
        // Moshi throw instead of returning an AttributeInfo.
        reader.beginObject()
        // If a key appears twice, the branch runs twice and the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            // With JSON such as {"scope":"global","extra":1}, "scope" matches index 17 and is
            // stored, while "extra" yields -1 and is discarded by the last branch.
            when (reader.selectName(options)) {
                // Every branch follows this pattern: a present key whose value is null aborts the
                // whole parse, with the reader path in the message, instead of falling back to the
                // default.
                0 -> isHtmlAllowedOnFront = booleanAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'isHtmlAllowedOnFront' was null at ${reader.path}")
                1 -> isVisibleInGrid = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'isVisibleInGrid' was null at ${reader.path}")
                2 -> frontendLabels = listOfFrontendLabelAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'frontendLabels' was null at ${reader.path}")
                3 -> backendType = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'backendType' was null at ${reader.path}")
                4 -> isVisibleOnFront = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'isVisibleOnFront' was null at ${reader.path}")
                5 -> isWysiwygEnabled = booleanAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'isWysiwygEnabled' was null at ${reader.path}")
                6 -> isUnique = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'isUnique' was null at ${reader.path}")
                7 -> usedForSortBy = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'usedForSortBy' was null at ${reader.path}")
                8 -> entityTypeId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'entityTypeId' was null at ${reader.path}")
                9 -> frontendInput = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'frontendInput' was null at ${reader.path}")
                10 -> isUserDefined = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'isUserDefined' was null at ${reader.path}")
                11 -> validationRules = listOfValidationRuleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'validationRules' was null at ${reader.path}")
                12 -> customAttributes = listOfCustomAttributeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'customAttributes' was null at ${reader.path}")
                13 -> isFilterableInGrid = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isFilterableInGrid' was null at ${reader.path}")
                14 -> isUsedForPromoRules = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isUsedForPromoRules' was null at ${reader.path}")
                15 -> isRequired = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isRequired' was null at ${reader.path}")
                16 -> usedInProductListing = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'usedInProductListing' was null at ${reader.path}")
                17 -> scope = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'scope' was null at ${reader.path}")
                // The local is named options_ so that it does not shadow the options field, which
                // selectName reads on every pass through the loop.
                18 -> options_ = listOfOptionAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'options_' was null at ${reader.path}")
                19 -> isFilterable = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isFilterable' was null at ${reader.path}")
                20 -> isComparable = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isComparable' was null at ${reader.path}")
                21 -> isSearchable = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isSearchable' was null at ${reader.path}")
                22 -> isVisibleInAdvancedSearch = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isVisibleInAdvancedSearch' was null at ${reader.path}")
                23 -> isVisible = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isVisible' was null at ${reader.path}")
                24 -> isFilterableInSearch = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isFilterableInSearch' was null at ${reader.path}")
                25 -> defaultValue = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'defaultValue' was null at ${reader.path}")
                26 -> isUsedInGrid = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isUsedInGrid' was null at ${reader.path}")
                27 -> defaultFrontendLabel = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'defaultFrontendLabel' was null at ${reader.path}")
                28 -> attributeId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'attributeId' was null at ${reader.path}")
                29 -> applyTo = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'applyTo' was null at ${reader.path}")
                30 -> position = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'position' was null at ${reader.path}")
                31 -> sourceModel = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'sourceModel' was null at ${reader.path}")
                32 -> attributeCode = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'attributeCode' was null at ${reader.path}")
                -1 -> {
                    // Unknown keys are consumed name first, then value, so that a nested object or
                    // array under an unrecognised key is skipped as a whole and the loop resumes
                    // at the next sibling key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closes the object, so the reader is left just past it for whoever called this adapter.
        reader.endObject()
        // Arguments are passed by position, in JSON-key order, so that order must match
        // AttributeInfo's primary constructor parameter order; adding or moving a property there
        // requires the same change here. AttributeInfo must also be constructible with no
        // arguments, since a new default instance supplies each missing value. For example, if
        // "position" is absent, the result takes position from AttributeInfo().
        return AttributeInfo().copy(isHtmlAllowedOnFront ?: AttributeInfo().isHtmlAllowedOnFront,
                isVisibleInGrid ?: AttributeInfo().isVisibleInGrid, frontendLabels
                ?: AttributeInfo().frontendLabels, backendType ?: AttributeInfo().backendType,
                isVisibleOnFront ?: AttributeInfo().isVisibleOnFront,
                isWysiwygEnabled ?: AttributeInfo().isWysiwygEnabled,
                isUnique ?: AttributeInfo().isUnique, usedForSortBy
                ?: AttributeInfo().usedForSortBy, entityTypeId ?: AttributeInfo().entityTypeId,
                frontendInput ?: AttributeInfo().frontendInput, isUserDefined
                ?: AttributeInfo().isUserDefined, validationRules ?: AttributeInfo().validationRules,
                customAttributes ?: AttributeInfo().customAttributes, isFilterableInGrid
                ?: AttributeInfo().isFilterableInGrid, isUsedForPromoRules
                ?: AttributeInfo().isUsedForPromoRules, isRequired
                ?: AttributeInfo().isRequired,
                usedInProductListing ?: AttributeInfo().usedInProductListing,
                scope ?: AttributeInfo().scope, options_ ?: AttributeInfo().options, isFilterable
                ?: AttributeInfo().isFilterable, isComparable ?: AttributeInfo().isComparable,
                isSearchable ?: AttributeInfo().isSearchable, isVisibleInAdvancedSearch
                ?: AttributeInfo().isVisibleInAdvancedSearch,
                isVisible ?: AttributeInfo().isVisible, isFilterableInSearch
                ?: AttributeInfo().isFilterableInSearch,
                defaultValue ?: AttributeInfo().defaultValue, isUsedInGrid
                ?: AttributeInfo().isUsedInGrid, defaultFrontendLabel
                ?: AttributeInfo().defaultFrontendLabel, attributeId
                ?: AttributeInfo().attributeId, applyTo ?: AttributeInfo().applyTo,
                position ?: AttributeInfo().position, sourceModel ?: AttributeInfo().sourceModel,
                attributeCode ?: AttributeInfo().attributeCode)
    }

    /**
     * Writes one JSON object with every key, in the same order as the options list. Each value is
     * passed to the delegate for its type, so nested lists are written by the element adapters.
     */
    override fun toJson(writer: JsonWriter, value: AttributeInfo?) {
        // A null AttributeInfo is refused outright. Callers that need JSON null must use the
        // nullSafe() wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // No key is left out based on its value. A default or empty value is written just like any
        // other, so reading the output back yields the same value for each key.
        writer.beginObject()
        writer.name("is_html_allowed_on_front")
        booleanAdapter.toJson(writer, value.isHtmlAllowedOnFront)
        writer.name("is_visible_in_grid")
        booleanAdapter.toJson(writer, value.isVisibleInGrid)
        writer.name("frontend_labels")
        listOfFrontendLabelAdapter.toJson(writer, value.frontendLabels)
        writer.name("backend_type")
        stringAdapter.toJson(writer, value.backendType)
        writer.name("is_visible_on_front")
        stringAdapter.toJson(writer, value.isVisibleOnFront)
        writer.name("is_wysiwyg_enabled")
        booleanAdapter.toJson(writer, value.isWysiwygEnabled)
        writer.name("is_unique")
        stringAdapter.toJson(writer, value.isUnique)
        writer.name("used_for_sort_by")
        booleanAdapter.toJson(writer, value.usedForSortBy)
        writer.name("entity_type_id")
        stringAdapter.toJson(writer, value.entityTypeId)
        writer.name("frontend_input")
        stringAdapter.toJson(writer, value.frontendInput)
        writer.name("is_user_defined")
        booleanAdapter.toJson(writer, value.isUserDefined)
        writer.name("validation_rules")
        listOfValidationRuleAdapter.toJson(writer, value.validationRules)
        writer.name("custom_attributes")
        listOfCustomAttributeAdapter.toJson(writer, value.customAttributes)
        writer.name("is_filterable_in_grid")
        booleanAdapter.toJson(writer, value.isFilterableInGrid)
        writer.name("is_used_for_promo_rules")
        stringAdapter.toJson(writer, value.isUsedForPromoRules)
        writer.name("is_required")
        booleanAdapter.toJson(writer, value.isRequired)
        writer.name("used_in_product_listing")
        stringAdapter.toJson(writer, value.usedInProductListing)
        writer.name("scope")
        stringAdapter.toJson(writer, value.scope)
        // The "options" key is filled from value.options, the property that fromJson sets from the
        // local options_.
        writer.name("options")
        listOfOptionAdapter.toJson(writer, value.options)
        writer.name("is_filterable")
        booleanAdapter.toJson(writer, value.isFilterable)
        writer.name("is_comparable")
        stringAdapter.toJson(writer, value.isComparable)
        writer.name("is_searchable")
        stringAdapter.toJson(writer, value.isSearchable)
        writer.name("is_visible_in_advanced_search")
        stringAdapter.toJson(writer, value.isVisibleInAdvancedSearch)
        writer.name("is_visible")
        booleanAdapter.toJson(writer, value.isVisible)
        writer.name("is_filterable_in_search")
        booleanAdapter.toJson(writer, value.isFilterableInSearch)
        writer.name("default_value")
        stringAdapter.toJson(writer, value.defaultValue)
        writer.name("is_used_in_grid")
        booleanAdapter.toJson(writer, value.isUsedInGrid)
        writer.name("default_frontend_label")
        stringAdapter.toJson(writer, value.defaultFrontendLabel)
        writer.name("attribute_id")
        intAdapter.toJson(writer, value.attributeId)
        writer.name("apply_to")
        listOfStringAdapter.toJson(writer, value.applyTo)
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.name("source_model")
        stringAdapter.toJson(writer, value.sourceModel)
        writer.name("attribute_code")
        stringAdapter.toJson(writer, value.attributeCode)
        // Closes the object, which balances the beginObject above. Returning early between the two
        // calls would leave the writer with an unclosed object.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapter's target type, so a log line or error message shows
     * which adapter was involved.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(AttributeInfo)"
    }
}
