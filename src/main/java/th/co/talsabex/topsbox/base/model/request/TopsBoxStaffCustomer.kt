/*
 * Carries a customer's device id, name, email and last name, mapped to snake_case JSON keys and
 * passable as a Parcelable; every field defaults to an empty string.
 */
package th.co.talsabex.topsbox.base.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TopsBoxStaffCustomer(
        @Json(name = "device_id")
        val deviceId: String = "",
        @Json(name = "name")
        val name: String = "",
        @Json(name = "email")
        val email: String = "",
        @Json(name = "lastname")
        val lastname: String = ""
) : Parcelable
