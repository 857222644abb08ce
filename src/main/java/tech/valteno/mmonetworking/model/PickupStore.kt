/*
 * Holds a pickup store's id and name plus a receiver's name and phone, mapped to snake_case JSON
 * keys and parcelable through Parcelize.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class PickupStore(
    @Json(name = "store_id")
    val storeId: Int = 0,
    @Json(name = "receiver_name")
    val receiverName: String = "",
    @Json(name = "receiver_phone")
    val receiverPhone: String = "",
    @Json(name = "store_name")
    val storeName: String = ""
) : Parcelable {

    /**
     * storeName is not checked. storeId 5 with receiver "A" and phone "" counts as empty, while a
     * blank storeName alone does not.
     */
    fun isNotEmpty(): Boolean = storeId != 0 && receiverName.isNotEmpty() && receiverPhone.isNotEmpty()
}
