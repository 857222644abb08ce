/*
 * Marks the user's only stored card as the default: it fetches the card list and, when exactly one
 * card exists, passes that card's p2c2pId to UpdateDefaultStoreCardUseCase; otherwise it completes
 * without changes.
 */
package th.co.talsabex.topsbox.creditcard.usecase

import io.reactivex.Completable

import javax.inject.Inject

import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider
import th.co.talsabex.topsbox.storecard.usecase.UpdateDefaultStoreCardUseCase

class UpdateNewlyAddedDefaultCardUseCase @Inject constructor(
    private val topsBoxUserServiceProvider: TopsBoxUserServiceProvider,
    private val updateDefaultStoreCardUseCase: UpdateDefaultStoreCardUseCase
){
    fun execute() : Completable {
        return topsBoxUserServiceProvider.storeCard()
            .flatMapCompletable {
                // Zero or several cards leave the default as it is.
                if (it.size == 1) {
                    updateDefaultStoreCardUseCase.execute(it.first().p2c2pId)
                } else {
                    Completable.complete()
                }
            }
    }
}
