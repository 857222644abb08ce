/*
 * Kotlin DSL helpers that create the generated loading-view models, apply the caller's settings to
 * each, and add it to the controller that is building.
 */
package th.co.talsabex.topsbox.base.epoxy

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.epoxyLoadingItemView(modelInitializer: EpoxyLoadingItemViewModelBuilder.() -> Unit) =
    EpoxyLoadingItemViewModel_().apply(modelInitializer).addTo(this)

inline fun EpoxyController.epoxyLoadingView(modelInitializer: EpoxyLoadingViewModelBuilder.() -> Unit) =
    EpoxyLoadingViewModel_().apply(modelInitializer).addTo(this)
