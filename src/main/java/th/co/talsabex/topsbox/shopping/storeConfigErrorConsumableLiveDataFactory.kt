/*
 * Factory that builds a new MutableConsumableLiveData of Boolean on every call, never reusing an
 * instance.
 */
package th.co.talsabex.topsbox.shopping

import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData

internal val storeConfigErrorConsumableLiveDataFactory: () -> MutableConsumableLiveData<Boolean> = { MutableConsumableLiveData() }
