/*
 * Pairs a store id with its label for Moshi JSON and Android parcels; missing fields default to 0
 * and empty.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class StoreLabel(
    @Json(name = "store_id")
    val storeId: Int = 0,
    @Json(name = "store_label")
    val storeLabel: String = ""
) : Parcelable
