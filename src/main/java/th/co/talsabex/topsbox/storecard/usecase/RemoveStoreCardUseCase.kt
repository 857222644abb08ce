/*
 * Removing a store card passes the id to the user service provider and returns its Completable
 * unchanged.
 */
package th.co.talsabex.topsbox.storecard.usecase

import io.reactivex.Completable

import javax.inject.Inject

import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider

class RemoveStoreCardUseCase @Inject constructor(private val topsBoxUserServiceProvider: TopsBoxUserServiceProvider) {

    fun execute(storeCardId: String): Completable {
        return topsBoxUserServiceProvider.removeStoreCard(storeCardId)
    }
}
