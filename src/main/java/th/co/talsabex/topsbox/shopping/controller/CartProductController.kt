/*
 * Builds the cart's product rows from TopsBox cart bundles. A null list shows one placeholder row.
 * Otherwise each bundle becomes a bundle row or a grid row, chosen by its promotion type. Every
 * row receives the same relay, so a removal raised by any row reaches whoever subscribed through
 * bindRemoveFromCartRelay.
 */
package th.co.talsabex.topsbox.shopping.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import javax.inject.Inject
import th.co.talsabex.topsbox.base.model.TopsBoxCartTotalBundle
import th.co.talsabex.topsbox.base.model.constant.TopsBoxPromotionType.*
import th.co.talsabex.topsbox.shopping.controller.model.productBundle
import th.co.talsabex.topsbox.shopping.controller.model.productGrid
import th.co.talsabex.topsbox.shopping.controller.model.productPlaceholder
import th.co.talsabex.topsbox.shopping.relay.CartTotalBundleRelay

class CartProductController @Inject constructor() : TypedEpoxyController<List<TopsBoxCartTotalBundle>>() {

  companion object {
    private val TAG = CartProductController::class.java.simpleName
  }

  /**
   * Created once on first access, so every row and every subscriber share one instance for the
   * controller's lifetime.
   */
  private val removeFromCartRelay: PublishRelay<CartTotalBundleRelay> by lazy {
    PublishRelay.create<CartTotalBundleRelay>()
  }

  /**
   * Returned as Observable so callers only subscribe; a PublishRelay only delivers to current
   * subscribers, so subscribe before rows can emit.
   */
  fun bindRemoveFromCartRelay(): Observable<CartTotalBundleRelay> = removeFromCartRelay

  override fun buildModels(products: List<TopsBoxCartTotalBundle>?) {
    // Null means the data has not arrived yet; an empty list builds no rows at all.
    if (products == null) {
      productPlaceholder {
        id("placeholder")
      }
    } else {
      // Ids follow list position, so removing bundle 0 shifts the ids of every later row.
      products.forEachIndexed { i, productRelay ->
        when (productRelay.topsBoxPromotionType) {
          // These promotion types all share the bundle layout.
          REDHOT,
          SALE,
          MONEY_BACK,
          BUY_1_GET_1_FREE,
          BUY_2_SAVE_MORE,
          BUY_2_GET_1_FREE,
          BUY_3_SAVE_MORE,
          BUY_3_GET_1_FREE,
          BUY_4_SAVE_MORE,
          BUY_4_GET_1_FREE,
          BUY_5_SAVE_MORE,
          BUY_5_GET_1_FREE,
          BUY_6_SAVE_MORE,
          -> {
            productBundle {
              id(i)
              cartTotalBundle(productRelay)
              removeFromCartRelay(removeFromCartRelay)
            }
          }
          // A bundle with UNKNOWN promotion is shown in the grid layout instead.
          UNKNOWN -> {
            productGrid {
              id(i)
              cartTotalBundle(productRelay)
              removeFromCartRelay(removeFromCartRelay)
            }
          }
          else -> { /* no-op */
          }
        }
      }
    }
  }
}
