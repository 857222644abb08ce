/*
 * Holds the free-item promotion suggestions from the "free_items" JSON field, and is parcelable so
 * it can pass between Android components.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PromotionSuggestionExtensionAttributes(
    @Json(name = "free_items")
    val freeItems: List<PromotionSuggestionFreeItem> = emptyList()
) : Parcelable
