/*
 * Holds search suggestion lists for products, categories and attributes, each defaulting to empty
 * when its key is absent. The attributes property is read from the JSON key "product_attributes",
 * not "attributes".
 */
package tech.valteno.mmonetworking.model.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.SuggestionAttribute
import tech.valteno.mmonetworking.model.SuggestionCategory
import tech.valteno.mmonetworking.model.SuggestionProduct

@JsonClass(generateAdapter = true)
@Parcelize
data class SuggestionResponse(
    @Json(name = "products")
    val products: List<SuggestionProduct> = listOf(),
    @Json(name = "categories")
    val categories: List<SuggestionCategory> = listOf(),
    @Json(name = "product_attributes")
    val attributes: List<SuggestionAttribute> = listOf()
) : Parcelable
