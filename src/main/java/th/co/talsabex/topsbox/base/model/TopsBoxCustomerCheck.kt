/*
 * Holds one customer's profile as read from JSON under snake_case keys. Every field defaults to an
 * empty string, and the class can be passed between Android components as a Parcelable.
 */
package th.co.talsabex.topsbox.base.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsBoxCustomerCheck(
        @Json(name = "prefix")
        val prefix: String = "",
        @Json(name = "firstname")
        val firstname: String = "",
        @Json(name = "lastname")
        val lastname: String = "",
        @Json(name = "profile_picture_url")
        val profilePictureUrl: String = "",
        @Json(name = "t1c_phone")
        val t1cPhone: String = "",
        @Json(name = "t1c_card")
        val t1cCard: String = "",
        @Json(name = "email")
        val email: String = ""
) : Parcelable {
    /**
     * Joins the first and last name with one space, so firstname "Ann" with an empty lastname
     * gives "Ann ", and two empty names give a single space.
     */
    val fullName: String
        get() = "$firstname $lastname"

    // A customer counts as existing once an email is known.
    fun isExist(): Boolean {
        return email.isNotEmpty()
    }
}
