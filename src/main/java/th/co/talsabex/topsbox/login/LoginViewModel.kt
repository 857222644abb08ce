package th.co.talsabex.topsbox.login

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData
import th.co.talsabex.topsbox.creditcard.usecase.LoadStoreCardUseCase
import th.co.talsabex.topsbox.launcher.usecase.CheckDefaultCardUseCase
import th.co.talsabex.topsbox.login.usecase.LoginUseCase
import timber.log.Timber

class LoginViewModel(
    private val loginUseCase: LoginUseCase,
    private val loadStoreCardUseCase: LoadStoreCardUseCase,
    private val checkDefaultCardUseCase: CheckDefaultCardUseCase,
    private val schedulersFacade: SchedulersFacade
) : BaseViewModel() {
    private val loginConsumableLiveData by lazy {
        MutableConsumableLiveData<Boolean>()
    }

    private val launchAddCreditCardConsumableLiveData by lazy {
        MutableConsumableLiveData<Boolean>()
    }

    private val launchSelectDefaultCreditCardConsumableLiveData by lazy {
        MutableConsumableLiveData<Boolean>()
    }

    /**
     * Runs only after a successful login. An empty card list asks for a card to be added;
     * otherwise the default-card check follows. Load errors are logged and show the login error.
     */
    private fun checkCreditCardAvailability() {

        disposables += loadStoreCardUseCase.execute()
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(onError = {
                showError(R.string.error_login)
            }, onSuccess = {
                if (it.isEmpty()) {
                    launchAddCreditCardConsumableLiveData.value = true
                } else {
                    checkDefaultStoreCard()
                }
            })
    }

    /**
     * Completion means a default card exists, so login is reported complete. Only an error whose
     * message equals "error_multiple_store_card" asks for a default to be picked; other errors are
     * logged and show the login error. This step shows no loading indicator.
     */
    private fun checkDefaultStoreCard() {
        disposables += checkDefaultCardUseCase.execute()
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = {
                if (it.message == "error_multiple_store_card") {
                    launchSelectDefaultCreditCardConsumableLiveData.value = true
                } else {
                    showError(R.string.error_login)
                }
            }, onComplete = {
                loginConsumableLiveData.value = true
            })
    }

    fun bindLaunchAddCreditCardConsumableLiveData() = launchAddCreditCardConsumableLiveData

    fun bindLaunchSelectDefaultCreditCardConsumableLiveData() =
        launchSelectDefaultCreditCardConsumableLiveData

    fun bindLoginCompleteConsumableLiveData() = loginConsumableLiveData

    /**
     * showError comes after observeOn so it runs on the UI thread. doOnEvent hides loading on both
     * success and failure.
     */
    fun login(tempToken: String) {
        disposables += loginUseCase.execute(tempToken)
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .doOnError { showError(R.string.error_login) }
            .subscribeBy(onError = {

            }, onSuccess = {
                checkCreditCardAvailability()
            })
    }

    companion object {
        private val TAG = LoginViewModel::class.java.simpleName
    }
}
