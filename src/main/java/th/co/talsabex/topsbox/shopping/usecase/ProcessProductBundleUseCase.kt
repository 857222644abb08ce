/*
 * Turns a cart total's items into display bundles and returns the cart with them set as
 * itemsBundle, inside a Single that does the work on subscription. Items without a bundleable sale
 * rule each become a one-item bundle. Items that share a bundleable rule are split into single
 * units and cut into groups of the rule's qtyStep. Each full group becomes one priced bundle, and
 * leftover units are merged back per SKU. A final pass records how many units of each single-SKU
 * bundle sit inside multi-SKU bundles, and one internalBundleId counter numbers all bundles in
 * output order.
 */
package th.co.talsabex.topsbox.shopping.usecase

import io.reactivex.Single
import th.co.talsabex.topsbox.base.extension.topsBoxSaleRuleActionDiscountType
import th.co.talsabex.topsbox.base.model.TopsBoxCartTotal
import th.co.talsabex.topsbox.base.model.TopsBoxCartTotalBundle
import th.co.talsabex.topsbox.base.model.constant.TopsBoxPromotionType
import th.co.talsabex.topsbox.base.model.constant.TopsBoxSaleRuleActionDiscountType
import javax.inject.Inject

/**
 * Holds no state and has an injectable no-argument constructor, so each execute call works only on
 * its argument.
 */
class ProcessProductBundleUseCase @Inject constructor() {

