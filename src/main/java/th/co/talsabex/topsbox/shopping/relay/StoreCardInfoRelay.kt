/*
 * Pairs a stored card with its encrypted card info in one data class value.
 */
package th.co.talsabex.topsbox.shopping.relay

import th.co.talsabex.topsbox.base.model.TopsBoxEncryptedCardInfo
import th.co.talsabex.topsbox.base.model.TopsBoxStoreCard

data class StoreCardInfoRelay(
    val topsBoxStoreCard: TopsBoxStoreCard,
    val topsBoxEncryptedCardInfo: TopsBoxEncryptedCardInfo
)
