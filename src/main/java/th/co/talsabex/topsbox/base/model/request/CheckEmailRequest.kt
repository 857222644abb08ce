/*
 * Holds an email and a website id, written as customerEmail and websiteId in JSON, and is
 * Parcelable for passing between Android components.
 */
package th.co.talsabex.topsbox.base.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CheckEmailRequest (
        @Json(name = "customerEmail") val email: String = "",
        @Json(name = "websiteId") val websiteId: Int = 0
) : Parcelable