    /**
     * The items list is left as it is; only itemsBundle is replaced, through copy of the given
     * cart total.
     */
    fun execute(topsBoxCartTotal: TopsBoxCartTotal): Single<TopsBoxCartTotal> {
        // The mapping below runs when the Single is subscribed, and any exception thrown inside
        // map reaches the subscriber as an error.
        return Single.just(topsBoxCartTotal)
            .map { totalBill ->

                var internalBundleId = -1

                // grouping
                val (nonPromotionItems, promotionItems) = totalBill.items
                    .partition {
                        // An item is promotional only if its first sale rule whose description
                        // maps to a bundleable type has an id that is neither null nor -1;
                        // otherwise it joins the non-promotion items.
                        val bundleablePromotions =
                            it.cartTotalItemExtensionAttributes.saleRule.firstOrNull {
                                TopsBoxPromotionType.fromPromotionSlug(it.description).isBundleablePromotion
                            }
                        (bundleablePromotions?.id ?: -1) == -1
                    }

                // The counter starts at -1 and is raised before each use, so numbering begins at
                // 0; promotion bundles continue the same sequence.
                val nonePromoTotalBundle = nonPromotionItems.map { totalBundle ->
                    internalBundleId++
                    // in real bundle if only one group - assume has only one product
                    TopsBoxCartTotalBundle(
                        internalBundleId = internalBundleId,
                        topsBoxPromotionType = TopsBoxPromotionType.UNKNOWN,
                        productType = totalBundle.productType,
                        itemId = listOf(
                            totalBundle.itemId,
                        ),
                        sku = listOf(totalBundle.sku),
                        imageUrlList = totalBundle.imageUrlList,
                        cloudinaryUrlList = totalBundle.imageUrlList,
                        name = listOf(totalBundle.name),
                        qty = totalBundle.qty,
                        baseDiscountAmount = totalBundle.baseDiscountAmount,
                        baseRowTotalInclTax = totalBundle.baseRowTotalInclTax,
                        basePriceInclTax = totalBundle.basePriceInclTax,
                        cartTotalItemExtensionAttributes = totalBundle.cartTotalItemExtensionAttributes,
                        cartItemExtensionAttributes = totalBundle.cartItemExtensionAttributes,
                        quantityInBundle = 0,
                    )
                }

                // we process only quantity based discount items so add only 1 qty
                val groupPromotionProduct = promotionItems
                    .groupBy {
                        // The key is the same rule id the partition tested, so no key here is -1
                        // and every unit in a group shares one bundleable rule.
                        val bundleablePromotions =
                            it.cartTotalItemExtensionAttributes.saleRule.firstOrNull {
                                TopsBoxPromotionType.fromPromotionSlug(it.description).isBundleablePromotion
                            }
                        bundleablePromotions?.id ?: -1
                    }
                    .toMutableMap()
                    .mapValues { entry ->
                        entry.value.flatMap { item ->
                            generateSequence { item.copy(qty = 1) }.take(item.qty).toList()
                        }
                    }

                // groupBy keeps keys in first-seen order, so groups and their bundle ids follow
                // cart order. Each list is already expanded: an item of qty 3 appears as three
                // copies of qty 1, and an item of qty 0 disappears; a list left empty makes
                // first() throw.
                val promotionBundles = groupPromotionProduct
                    .mapValues { entry ->
                        val saleRule = entry.value.first()
                            .cartTotalItemExtensionAttributes
                            .saleRule
                            .firstOrNull {
                                TopsBoxPromotionType.fromPromotionSlug(it.description).isBundleablePromotion
                            }
                        // qtyStep is the bundle size, and chunked below needs it positive, so a
                        // missing rule or a qtyStep of 0 makes chunked throw.
                        val qtyStep = saleRule?.qtyStep ?: 0
                        // The price of one full bundle comes from the group's first unit only: a
                        // qtyStep of 3 at 100.0 gives 300.0, even when later units cost something
                        // else.
                        val priceCart =
                            qtyStep * (entry.value.firstOrNull()?.basePriceInclTax ?: 0.0)
                        val topsBoxSaleRuleActionDiscountType = saleRule?.topsBoxSaleRuleActionDiscountType
                            ?: TopsBoxSaleRuleActionDiscountType.UNKNOWN
                        // With priceCart 300.0 and 10 percent, either percent type gives a
                        // discount of 30.0 per bundle; the fixed-price type and UNKNOWN give 0.0.
                        val totalDiscountPerBundle = when (topsBoxSaleRuleActionDiscountType) {
                            TopsBoxSaleRuleActionDiscountType.EACH_N_PERCENT -> {
                                priceCart * (saleRule?.percentageDiscount ?: 0.0) / 100
                            }
                            TopsBoxSaleRuleActionDiscountType.GROUP_N_PERCENT -> {
                                priceCart * (saleRule?.groupPercentDiscount ?: 0.0) / 100
                            }
                            TopsBoxSaleRuleActionDiscountType.GROUP_N_FIX_PRICE,
                            TopsBoxSaleRuleActionDiscountType.UNKNOWN,
                            -> 0.0
                        }
                        // For GROUP_N_FIX_PRICE, discountAmount becomes the whole bundle's row
                        // total rather than a discount.
                        val fixPricePerBundle = saleRule?.discountAmount ?: 0.0

                        // Each chunk, full or short, raises the counter once, and only the last
                        // chunk can be short. For example, units [A, A, B, B] with qtyStep 3 give
                        // a full chunk [A, A, B] and a leftover [B].
                        entry.value
                            .chunked(qtyStep) { items ->
                                internalBundleId++
                                if (items.size == qtyStep) {
                                    // Folds each unit into a default bundle, so the list fields
                                    // grow in unit order, while the type, header, product type,
                                    // price and attributes end up taken from the last unit.
                                    var tempBundle = TopsBoxCartTotalBundle()
                                    items.forEach { item ->
                                        val itemSaleRule =
                                            item.cartTotalItemExtensionAttributes.saleRule.firstOrNull {
                                                TopsBoxPromotionType.fromPromotionSlug(it.description).isBundleablePromotion
                                            }
                                        // cloudinaryUrlList is built from the running imageUrlList, so
                                        // both lists hold the same first images.
                                        tempBundle = tempBundle.copy(
                                            internalBundleId = internalBundleId,
                                            topsBoxPromotionType = TopsBoxPromotionType.fromPromotionSlug(
                                                itemSaleRule?.description ?: ""
                                            ),
                                            displayPromotionHeader = item.cartItemExtensionAttributes.promotions?.firstOrNull()?.promotionLabel
                                                ?: "",
                                            productType = item.productType,
                                            itemId = tempBundle.itemId + item.itemId,
                                            sku = tempBundle.sku + item.sku,
                                            imageUrlList = tempBundle.imageUrlList.toMutableList()
                                                .apply { item.imageUrlList.firstOrNull()?.let { add(it) } },
                                            cloudinaryUrlList = tempBundle.imageUrlList.toMutableList()
                                                .apply { item.imageUrlList.firstOrNull()?.let { add(it) } },
                                            name = tempBundle.name + item.name,
                                            qty = tempBundle.qty + item.qty,
                                            baseDiscountAmount = totalDiscountPerBundle,
                                            baseRowTotalInclTax = when (topsBoxSaleRuleActionDiscountType) {
                                                // The fixed price replaces the summed total, so the
                                                // units' own prices play no part.
                                                TopsBoxSaleRuleActionDiscountType.GROUP_N_FIX_PRICE -> fixPricePerBundle
                                                // These types add price times qty for each unit, so
                                                // units at 100.0, 100.0 and 80.0 total 280.0, while
                                                // baseDiscountAmount keeps the value computed from
                                                // the first unit's price.
                                                TopsBoxSaleRuleActionDiscountType.EACH_N_PERCENT,
                                                TopsBoxSaleRuleActionDiscountType.GROUP_N_PERCENT,
                                                TopsBoxSaleRuleActionDiscountType.UNKNOWN,
                                                -> tempBundle.baseRowTotalInclTax + (item.basePriceInclTax * item.qty)
                                            },
                                            basePriceInclTax = item.basePriceInclTax,
                                            cartTotalItemExtensionAttributes = item.cartTotalItemExtensionAttributes,
                                            cartItemExtensionAttributes = item.cartItemExtensionAttributes,
                                        )
                                    }
                                    // Wrapped in a list so that both branches return a collection,
                                    // which the flatten below joins.
                                    listOf(tempBundle)
                                } else {
                                    // for rest items, I group again to display its qty
                                    val fixGroup = items.groupBy { it.sku }
                                    // A short chunk gets no discount. Units with the same SKU are
                                    // summed into one bundle, and all bundles from this chunk
                                    // share its internalBundleId.
                                    val bundlesMap = mutableMapOf<String, TopsBoxCartTotalBundle>()
                                    fixGroup.forEach { (sku, fixItems) ->
                                        val item = fixItems.reduce { acc, topsBoxCartTotalItem ->
                                            acc.copy(
                                                qty = acc.qty + topsBoxCartTotalItem.qty,
                                            )
                                        }
                                        // mutableMapOf keeps insertion order, so leftover bundles
                                        // follow the order in which their SKUs first appear. The
                                        // row total is plain price times the summed qty, so two
                                        // units at 50.0 give 100.0.
                                        bundlesMap[sku] = TopsBoxCartTotalBundle(
                                            internalBundleId = internalBundleId,
                                            topsBoxPromotionType = TopsBoxPromotionType.UNKNOWN,
                                            productType = item.productType,
                                            itemId = listOf(
                                                item.itemId,
                                            ),
                                            sku = listOf(item.sku),
                                            imageUrlList = item.imageUrlList,
                                            cloudinaryUrlList = item.imageUrlList,
                                            name = listOf(item.name),
                                            qty = item.qty,
                                            baseDiscountAmount = 0.0,
                                            baseRowTotalInclTax = item.basePriceInclTax * item.qty,
                                            basePriceInclTax = item.basePriceInclTax,
                                            cartTotalItemExtensionAttributes = item.cartTotalItemExtensionAttributes,
                                            cartItemExtensionAttributes = item.cartItemExtensionAttributes,
                                        )
                                    }
                                    // These bundles carry type UNKNOWN like non-promotion ones,
                                    // and their quantityInBundle is set in the pass below.
                                    bundlesMap.values
                                }
                            }
                    }
                    .flatMap { it.value }
                    .flatten()

                // For every promotion bundle with one SKU, counts that SKU across all multi-SKU
                // promotion bundles, and a SKU listed twice in one bundle counts twice. In the
                // example above, the leftover [B] gets 1 from [A, A, B]. Multi-SKU bundles pass
                // through unchanged.
                val promotionItemsMap = promotionBundles
                    .map { item ->
                        if (item.sku.size == 1) {
                            val sku = item.sku.first()
                            item.copy(
                                quantityInBundle = promotionBundles.filter { it.sku.size > 1 && it.sku.contains(sku) }
                                    .sumOf { it.sku.count { it == sku } }
                            )
                        } else {
                            item
                        }
                    }

                // Non-promotion bundles come first, then promotion bundles in group order.
                totalBill.copy(
                    itemsBundle = nonePromoTotalBundle + promotionItemsMap,
                )
            }
    }
}
