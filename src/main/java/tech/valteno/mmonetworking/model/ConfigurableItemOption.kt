/*
 * Pairs an option id with an integer value under the option_value and option_id JSON keys; both
 * have defaults, so a no-argument instance exists.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ConfigurableItemOption(
    @Json(name = "option_value") val optionValue: Int = 0,

    @Json(name = "option_id") val optionId: String = ""
) : Parcelable
