/*
 * Holds sale rule fields read from JSON, with expire_date kept as an unparsed string, an Int
 * points delta, a string list and a nested AmRule, and absent keys take defaults.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SaleRuleExtensionAttributes(
    @Json(name = "expire_date") val expireDate: String = "",
    @Json(name = "reward_points_delta") val rewardPointsDelta: Int = 0,
    @Json(name = "products") val products: List<String> = emptyList(),
    @Json(name = "amrules") val amRule: AmRule = AmRule()
): Parcelable
