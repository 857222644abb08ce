/*
 * Factory that builds a new MutableConsumableLiveData of TopsBoxProductDetail for the quantity
 * dialog on every call, never reusing an instance.
 */
package th.co.talsabex.topsbox.shopping

import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData
import th.co.talsabex.topsbox.base.model.TopsBoxProductDetail

internal val showQuantityDialogConsumableLiveDataFactory: () -> MutableConsumableLiveData<TopsBoxProductDetail> = { MutableConsumableLiveData() }
