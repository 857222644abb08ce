/*
 * Creates a new, empty MutableConsumableLiveData of Int on every call; instances are never shared.
 */
package th.co.talsabex.topsbox.shopping

import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData

object ExitWithoutPurchaseConsumableLiveDataFactory : () -> MutableConsumableLiveData<Int> {

    override fun invoke(): MutableConsumableLiveData<Int> {
        return MutableConsumableLiveData()
    }

}
