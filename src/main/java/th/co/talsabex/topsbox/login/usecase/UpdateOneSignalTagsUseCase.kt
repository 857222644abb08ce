/*
 * Sends the customer's name, email and t1c_no to OneSignal as tags. Because fromCallable defers
 * the call, nothing is sent until the returned Completable is subscribed, and an exception thrown
 * by sendTags becomes that Completable's error.
 */
package th.co.talsabex.topsbox.login.usecase

import com.onesignal.OneSignal
import io.reactivex.Completable
import org.json.JSONObject
import th.co.talsabex.topsbox.base.model.TopsBoxCustomer
import java.util.concurrent.Callable
import javax.inject.Inject

class UpdateOneSignalTagsUseCase @Inject constructor() {

    fun execute(topsBoxCustomer: TopsBoxCustomer): Completable {
        return Completable.fromCallable(SendTagsTask(topsBoxCustomer))
    }

    private class SendTagsTask(private val customer: TopsBoxCustomer) : Callable<Unit> {
        override fun call() {
            OneSignal.sendTags(
                JSONObject().apply {
                    put("name", customer.customerName)
                    put("email", customer.email)
                    put("t1c_no", customer.t1CNo)
                }
            )
        }
    }

    companion object
}
