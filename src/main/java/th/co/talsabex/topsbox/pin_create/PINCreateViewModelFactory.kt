/*
 * Creates PINCreateViewModel instances for ViewModelProvider from the injected dependencies plus
 * an email and token held in two mutable fields. The caller must assign mEmail and mToken before
 * the provider first calls create. Otherwise reading an unset lateinit field throws
 * UninitializedPropertyAccessException.
 */
package th.co.talsabex.topsbox.pin_create

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.pin.usecase.LocalLoginUseCase
import th.co.talsabex.topsbox.pin_create.usecase.CreatePINUseCase
import th.co.talsabex.topsbox.pin_create.usecase.StoreFingerPrintUseCase

class PINCreateViewModelFactory(
    private val application: Application,
    private val createPINUseCase: CreatePINUseCase,
    private val storeFingerPrintUseCase: StoreFingerPrintUseCase,
    private val localLoginUseCase: LocalLoginUseCase,
    private val schedulersFacade: SchedulersFacade
) : ViewModelProvider.Factory {
    lateinit var mEmail: String
    lateinit var mToken: String

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(PINCreateViewModel::class.java)) {
            PINCreateViewModel(
                application = application,
                email = mEmail,
                resetToken = mToken,
                createPINUseCase = createPINUseCase,
                storeFingerPrintUseCase = storeFingerPrintUseCase,
                localLoginUseCase = localLoginUseCase,
                schedulersFacade = schedulersFacade) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
}
