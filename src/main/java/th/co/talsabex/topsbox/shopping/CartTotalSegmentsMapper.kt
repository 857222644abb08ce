/*
 * Adapts a possibly null failure-or-cart-total value into its list of total segments.
 */
package th.co.talsabex.topsbox.shopping

import androidx.arch.core.util.Function
import arrow.core.Either
import tech.valteno.mmonetworking.model.CartTotalSegmentItem
import th.co.talsabex.topsbox.base.model.TopsBoxCartTotal

object CartTotalSegmentsMapper :
        Function<Either<Throwable, TopsBoxCartTotal>?, List<CartTotalSegmentItem>> {

    override fun apply(either: Either<Throwable, TopsBoxCartTotal>?): List<CartTotalSegmentItem> {
        return when (either) {
            // A null input and a Left failure both yield an empty list instead of throwing.
            null, is Either.Left -> emptyList()
            is Either.Right -> either.b.cartTotalSegments
        }
    }

}
