/*
 * Holds the state of the store-card add dialog as LiveData holders. updateCreditCard stores the
 * chosen card and enables the add button. performAddCreditCard then republishes the stored card on
 * the encrypted-card-info stream. The view reaches the private streams only through the bind
 * methods.
 */
package th.co.talsabex.topsbox.shopping.dialog.storecard

import androidx.lifecycle.MutableLiveData
import th.co.talsabex.topsbox.base.BaseViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData
import th.co.talsabex.topsbox.base.model.TopsBoxCreditCardInfo
import th.co.talsabex.topsbox.creditcard.relay.LaunchCreditCardWithModeRelay

class StoreCardAddViewModel(
    schedulersFacade: SchedulersFacade
) : BaseViewModel() {

    companion object {
        private val TAG = StoreCardAddViewModel::class.java.simpleName
    }

    /**
     * Each holder is created lazily on first access, whether that comes from a setter or an
     * observer.
     */
    val creditCardLiveData by lazy { MutableLiveData<TopsBoxCreditCardInfo>() }
    val addCreditCardButtonStateLiveData by lazy { MutableConsumableLiveData<Boolean>() }
    private val launchCreditCardConsumableLiveData by lazy { MutableConsumableLiveData<LaunchCreditCardWithModeRelay>() }
    private val generateEncryptedCardInfoConsumableLiveData by lazy { MutableConsumableLiveData<TopsBoxCreditCardInfo>() }
    private val cardErrorConsumableLiveData by lazy { MutableConsumableLiveData<String>() }

    fun launchCreditCard(launchCreditCardWithModeRelay: LaunchCreditCardWithModeRelay) {
        launchCreditCardConsumableLiveData.value = launchCreditCardWithModeRelay
    }

    fun updateCreditCard(topsBoxCreditCardInfo: TopsBoxCreditCardInfo) {
        creditCardLiveData.value = topsBoxCreditCardInfo
        // Any stored card enables the button, and nothing here sets it back to false.
        addCreditCardButtonStateLiveData.value = true
    }

    fun performAddCreditCard() {
        // With no card stored yet, an empty TopsBoxCreditCardInfo is emitted instead, so this
        // stream never carries null.
        generateEncryptedCardInfoConsumableLiveData.value = creditCardLiveData.value ?: TopsBoxCreditCardInfo()
    }

    fun bindLaunchCreditCardConsumableLiveData() = launchCreditCardConsumableLiveData
    fun bindGenerateEncryptedCardInfoConsumableLiveData() = generateEncryptedCardInfoConsumableLiveData
    fun bindCardErrorConsumableLiveData() = cardErrorConsumableLiveData
}
