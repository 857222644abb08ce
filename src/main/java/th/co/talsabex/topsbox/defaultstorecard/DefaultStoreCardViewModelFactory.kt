/*
 * Builds DefaultStoreCardViewModel for ViewModelProvider and passes it the same three dependencies
 * held by this factory.
 */
package th.co.talsabex.topsbox.defaultstorecard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.creditcard.usecase.LoadStoreCardUseCase
import th.co.talsabex.topsbox.storecard.usecase.UpdateDefaultStoreCardUseCase

class DefaultStoreCardViewModelFactory(private val loadStoreCardUseCase: LoadStoreCardUseCase,
                                       private val updateDefaultStoreCardUseCase: UpdateDefaultStoreCardUseCase,
                                       private val schedulersFacade: SchedulersFacade) :
        ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom passes for DefaultStoreCardViewModel or any supertype of it, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(DefaultStoreCardViewModel::class.java)) {
            // The cast holds because the requested class is DefaultStoreCardViewModel or one of
            // its supertypes.
            @Suppress("UNCHECKED_CAST")
            return DefaultStoreCardViewModel(
                    loadStoreCardUseCase,
                    updateDefaultStoreCardUseCase,
                    schedulersFacade) as T
        }
        // Thrown for any other requested class.
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
