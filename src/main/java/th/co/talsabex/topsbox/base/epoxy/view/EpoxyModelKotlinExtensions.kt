/*
 * Adds a new empty-view model, set up by the given block, to the Epoxy controller.
 */
package th.co.talsabex.topsbox.base.epoxy.view

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.epoxyEmptyView(modelInitializer: EpoxyEmptyViewModelBuilder.() -> Unit) {
    EpoxyEmptyViewModel_().apply(modelInitializer).addTo(this)
}
