/*
 * Holds the store code, t1c number, device id and client name as JSON fields, with empty-string
 * defaults and client defaulting to "android", and is Parcelable so it can travel between Android
 * components.
 */
package th.co.talsabex.topsbox.enter.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class EnterInfo(
    @Json(name = "store_code") val storeCode: String = "",
    @Json(name = "t1c") val t1CNo: String = "",
    @Json(name = "device_id") val deviceId: String = "",
    @Json(name = "client") val client: String = "android"
) : Parcelable
