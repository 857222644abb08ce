/*
 * Records a card id as the default through the preference provider, as a Completable.
 */
package th.co.talsabex.topsbox.storecard.usecase

import io.reactivex.Completable

import javax.inject.Inject

import th.co.talsabex.topsbox.base.provider.PreferenceProvider

class UpdateDefaultStoreCardUseCase @Inject constructor(private val preferenceProvider: PreferenceProvider) {

    fun execute(storeCardId: String): Completable {
        // Nothing is saved until subscription; each subscribe saves again, and a thrown error
        // reaches onError.
        return Completable.fromAction { preferenceProvider.saveDefaultStoreCardId(storeCardId) }
    }
}
