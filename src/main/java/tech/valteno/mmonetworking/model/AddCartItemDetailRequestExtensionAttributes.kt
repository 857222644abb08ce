/*
 * Carries a selected preference string for a cart item request, parcelable, mapped to JSON key
 * selected_preference and empty by default.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AddCartItemDetailRequestExtensionAttributes(
    @Json(name = "selected_preference")
    val selectedPreference: String = ""
) : Parcelable
