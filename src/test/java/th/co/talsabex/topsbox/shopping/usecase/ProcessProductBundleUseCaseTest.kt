/*
 * Feeds ProcessProductBundleUseCase a cart of hand-made lines and sale rules, blocks on its result
 * and checks the bundle list field by field. A second test checks how TopsBoxPromotionType reads
 * promotion slugs and the slot count and free flag that each type reports. The item helper derives
 * each line's row total from price times quantity, so the expected bundle totals can be worked out
 * by hand.
 */
package th.co.talsabex.topsbox.shopping.usecase

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.valteno.mmonetworking.model.CartTotalItemExtensionAttributes
import tech.valteno.mmonetworking.model.CartTotalItemSaleRule
import th.co.talsabex.topsbox.base.model.TopsBoxCartTotal
import th.co.talsabex.topsbox.base.model.TopsBoxCartTotalItem
import th.co.talsabex.topsbox.base.model.constant.TopsBoxPromotionType
import th.co.talsabex.topsbox.base.model.constant.TopsBoxPromotionType.BUY_1_GET_1_FREE
import th.co.talsabex.topsbox.base.model.constant.TopsBoxPromotionType.BUY_2_GET_1_FREE
import th.co.talsabex.topsbox.base.model.constant.TopsBoxPromotionType.BUY_2_SAVE_MORE
import th.co.talsabex.topsbox.base.model.constant.TopsBoxPromotionType.BUY_6_SAVE_MORE
import th.co.talsabex.topsbox.base.model.constant.TopsBoxPromotionType.SALE
import th.co.talsabex.topsbox.base.model.constant.TopsBoxPromotionType.UNKNOWN

/** The cart's display bundles: units under a bundleable promotion grouped by its step, the rest one per line. */
@RunWith(RobolectricTestRunner::class)
class ProcessProductBundleUseCaseTest {

    /**
     * Row total is price × qty and the discount starts at 0.0; for example, item(2, "B", 2, 50.0)
     * has a row total of 100.0.
     */
    private fun item(id: Int, sku: String, qty: Int, price: Double, vararg rules: CartTotalItemSaleRule) = TopsBoxCartTotalItem(
        itemId = id, sku = sku, name = "n$sku", qty = qty, basePriceInclTax = price, baseRowTotalInclTax = price * qty, baseDiscountAmount = 0.0,
        cartTotalItemExtensionAttributes = CartTotalItemExtensionAttributes(saleRule = rules.toList()))

    @Test
    fun `units of a bundleable rule form bundles of its step priced by the rule, leftovers and other lines stay single`() {
        // Fixed-price rule with step 3: every three units under it make one bundle costing 100.0.
        val fixPrice = CartTotalItemSaleRule(id = 7, description = "b2g1", qtyStep = 3, actionDiscountType = "groupn_fixprice", discountAmount = 100.0)
        // Percent rule with step 2: every two units form one bundle with 25 percent off.
        val percent = CartTotalItemSaleRule(id = 8, description = "B1GV", qtyStep = 2, actionDiscountType = "groupn_percent", discountAmount = 25.0)
        // A step-1 SALE rule alone doesn't bundle: E, which carries only this rule, stays a single
        // line, while D, which carries it beside the percent rule, still bundles.
        val sale = CartTotalItemSaleRule(id = 9, description = "SALE", qtyStep = 1)
        val cart = TopsBoxCartTotal(items = listOf(item(1, "A", 2, 40.0, fixPrice), item(2, "B", 2, 50.0, fixPrice),
            item(3, "C", 1, 10.0), item(4, "D", 2, 30.0, sale, percent), item(5, "E", 1, 5.0, sale)))

        val bundles = ProcessProductBundleUseCase().execute(cart).blockingGet().itemsBundle

        // Single lines come first in cart order (C, E), then the bundles: A's two units and one of
        // B's fill the step-3 group, B's second unit is left over on its own line, and D's two
        // units fill the step-2 group.
        assertEquals(listOf(listOf("C"), listOf("E"), listOf("A", "A", "B"), listOf("B"), listOf("D", "D")), bundles.map { it.sku })
        assertEquals(listOf(0, 1, 2, 3, 4), bundles.map { it.internalBundleId })
        // A bundle's type comes from its rule's description read as a slug ("b2g1" gives
        // BUY_2_GET_1_FREE, "B1GV" gives BUY_2_SAVE_MORE); lines outside a bundle report UNKNOWN,
        // even E with its SALE rule.
        assertEquals(listOf(UNKNOWN, UNKNOWN, BUY_2_GET_1_FREE, UNKNOWN, BUY_2_SAVE_MORE), bundles.map { it.topsBoxPromotionType })
        // Each unit in a bundle repeats its line's item id, so the fixed-price group lists item 1
        // twice.
        assertEquals(listOf(listOf(3), listOf(5), listOf(1, 1, 2), listOf(2), listOf(4, 4)), bundles.map { it.itemId })
        assertEquals(listOf(1, 1, 3, 1, 2), bundles.map { it.qty })
        // A fixed-price group costs the rule's amount; a percent group is discounted from its units' price.
        assertEquals(listOf(10.0, 5.0, 100.0, 50.0, 60.0), bundles.map { it.baseRowTotalInclTax })
        // D's group: 2 × 30.0 = 60.0 at 25 percent gives 15.0; the fixed-price group's 100.0
        // carries no separate discount.
        assertEquals(listOf(0.0, 0.0, 0.0, 0.0, 15.0), bundles.map { it.baseDiscountAmount })
        // The B left over knows one B sits in a full bundle; a quantity change then keeps that one.
        assertEquals(listOf(0, 0, 0, 1, 0), bundles.map { it.quantityInBundle })
    }

    @Test
    fun `promotion slugs name their types, case aside, with the slots a bundle shows and whether one is free`() {
        // Case is ignored ("bogo", "sale"), and an unrecognised slug such as "B9G9" gives UNKNOWN.
        assertEquals(listOf(BUY_1_GET_1_FREE, BUY_2_GET_1_FREE, BUY_6_SAVE_MORE, SALE, UNKNOWN),
            listOf("bogo", "B2G1", "B5GV", "sale", "B9G9").map(TopsBoxPromotionType::fromPromotionSlug))
        // Slots follow each type's bundle size, and SALE reports 0.
        assertEquals(listOf(2, 3, 2, 6, 0), listOf(BUY_1_GET_1_FREE, BUY_2_GET_1_FREE, BUY_2_SAVE_MORE, BUY_6_SAVE_MORE, SALE).map { it.getTotalSlot() })
        // Only the get-one-free types count as free; the save-more type and SALE don't.
        assertEquals(listOf(true, true, false, false), listOf(BUY_1_GET_1_FREE, BUY_2_GET_1_FREE, BUY_2_SAVE_MORE, SALE).map { it.isFreePromotionType() })
    }
}
