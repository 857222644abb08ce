/*
 * Error handler that takes any Throwable and drops it without logging.
 */
package th.co.talsabex.topsbox.shopping

object CheckoutWithStoreCardErrorIgnorer : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        // Ignore
    }

}
