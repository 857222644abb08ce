/*
 * Maps the slug strings that name a sale rule action's discount type onto enum constants.
 */
package th.co.talsabex.topsbox.base.model.constant

enum class TopsBoxSaleRuleActionDiscountType (val slug: String) {
    EACH_N_PERCENT ("eachn_percent"),
    GROUP_N_PERCENT ("groupn_percent"),
    GROUP_N_FIX_PRICE ("groupn_fixprice"),
    UNKNOWN("");

    companion object {
        private val slugMap = TopsBoxSaleRuleActionDiscountType.values().associateBy(TopsBoxSaleRuleActionDiscountType::slug)
        /**
         * Any slug absent from slugMap yields UNKNOWN instead of null, so callers never handle a
         * missing match.
         */
        fun fromSaleRuleActionDiscountTypeSlug(actionDiscountTypeSlug: String) = slugMap[actionDiscountTypeSlug] ?: UNKNOWN
    }
}
