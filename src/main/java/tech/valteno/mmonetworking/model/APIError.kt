/*
 * Wraps the API's "message" field as error and classifies it by matching whole, case-insensitive
 * regexes against known message texts.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class APIError(
    @Json(name = "message") val error: String = ""
) : Parcelable {

    /**
     * matches needs the whole message to match, so any text around it gives false.
     */
    fun isQuantityNotEnough() : Boolean {
        return """Not all of your products are available in the requested quantity\.""".toRegex(RegexOption.IGNORE_CASE).matches(error)
    }

    fun isStoreNotFound() : Boolean {
        return """Store not found\.""".toRegex(RegexOption.IGNORE_CASE).matches(error)
    }
}
