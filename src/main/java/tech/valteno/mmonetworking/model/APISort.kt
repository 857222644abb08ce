/*
 * Describes a parcelable, JSON-mapped sort on a named field, storing the direction as its slug
 * string and turning it back into a SortDirection each time sortDirection is read. The builder
 * starts with an empty field and ascending direction.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.annotation.APISearchFilterCriteriaDsl
import tech.valteno.mmonetworking.model.constant.SortDirection

@JsonClass(generateAdapter = true)
@Parcelize
data class APISort(
    @Json(name = "field") val field: String = "",
    @Json(name = "direction") val direction: String = ""
) : Parcelable {

    /**
     * Recomputed on every access from the stored slug; how an empty or unknown slug maps depends
     * on SortDirection.fromSlug.
     */
    val sortDirection: SortDirection get() = SortDirection.fromSlug(direction)

    @APISearchFilterCriteriaDsl
    data class Builder(
        private var field: String = "",
        private var direction: SortDirection = SortDirection.ASC
    ) {

        // Stores the enum's slug so the built sort holds the same string form that JSON carries.
        fun build(): APISort = APISort(field, direction.slug)

        fun direction(direction: SortDirection): Builder =
            apply { this.direction = direction }

        fun field(field: String): Builder =
            apply { this.field = field }
    }
}
