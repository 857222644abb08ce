/*
 * Holds one app-wide LiveData of snack bar messages. Any caller posts a title and message through
 * showNotification, and observers of snackBarLiveData receive them.
 */
package th.co.talsabex.topsbox.base.provider

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData
import th.co.talsabex.topsbox.base.model.SnackBarNotification
import th.co.talsabex.topsbox.di.qualifier.ApplicationContext

@Singleton
class SnackBarNotificationProvider @Inject constructor(@ApplicationContext context: Context) {

    /**
     * Created on first access.
     */
    val snackBarLiveData by lazy {
        MutableConsumableLiveData<SnackBarNotification>()
    }

    fun showNotification(title: String, message: String) {
        snackBarLiveData.postValue(SnackBarNotification(title, message))
    }
}
