/*
 * Types a suggestion attribute by its slug, which serves both as its Moshi JSON name and for
 * lookup, and lets the value travel as a Parcelable.
 */
package tech.valteno.mmonetworking.model.constant

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * tipe atribut suggestion, slug yang tidak dikenal menjadi [UNKNOWN]
 */
@Parcelize
enum class SuggestionAttributeType(
    val slug: String
) : Parcelable {
    @Json(name = "brand_name")
    BRAND("brand_name"),

    @Json(name = "")
    UNKNOWN("");

    companion object
    {
        private val slugMap = values().associateBy {
            it.slug
        }

        fun fromSuggestionAttributeTypeSlug(slug: String): SuggestionAttributeType
        {
            // Matching is case-sensitive, unlike the other slug lookups, so "Brand_Name" becomes
            // UNKNOWN.
            return slugMap[slug] ?: UNKNOWN
        }
    }
}
