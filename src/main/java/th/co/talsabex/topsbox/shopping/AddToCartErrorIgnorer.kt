/*
 * Error handler that accepts any Throwable and discards it without logging.
 */
package th.co.talsabex.topsbox.shopping

object AddToCartErrorIgnorer : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        // Ignore
    }

}
