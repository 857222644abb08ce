/*
 * Factory that builds a new MutableConsumableLiveData of TopsBoxOrder on every call, so separate
 * callers never share one instance.
 */
package th.co.talsabex.topsbox.shopping

import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData
import th.co.talsabex.topsbox.base.model.TopsBoxOrder

internal val orderConsumableLiveDataFactory: () -> MutableConsumableLiveData<TopsBoxOrder> = { MutableConsumableLiveData() }
