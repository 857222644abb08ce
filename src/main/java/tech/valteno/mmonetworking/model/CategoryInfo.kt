/*
 * Models one category record that Moshi reads from and writes to JSON with snake_case keys, and
 * that can be passed between Android components as a Parcelable. Each field has a default that is
 * used when its key is missing. The two timestamps default to the current UTC time. The derived
 * properties read the icon and image paths from the custom attribute list, and the product count
 * from the nested extension attributes.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
@Parcelize
data class CategoryInfo(
    @Json(name = "is_active")
    val isActive: Boolean = false,
    @Json(name = "level")
    val level: Int = 0,
    @Json(name = "created_at")
    val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "custom_attributes")
    val customAttributes: List<CustomAttribute> = emptyList(),
    @Json(name = "path")
    val path: String = "",
    @Json(name = "updated_at")
    val updatedAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "children")
    val children: String = "",
    @Json(name = "parent_id")
    val parentId: Int = 0,
    @Json(name = "available_sort_by")
    val availableSortBy: List<String> = mutableListOf(""),
    @Json(name = "name")
    val name: String = "",
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "position")
    val position: Int = 0,
    @Json(name = "include_in_menu")
    val includeInMenu: Boolean = false,
    @Json(name = "extension_attributes")
    val extensionAttributes: CategoryInfoExtensionAttributes = CategoryInfoExtensionAttributes()
) : Parcelable {

    /**
     * Takes the first custom attribute whose code is "icon" and returns its string value. If there
     * is no such attribute, or its value or string value is null, it returns "".
     */
    val iconPath: String
        get() {
            val customAttribute = customAttributes.firstOrNull { it.attributeCode == "icon" }
            return customAttribute?.value?.stringValue ?: ""
        }

    /**
     * Works like iconPath, but matches the attribute code "image".
     */
    val imagePath: String
        get() {
            val customAttribute = customAttributes.firstOrNull { it.attributeCode == "image" }
            return customAttribute?.value?.stringValue ?: ""
        }

    /**
     * Reads the count from the nested extension attributes, so it is 0 when the JSON had no
     * product_count.
     */
    val productCount: Int
        get() = extensionAttributes.productCount

}
