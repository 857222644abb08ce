/*
 * Bundles store code, cart id, t1c, device id and client under the snake_case JSON keys shown, and
 * is parcelable between Android components. client defaults to android when not given.
 */
package th.co.talsabex.topsbox.pos.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PayAtPosQRInfo(
    @Json(name = "store_code")
    val storeCode: String = "",
    @Json(name = "cart_id")
    val cartId: Int = 0,
    @Json(name = "t1c")
    val t1CNumber: String = "",
    @Json(name = "device_id")
    val deviceId: String = "",
    @Json(name = "client")
    val client: String = "android"
) : Parcelable
