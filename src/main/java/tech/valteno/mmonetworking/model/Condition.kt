/*
 * Describes a condition tree: each Condition can nest child Condition entries under "conditions"
 * and carries a typed value and extension attributes. Every field has a default, so JSON without a
 * key still builds an instance. Parcelize lets instances pass through Android parcels.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Condition(
    @Json(name = "condition_type")
    val conditionType: String = "",
    @Json(name = "conditions")
    val conditions: List<Condition> = emptyList(),
    @Json(name = "aggregator_type")
    val aggregatorType: String = "",
    @Json(name = "operator")
    val operator: String = "",
    @Json(name = "attribute_name")
    val attributeName: String = "",
    @Json(name = "value")
    val value: MultiTypeValue = MultiTypeValue(),
    @Json(name = "extension_attributes")
    val extensionAttributes: ConditionExtensionAttributes = ConditionExtensionAttributes()
) : Parcelable
