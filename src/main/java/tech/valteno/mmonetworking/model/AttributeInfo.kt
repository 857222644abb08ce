/*
 * Describes one attribute as a Moshi-decoded JSON object, with each snake_case key mapped to a
 * camelCase property through @Json. Moshi's generated adapter builds the instance through the
 * constructor, so any key missing from the JSON takes the default shown: false, 0, an empty string
 * or an empty list. An explicit JSON null for one of these non-null properties makes decoding fail
 * instead. Some flags are declared as String and others as Boolean, so the JSON token type must
 * match each declaration, or parsing throws. The class is also Parcelable, so a decoded instance
 * can travel through Android Bundles and Intents unchanged.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes and reads the primary-constructor properties in declaration order, so adding or
 * reordering properties changes the parcel layout on both sides at once. The nested list element
 * types must themselves be parcelable for this to compile.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AttributeInfo(
    @Json(name = "is_html_allowed_on_front")
    val isHtmlAllowedOnFront: Boolean = false,
    @Json(name = "is_visible_in_grid")
    val isVisibleInGrid: Boolean = false,
    @Json(name = "frontend_labels")
    val frontendLabels: List<FrontendLabel> = listOf(),
    @Json(name = "backend_type")
    val backendType: String = "",
    @Json(name = "is_visible_on_front")
    val isVisibleOnFront: String = "",
    @Json(name = "is_wysiwyg_enabled")
    val isWysiwygEnabled: Boolean = false,
    @Json(name = "is_unique")
    val isUnique: String = "",
    @Json(name = "used_for_sort_by")
    val usedForSortBy: Boolean = false,
    @Json(name = "entity_type_id")
    val entityTypeId: String = "",
    @Json(name = "frontend_input")
    val frontendInput: String = "",
    @Json(name = "is_user_defined")
    val isUserDefined: Boolean = false,
    @Json(name = "validation_rules")
    val validationRules: List<ValidationRule> = listOf(),
    @Json(name = "custom_attributes")
    val customAttributes: List<CustomAttribute> = listOf(),
    @Json(name = "is_filterable_in_grid")
    val isFilterableInGrid: Boolean = false,
    @Json(name = "is_used_for_promo_rules")
    val isUsedForPromoRules: String = "",
    @Json(name = "is_required")
    val isRequired: Boolean = false,
    @Json(name = "used_in_product_listing")
    val usedInProductListing: String = "",
    @Json(name = "scope")
    val scope: String = "",
    @Json(name = "options")
    val options: List<Option> = listOf(),
    @Json(name = "is_filterable")
    val isFilterable: Boolean = false,
    @Json(name = "is_comparable")
    val isComparable: String = "",
    @Json(name = "is_searchable")
    val isSearchable: String = "",
    @Json(name = "is_visible_in_advanced_search")
    val isVisibleInAdvancedSearch: String = "",
    @Json(name = "is_visible")
    val isVisible: Boolean = false,
    @Json(name = "is_filterable_in_search")
    val isFilterableInSearch: Boolean = false,
    @Json(name = "default_value")
    val defaultValue: String = "",
    @Json(name = "is_used_in_grid")
    val isUsedInGrid: Boolean = false,
    @Json(name = "default_frontend_label")
    val defaultFrontendLabel: String = "",
    @Json(name = "attribute_id")
    val attributeId: Int = 0,
    @Json(name = "apply_to")
    val applyTo: List<String> = listOf(),
    @Json(name = "position")
    val position: Int = 0,
    @Json(name = "source_model")
    val sourceModel: String = "",
    @Json(name = "attribute_code")
    val attributeCode: String = ""
) : Parcelable
