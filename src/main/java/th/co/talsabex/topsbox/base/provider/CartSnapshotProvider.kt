/*
 * Keeps the latest cart total in a singleton so other components can read it.
 */
package th.co.talsabex.topsbox.base.provider

import javax.inject.Inject
import javax.inject.Singleton
import th.co.talsabex.topsbox.base.model.TopsBoxCartTotal

@Singleton
class CartSnapshotProvider @Inject constructor() {

    /**
     * Null until updateTopsBoxCartTotal is first called; each update replaces the previous value.
     */
    var topsBoxCartTotal : TopsBoxCartTotal ? = null

    fun updateTopsBoxCartTotal(topsBoxCartTotal: TopsBoxCartTotal) {
        this.topsBoxCartTotal = topsBoxCartTotal
    }

}
