/*
 * Holds a parcelable list of filters; the builder appends each filter in call order and build
 * wraps that list in the result.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.annotation.APISearchFilterCriteriaDsl

@Parcelize
data class APIOrFilter(val apiFilters: List<APIFilter> = emptyList()) : Parcelable {

    @APISearchFilterCriteriaDsl
    data class Builder(
        private val apiFilters: MutableList<APIFilter> = mutableListOf()
    ) {

        fun build(): APIOrFilter = APIOrFilter(apiFilters)

        /**
         * Filters are kept in the order added and duplicates are not removed.
         */
        fun filter(apiFilter: APIFilter): Builder =
            apply { apiFilters.add(apiFilter) }
    }
}
