/*
 * Holds a company hierarchy node with a structure id, an entity id and type, and a parent
 * structure id.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * A missing JSON key leaves 0 or an empty string.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CompanyHierarchy(
    @Json(name = "structure_id")
    val structureId: Int = 0,
    @Json(name = "entity_id")
    val entityId: Int = 0,
    @Json(name = "entity_type")
    val entityType: String = "",
    @Json(name = "structure_parent_id")
    val structureParentId: Int = 0
) : Parcelable
