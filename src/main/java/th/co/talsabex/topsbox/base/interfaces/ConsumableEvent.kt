/*
 * Exposes a list of ViewModels, empty unless an implementer overrides it.
 */
package th.co.talsabex.topsbox.base.interfaces

import androidx.lifecycle.ViewModel

interface ConsumableEvent {

    fun getViewModelList(): List<ViewModel> = mutableListOf()
}
