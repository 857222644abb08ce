/*
 * Builds the cart-total summary rows. A null list shows one loading row, and each segment
 * otherwise becomes one cartTotalSegment row keyed by its code.
 */
package th.co.talsabex.topsbox.shopping.controller

import com.airbnb.epoxy.TypedEpoxyController
import javax.inject.Inject
import tech.valteno.mmonetworking.model.CartTotalSegmentItem
import th.co.talsabex.topsbox.base.epoxy.EpoxyLoadingViewModel_
import th.co.talsabex.topsbox.shopping.controller.model.cartTotalSegment

class CartTotalSegmentController @Inject constructor() : TypedEpoxyController<List<CartTotalSegmentItem>>() {

  companion object {
    private val TAG = CartTotalSegmentController::class.java.simpleName
  }

  override fun buildModels(segments: List<CartTotalSegmentItem>?) {
    // Null means still loading; an empty list shows nothing.
    if (segments == null) {
      EpoxyLoadingViewModel_().apply {
        id("loading")
      }.addTo(this)
    } else {
      segments.forEach { segment ->
        cartTotalSegment {
          // Segment codes serve as model ids, so each code must be unique within one list.
          id(segment.code)
          cartTotalSegmentItem(segment)
        }
      }
    }
  }
}
