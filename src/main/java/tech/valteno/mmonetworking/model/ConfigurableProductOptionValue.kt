/*
 * Holds one option value's index and extension attributes; it is read by a generated Moshi adapter
 * and can be passed between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ConfigurableProductOptionValue(
      @Json(name = "value_index") val valueIndex: Int = 0,
      @Json(name = "extension_attributes") val extensionAttributes:
      ConfigurableProductOptionValueExtensionAttributes = ConfigurableProductOptionValueExtensionAttributes()
) : Parcelable
