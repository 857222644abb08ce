/*
 * Pairs a store id with a label, mapped from snake_case JSON keys by Moshi and sent through
 * Android Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FrontendLabel(
    @Json(name = "store_id")
    val storeId: Int = 0,
    @Json(name = "label")
    val label: String = ""
) : Parcelable
