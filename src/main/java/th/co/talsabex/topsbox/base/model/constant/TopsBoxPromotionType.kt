/*
 * Maps promotion slugs to types that carry a display string and a bundleable flag. The slug is
 * also parsed to count a promotion's slots and to check whether it is a free-item promotion.
 * Lookup uppercases the input first, so "bogo" resolves to BUY_1_GET_1_FREE.
 */
package th.co.talsabex.topsbox.base.model.constant

import androidx.annotation.StringRes
import th.co.talsabex.topsbox.R

/**
 * Tops Box promotion type.
 */
enum class TopsBoxPromotionType(val slug: String,
                                @StringRes val displayRes: Int,
                                val isBundleablePromotion: Boolean) {

    REDHOT("REDHOT", R.string.redhot, false),

    SALE("SALE", R.string.sale, false),

    MONEY_BACK("MONEY_BACK", R.string.money_back, false),

    BUY_1_GET_1_FREE("BOGO", R.string.buy_1_get_1_free, true),

    BUY_2_SAVE_MORE("B1GV", R.string.buy_2_save_more, true),

    BUY_2_GET_1_FREE("B2G1", R.string.buy_2_get_1_free, true),

    BUY_3_SAVE_MORE("B2GV", R.string.buy_3_save_more, true),

    BUY_3_GET_1_FREE("B3G1", R.string.buy_3_get_1_free, true),

    BUY_4_SAVE_MORE("B3GV", R.string.buy_4_save_more, true),

    BUY_4_GET_1_FREE("B4G1", R.string.buy_4_get_1_free, true),

    BUY_5_SAVE_MORE("B4GV", R.string.buy_5_save_more, true),

    BUY_5_GET_1_FREE("B5G1", R.string.buy_5_get_1_free, true),

    BUY_6_SAVE_MORE("B5GV", R.string.buy_6_save_more, true),

    /**
     * The unknown.
     */
    UNKNOWN("", R.string.unknown, false);

    /**
     * Gets total slot.
     */
    fun getTotalSlot() = when (this) {
        // Non-bundle promotions occupy no slots.
        REDHOT, SALE, MONEY_BACK, UNKNOWN -> 0
        BUY_1_GET_1_FREE,
        BUY_2_SAVE_MORE,
        BUY_2_GET_1_FREE,
        BUY_3_SAVE_MORE,
        BUY_3_GET_1_FREE,
        BUY_4_SAVE_MORE,
        BUY_4_GET_1_FREE,
        BUY_5_SAVE_MORE,
        BUY_5_GET_1_FREE,
        BUY_6_SAVE_MORE -> {
            // The buy count is the text between "B" and "G". For "B2G1" that is substring(0, 2) =
            // "B2", which gives 2. For "BOGO", "BO" leaves "O", which is not a number, so the
            // count falls back to 1.
            val quantityBuy = slug.substring(slug.indexOf("B"), slug.indexOf("G")).replace("B", "").toIntOrNull() ?: 1
            // The free count is the text after "G". "G1" gives 1, while "GV" and "GO" are not
            // numbers and fall back to 1. So B2G1 totals 3, and both B1GV and BOGO total 2.
            val freeQuantity = slug.substring(slug.indexOf("G")).replace("G", "").toIntOrNull() ?: 1
            quantityBuy + freeQuantity
        }
    }

    /**
     * Whether this is an expandable promotion.
     */
    fun isExpandablePromotion() = when (this) {
        // True for exactly the ten entries whose isBundleablePromotion is true.
        BUY_1_GET_1_FREE,
        BUY_2_SAVE_MORE,
        BUY_2_GET_1_FREE,
        BUY_3_SAVE_MORE,
        BUY_3_GET_1_FREE,
        BUY_4_SAVE_MORE,
        BUY_4_GET_1_FREE,
        BUY_5_SAVE_MORE,
        BUY_5_GET_1_FREE,
        BUY_6_SAVE_MORE -> true
        else -> false
    }

    /**
     * Gets is free promotion type.
     */
    fun isFreePromotionType() = slug.contains("B") && !slug.contains("V") && slug.length == 4

    /**
     * A four-character slug that contains "B" but no "V", such as "BOGO" or "B2G1", counts as
     * free. "B1GV" and "MONEY_BACK" do not.
     */
    companion object {

        /**
         * Promotion type mapper.
         */
        private val slugMap = TopsBoxPromotionType.values().associateBy(TopsBoxPromotionType::slug)

        /**
         * Creates promotion type from promotion slug.
         * @param promotionSlug the mdc promotion slug.
         */
        fun fromPromotionSlug(promotionSlug: String) = slugMap[promotionSlug.toUpperCase()] ?: UNKNOWN
    }
}
