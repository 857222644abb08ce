package tech.valteno.mmonetworking.model.catalog

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
* CatalogCategory
*/
@Parcelize
@JsonClass(generateAdapter = true)
data class CatalogCategory(

        @Json(name = "category_id")
        val categoryId: Int = 0,

        @Json(name = "level")
        val level: Int = 0,

        @Json(name = "parent_id")
        val parentId: Int = 0,

        @Json(name = "name")
        val name: String = "",

        @Json(name = "is_parent")
        val isParent: Boolean = false,

        @Json(name = "url_key")
        val urlKey: String = "",

        @Json(name = "url_path")
        val urlPath: String = ""

) : Parcelable
