/*
 * Wraps a list of wish-list items under the JSON key items, defaulting to an empty, parcelable
 * list.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class WishListItems(
    @Json(name = "items")
    val items: List<WishListItem> = listOf()
) : Parcelable
