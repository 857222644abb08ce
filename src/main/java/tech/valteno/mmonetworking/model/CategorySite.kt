package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * [CategorySite] model
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CategorySite(
  @Json(name = "is_active") val isActive: Boolean = false,
  @Json(name = "level") val level: Int = 0,
  @Json(name = "parent_id") val parentId: Int = 0,
  @Json(name = "product_count") val productCount: Int = 0,
  @Json(name = "name") val name: String = "",
  @Json(name = "id") val id: Int = 0,
  @Json(name = "position") val position: Int = 0,
  @Json(name = "children_data") val childrenData: List<CategorySite> = emptyList()
) : Parcelable
