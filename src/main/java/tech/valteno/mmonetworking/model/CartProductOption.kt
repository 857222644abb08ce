/*
 * Declares a Moshi- and Parcelable-enabled option wrapping only extension attributes under
 * extension_attributes, defaulting to a no-argument instance.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CartProductOption(
		@Json(name = "extension_attributes")
    val extensionAttributes: CartProductOptionExtensionAttributes = CartProductOptionExtensionAttributes())
	: Parcelable
