/*
 * Describes a store's type as an id, a name and a description, read from JSON by Moshi and passed
 * between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize @JsonClass(generateAdapter = true) data class StoreLocationStoreType(

		@Json(name = "id") val id: Int = 0,
		@Json(name = "name") val name: String = "",
		@Json(name = "description") val description: String = ""

) : Parcelable
