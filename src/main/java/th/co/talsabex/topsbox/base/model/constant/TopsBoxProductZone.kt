/*
 * Pairs each product zone slug with the warning message string resource for items that cannot be
 * removed, and resolves zones by slug.
 */
package th.co.talsabex.topsbox.base.model.constant

import androidx.annotation.StringRes
import th.co.talsabex.topsbox.R

/**
 * Tops Box product zone.
 */
enum class TopsBoxProductZone(val slug: String, @StringRes val warningMessageRes: Int) {

    RTE("rte", R.string.non_removable_rte),

    BULKY("bulky", R.string.non_removable_bulky),

    COFFEE("coffee", R.string.non_removable_coffee),

    /**
     * The empty slug and any unmatched slug resolve here. Matching is case-sensitive.
     */
    UNKNOWN("", R.string.non_removable_description);

    companion object {

        private val slugMap = TopsBoxProductZone.values().associateBy(TopsBoxProductZone::slug)

        fun fromSlug(slug: String) = slugMap[slug] ?: UNKNOWN
    }
}
