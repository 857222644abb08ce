/*
 * Holds two MutableConsumableLiveData signals shared through the singleton: one for cart refresh
 * and one for POS completion. Each trigger method posts true, and observers react to it.
 */
package th.co.talsabex.topsbox.base.provider

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData
import th.co.talsabex.topsbox.di.qualifier.ApplicationContext

@Singleton
class CartRefreshProvider @Inject constructor(
    @ApplicationContext context: Context
) {

    /**
     * Created on first access; every caller then reads this same instance.
     */
    val cartRefreshLiveData: MutableConsumableLiveData<Boolean> by lazy {
        MutableConsumableLiveData<Boolean>()
    }

    val posCompleteConsumableLiveData: MutableConsumableLiveData<Boolean> by lazy {
        MutableConsumableLiveData<Boolean>()
    }

    fun triggerPosComplete() = posCompleteConsumableLiveData.postValue(true)

    fun triggerRefresh() = cartRefreshLiveData.postValue(true)

    companion object {

    }

}
