/*
 * Makes sure a default store card ID exists. If preferences already report one, it completes at
 * once. Otherwise it fetches the user's store cards and sets the only card's p2c2pId as the
 * default through UpdateDefaultStoreCardUseCase. Any other count of cards fails the Completable
 * with ERROR_MULTIPLE_STORE_CARD.
 */
package th.co.talsabex.topsbox.launcher.usecase

import io.reactivex.Completable
import io.reactivex.Single
import th.co.talsabex.topsbox.base.provider.PreferenceProvider
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider
import th.co.talsabex.topsbox.storecard.usecase.UpdateDefaultStoreCardUseCase
import javax.inject.Inject

class CheckDefaultCardUseCase @Inject constructor(
    private val preferenceProvider: PreferenceProvider,
    private val userServiceProvider: TopsBoxUserServiceProvider,
    private val updateDefaultStoreCardUseCase: UpdateDefaultStoreCardUseCase
) {

    fun execute(): Completable {
        // fromCallable delays the preference read until subscription, so each subscriber checks
        // the current stored state.
        return Single.fromCallable { preferenceProvider.isDefaultStoreCardIdAvailable() }
            .flatMapCompletable { isDefaultCardAvailable ->
                if (isDefaultCardAvailable) {
                    Completable.complete()
                } else {
                    userServiceProvider.storeCard()
                        .flatMapCompletable { card ->
                            if (card.size == 1) {
                                updateDefaultStoreCardUseCase.execute(card.first().p2c2pId)
                            } else {
                                // This branch also covers an empty card list, so zero cards and
                                // two or more cards give the same error.
                                Completable.error(Throwable(ERROR_MULTIPLE_STORE_CARD))
                            }
                        }
                }
            }
    }

    companion object {
        const val ERROR_MULTIPLE_STORE_CARD = "error_multiple_store_card"
    }
}
