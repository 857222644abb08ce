/*
 * Carries one loosely typed value: a string, int, double or boolean, or a list of one of those,
 * tagged by multiTypeValueType. Every field has a default, so an empty instance is tagged EMPTY.
 * It can be parcelled and converted to and from JSON by Moshi.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.constant.MultiTypeValueType

@Parcelize
@JsonClass(generateAdapter = true)
data class MultiTypeValue(
    val multiTypeValueType: MultiTypeValueType = MultiTypeValueType.EMPTY,
    val stringValue: String = "",
    val intValue: Int = 0,
    val doubleValue: Double = 0.0,
    val booleanValue: Boolean = false,
    val stringList: List<String> = listOf(),
    val intList: List<Int> = listOf(),
    val doubleList: List<Double> = listOf(),
    val booleanList: List<Boolean> = listOf()
) : Parcelable
