/*
 * Holds the single subscription flag sent as is_subscribed, which defaults to true, and can be
 * parcelled between Android components.
 */
package th.co.talsabex.topsbox.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import android.os.Parcelable

@JsonClass(generateAdapter = true)
@Parcelize
data class CustomerRegisterExtensionAttributes(
    @Json(name = "is_subscribed")
    val isSubscribed: Boolean = true
) : Parcelable
