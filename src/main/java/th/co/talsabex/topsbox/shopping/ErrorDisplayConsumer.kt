/*
 * Shows the error_chicken_little string through the owning mapper's view model, whatever the
 * throwable holds.
 */
package th.co.talsabex.topsbox.shopping

import io.reactivex.functions.Consumer
import th.co.talsabex.topsbox.R

class ErrorDisplayConsumer(private val mapper: CartItemUpdateMapper) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        mapper.viewModel.showError(R.string.error_chicken_little)
    }

}
