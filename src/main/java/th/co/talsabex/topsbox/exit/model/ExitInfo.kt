/*
 * Carries the order, store, t1c number, device id and client written into an exit QR code; every
 * field has a default.
 */
package th.co.talsabex.topsbox.exit.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ExitInfo(
        @Json(name = "order_id")
        val orderId: Int = 0,

        @Json(name = "store_code")
        val storeCode: String = "",

        @Json(name = "t1c")
        val t1CNo: String = "",

        @Json(name = "device_id")
        val deviceId: String = "",

        @Json(name = "client")
        val client: String = "android"
) : Parcelable
