package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
* Wish Lists
*/
@Parcelize
@JsonClass(generateAdapter = true)
data class WishLists (

		@Json(name = "items")
		val items: List<WishList> = emptyList()

) : Parcelable
