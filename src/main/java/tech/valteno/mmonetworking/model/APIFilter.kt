/*
 * Describes one filter as a field, a value and a condition slug, mapped to JSON and parcelable.
 * The nested Builder collects the parts through chained setters that return the builder itself. On
 * build it turns the FilterCondition into its slug, and getFilterCondition converts the slug back
 * through fromSlug.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.annotation.APISearchFilterCriteriaDsl
import tech.valteno.mmonetworking.model.constant.FilterCondition

@Parcelize
@JsonClass(generateAdapter = true)
data class APIFilter(
    @Json(name = "field") val field: String = "",
    @Json(name = "value") val value: String = "",
    @Json(name = "conditionType") val conditionType: String = ""
): Parcelable {

    fun getFilterCondition() : FilterCondition {
        return FilterCondition.fromSlug(conditionType)
    }

    /**
     * conditionType is not checked, so a filter with an empty slug still counts as valid.
     */
    fun isValid() : Boolean {
        return field.isNotEmpty() && value.isNotEmpty()
    }

    /**
     * The condition starts as EQ when none is set.
     */
    @APISearchFilterCriteriaDsl
    data class Builder(
        private var field: String = "",
        private var value: String = "",
        private var conditionType: FilterCondition = FilterCondition.EQ
    ) {
        fun field(field:String) = apply { this.field = field }

        fun value(value:String) = apply { this.value = value }

        fun condition(condition: FilterCondition) = apply { this.conditionType = condition }

        fun build() = APIFilter(
            field = field,
            value = value,
            conditionType = conditionType.slug
        )
    }
}
