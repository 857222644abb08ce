/*
 * Maps a cart sale rule's discount-type slug to the app's discount-type constant through that
 * constant type's own lookup, which runs again on each access.
 */
package th.co.talsabex.topsbox.base.extension

import tech.valteno.mmonetworking.model.CartTotalItemSaleRule
import th.co.talsabex.topsbox.base.model.constant.TopsBoxSaleRuleActionDiscountType

val CartTotalItemSaleRule.topsBoxSaleRuleActionDiscountType: TopsBoxSaleRuleActionDiscountType
    get() = TopsBoxSaleRuleActionDiscountType.fromSaleRuleActionDiscountTypeSlug(this.actionDiscountType)
