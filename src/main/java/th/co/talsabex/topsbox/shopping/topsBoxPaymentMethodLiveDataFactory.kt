/*
 * Factory that builds a new MutableLiveData of TopsBoxPaymentMethod lists, with no initial value,
 * on every call.
 */
package th.co.talsabex.topsbox.shopping

import androidx.lifecycle.MutableLiveData
import th.co.talsabex.topsbox.base.model.TopsBoxPaymentMethod

internal val topsBoxPaymentMethodLiveDataFactory: () -> MutableLiveData<List<TopsBoxPaymentMethod>> = { MutableLiveData() }
