/*
 * Kotlin builder helpers, one per row model. Each creates the generated model, applies the
 * caller's block to set id and attributes, then adds the model to the receiving controller.
 */
package th.co.talsabex.topsbox.shopping.controller.model

import com.airbnb.epoxy.EpoxyController

/**
 * Epoxy only accepts addTo while the controller is building models, so call these from
 * buildModels.
 */
inline fun EpoxyController.cartTotalSegment(modelInitializer: CartTotalSegmentModelBuilder.() -> Unit) {
  CartTotalSegmentModel_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.productBundle(modelInitializer: ProductBundleModelBuilder.() -> Unit) {
  ProductBundleModel_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.productGrid(modelInitializer: ProductGridModelBuilder.() -> Unit) {
  ProductGridModel_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.productPlaceholder(modelInitializer: ProductPlaceholderModelBuilder.() -> Unit) {
  ProductPlaceholderModel_().apply(modelInitializer).addTo(this)
}
