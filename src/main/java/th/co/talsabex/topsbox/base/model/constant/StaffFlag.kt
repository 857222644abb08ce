/*
 * Gives each staff flag two encodings: Moshi reads and writes it as "Y", "N" or "" in JSON, while
 * fromMDCValue maps the MDC values "1", "0" and "" back to a flag.
 */
package th.co.talsabex.topsbox.base.model.constant

import com.squareup.moshi.Json

/**
 * User staff type.
 */
enum class StaffFlag(val mdcValue: String) {

    @Json(name = "Y") STAFF("1"),
    @Json(name = "N") NON_STAFF("0"),
    @Json(name = "") UNSPECIFIED("");

    companion object {
        /**
         * Values outside the map, such as "2", resolve to UNSPECIFIED.
         */
        private val mdcValueMap = StaffFlag.values().associateBy(StaffFlag::mdcValue)

        /**
         * Creates [StaffFlag] from the MDC value.
         */
        fun fromMDCValue(mdcValue: String) = mdcValueMap[mdcValue] ?: UNSPECIFIED
    }
}
