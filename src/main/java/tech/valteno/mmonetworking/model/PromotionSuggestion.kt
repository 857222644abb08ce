/*
 * Pairs a SKU with a nested extension-attributes object, both mapped to JSON keys and parcelable;
 * when no attributes are given, a default-constructed instance is used.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PromotionSuggestion(
        @Json(name = "sku")
        val sku:String = "",

        @Json(name = "extension_attributes")
        val extensionAttributes: PromotionSuggestionExtensionAttributes = PromotionSuggestionExtensionAttributes()
):Parcelable
