/*
 * An injected factory for PINCreateEmailViewModel. email and password come from @Named bindings,
 * which PINCreateEmailModule reads from the fragment's arguments, falling back to "" when there
 * are none. The use cases, Application and SchedulersFacade are passed through unchanged.
 */
package th.co.talsabex.topsbox.pin_create_email

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.pin.usecase.LocalLoginUseCase
import th.co.talsabex.topsbox.pin_create.usecase.StoreFingerPrintUseCase
import th.co.talsabex.topsbox.pin_create_email.usecase.CreatePINEmailUseCase

class PINCreateEmailViewModelFactory @Inject constructor(
    private val application: Application,
    @Named(PINCreateEmailFragment.ARG_EMAIL) private val email: String,
    @Named(PINCreateEmailFragment.ARG_PASSWORD) private val password: String,
    private val createPINEmailUseCase: CreatePINEmailUseCase,
    private val localLoginUseCase: LocalLoginUseCase,
    private val storeFingerPrintUseCase: StoreFingerPrintUseCase,
    private val schedulersFacade: SchedulersFacade
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(PINCreateEmailViewModel::class.java)) {
            // Named arguments keep each value on its own parameter, even though localLoginUseCase
            // and storeFingerPrintUseCase are listed here in a different order from the factory's
            // constructor.
            PINCreateEmailViewModel(
                application = application,
                email = email,
                password = password,
                createPINEmailUseCase = createPINEmailUseCase,
                storeFingerPrintUseCase = storeFingerPrintUseCase,
                localLoginUseCase = localLoginUseCase,
                schedulersFacade = schedulersFacade) as T
        } else {
            // Requesting any other ViewModel type fails at once, instead of returning an object of
            // the wrong type.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
}
