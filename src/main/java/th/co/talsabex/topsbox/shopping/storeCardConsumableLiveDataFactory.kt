/*
 * Factory that builds a new MutableConsumableLiveData holding a list of TopsBoxStoreCard on every
 * call, never reusing an instance.
 */
package th.co.talsabex.topsbox.shopping

import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData
import th.co.talsabex.topsbox.base.model.TopsBoxStoreCard

internal val storeCardConsumableLiveDataFactory: () -> MutableConsumableLiveData<List<TopsBoxStoreCard>> = { MutableConsumableLiveData() }
