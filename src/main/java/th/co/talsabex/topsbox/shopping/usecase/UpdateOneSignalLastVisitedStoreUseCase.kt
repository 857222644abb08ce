/*
 * Sends the given store code as the last-visited-store tag through OneSignal.sendTag. The call
 * runs only when the Completable is subscribed, and it is repeated on every subscription.
 */
package th.co.talsabex.topsbox.shopping.usecase

import com.onesignal.OneSignal
import io.reactivex.Completable
import javax.inject.Inject

class UpdateOneSignalLastVisitedStoreUseCase @Inject constructor(

) {
    fun execute(storeCode: String) : Completable {
        return Completable.fromCallable {
            OneSignal.sendTag(KEY_LAST_VISITED_STORE, storeCode)
        }
    }

    companion object {
        private const val KEY_LAST_VISITED_STORE = "last_visited_store"
    }
}
