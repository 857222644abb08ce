/*
 * Holds one store card; data-class equality compares that card alone.
 */
package th.co.talsabex.topsbox.storecard.relay

import th.co.talsabex.topsbox.base.model.TopsBoxStoreCard

data class StoreCardRemoveRelay(val topsBoxStoreCard: TopsBoxStoreCard)
