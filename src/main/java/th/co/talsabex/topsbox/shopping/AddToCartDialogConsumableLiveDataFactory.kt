/*
 * Creates a new, empty MutableConsumableLiveData of Boolean on every call, so no caller shares an
 * instance.
 */
package th.co.talsabex.topsbox.shopping

import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData

object AddToCartDialogConsumableLiveDataFactory : () -> MutableConsumableLiveData<Boolean> {

    override fun invoke(): MutableConsumableLiveData<Boolean> {
        return MutableConsumableLiveData()
    }

}
