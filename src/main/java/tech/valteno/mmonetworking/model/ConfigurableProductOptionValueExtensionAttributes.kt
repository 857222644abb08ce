/*
 * Holds an option value's frontend type, frontend value, label and product ids; every field has a
 * default, so the no-argument constructor that
 * ConfigurableProductOptionValueExtensionAttributesJsonAdapter uses for absent keys works.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ConfigurableProductOptionValueExtensionAttributes(
    @Json(name = "frontend_type") val frontendType: String = "",
    @Json(name = "frontend_value") val frontendValue: String = "",
    @Json(name = "label") val label: String = "",
    @Json(name = "products") val products: List<Int> = listOf()
) : Parcelable
