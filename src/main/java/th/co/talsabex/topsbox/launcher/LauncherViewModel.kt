/*
 * Runs the launch sequence as a chain of Rx use cases, each started from the previous one's
 * success callback, and reports where the app should go next through four one-shot Boolean
 * streams. Binding the complete stream starts the chain, which goes from store config to profile
 * to store cards to the default card check. Each step works on the io scheduler, moves to the ui
 * scheduler before posting, and logs errors with Timber before its subscriber handles them. All
 * subscriptions are added to the inherited disposables.
 */
package th.co.talsabex.topsbox.launcher

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import th.co.talsabex.topsbox.base.BaseViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.extension.ConsumableLiveData
import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData
import th.co.talsabex.topsbox.base.model.constant.UserType
import th.co.talsabex.topsbox.creditcard.usecase.LoadStoreCardUseCase
import th.co.talsabex.topsbox.launcher.usecase.CheckDefaultCardUseCase
import th.co.talsabex.topsbox.launcher_new.usecase.ClearUserProfileUseCase
import th.co.talsabex.topsbox.launcher_new.usecase.LoadProfileUseCase
import th.co.talsabex.topsbox.launcher_new.usecase.LoadStoreConfigUseCase
import timber.log.Timber

class LauncherViewModel(
    private val loadStoreConfigUseCase: LoadStoreConfigUseCase,
    private val loadProfileUseCase: LoadProfileUseCase,
    private val loadStoreCardUseCase: LoadStoreCardUseCase,
    private val clearUserProfileUseCase: ClearUserProfileUseCase,
    private val checkDefaultCardUseCase: CheckDefaultCardUseCase,
    private val schedulersFacade: SchedulersFacade
) : BaseViewModel() {

    companion object {
        private val TAG = LauncherViewModel::class.java.simpleName
    }

    /**
     * Created lazily on first access. The complete stream gets false on any failure except the two
     * exact error messages matched below, and gets true only when the default card check
     * completes.
     */
    private val launchCompleteConsumableLiveData by lazy { MutableConsumableLiveData<Boolean>() }
    private val launchLoginConsumableLiveData by lazy { MutableConsumableLiveData<Boolean>() }
    private val launchAddCreditCardConsumableLiveData by lazy { MutableConsumableLiveData<Boolean>() }
    private val launchSelectDefaultCreditCardConsumableLiveData by lazy { MutableConsumableLiveData<Boolean>() }

    /**
     * Only the exact message "error_multiple_store_card" opens card selection; any other error
     * posts false and a clean completion posts true to the complete stream.
     */
    private fun checkDefaultStoreCard() {
        disposables += checkDefaultCardUseCase.execute()
            .doOnError { error ->
                Timber.e(error)
            }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { error ->
                    if (error.message == "error_multiple_store_card") {
                        // go to select card
                        launchSelectDefaultCreditCardConsumableLiveData.value = true
                    } else {
                        launchCompleteConsumableLiveData.value = false
                    }
                },
                onComplete = {
                    launchCompleteConsumableLiveData.value = true
                }
            )
    }

    private fun clearUserProfile() {
        // Reached only from an unauthorized profile load. If clearing fails, the error is only
        // logged and no stream is posted.
        disposables += clearUserProfileUseCase.execute()
            .doOnError { error ->
                Timber.e(error)
            }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {
                },
                onComplete = {
                    launchLoginConsumableLiveData.value = true
                }
            )
    }

    private fun loadProfile() {
        disposables += loadProfileUseCase.execute()
            .doOnError { error ->
                Timber.e(error)
            }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { error ->
                    if (error.message == "error_unauthorized") {
                        // go to clear user
                        clearUserProfile()
                    } else {
                        // Any profile error other than the exact message "error_unauthorized" ends
                        // the launch as failed and does not log the user out.
                        launchCompleteConsumableLiveData.value = false
                    }
                },
                onSuccess = { userType ->
                    when (userType) {
                        // Guests skip card loading and go straight to login.
                        UserType.GUEST -> {
                            launchLoginConsumableLiveData.value = true
                        }
                        UserType.USER -> {
                            // Only signed-in users go on to the store card step. Any other user
                            // type falls to the empty else branch and posts nothing.
                            loadStoreCard()
                        }
                        else -> {
                        }
                    }
                }
            )
    }

    private fun loadStoreCard() {
        disposables += loadStoreCardUseCase.execute()
            .doOnError { error ->
                Timber.e(error)
            }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {
                    launchCompleteConsumableLiveData.value = false
                },
                onSuccess = { storeCards ->
                    if (storeCards.isNullOrEmpty()) {
                        // A null card list and an empty card list both lead to adding a card. The
                        // default card check runs only when at least one card exists.
                        launchAddCreditCardConsumableLiveData.value = true
                    } else {
                        // check default card
                        checkDefaultStoreCard()
                    }
                }
            )
    }


    fun bindLaunchAddCreditCardConsumableLiveData() = launchAddCreditCardConsumableLiveData

    /**
     * Calls initConfig before returning, so each call starts a new run of the whole chain. The
     * returned stream carries only the final true or false, while login, add card and card
     * selection outcomes post to their own streams.
     */
    fun bindLaunchCompleteConsumableLiveData(): ConsumableLiveData<Boolean> {
        initConfig()
        return launchCompleteConsumableLiveData
    }

    fun bindLaunchLoginConsumableLiveData() = launchLoginConsumableLiveData

    fun bindLaunchSelectDefaultCreditCardConsumableLiveData() =
        launchSelectDefaultCreditCardConsumableLiveData

    fun initConfig() {
        // This is the first link in the chain. Only a completed config load moves on to
        // loadProfile. A failure posts false and none of the later steps run.
        disposables += loadStoreConfigUseCase.execute()
            .doOnError { error ->
                Timber.e(error)
            }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {
                    launchCompleteConsumableLiveData.value = false
                },
                onComplete = {
                    loadProfile()
                }
            )
    }
}
