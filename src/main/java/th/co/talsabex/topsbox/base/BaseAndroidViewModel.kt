/*
 * Base view model holding an RxJava disposable container and three observable channels for loading
 * state, error resource ids and error text; subclasses write through protected helpers, views read
 * through the bind methods, and onCleared clears subscriptions.
 */
package th.co.talsabex.topsbox.base

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import io.reactivex.disposables.CompositeDisposable
import th.co.talsabex.topsbox.base.extension.ConsumableLiveData
import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData

abstract class BaseAndroidViewModel(application: Application) : AndroidViewModel(application) {

  /**
   * Created on first access, so a view model that never subscribes allocates no container.
   */
  private val disposablesLazy = lazy { CompositeDisposable() }
  protected val disposables: CompositeDisposable
    get() = disposablesLazy.value

  private val loadingLiveDataLazy = lazy { MutableConsumableLiveData<Boolean>() }
  protected val loadingConsumableLiveData: MutableConsumableLiveData<Boolean>
    get() = loadingLiveDataLazy.value

  private val errorLiveDataLazy = lazy { MutableConsumableLiveData<Int>() }
  protected val errorConsumableLiveData: MutableConsumableLiveData<Int>
    get() = errorLiveDataLazy.value

  private val errorMessageLiveDataLazy = lazy { MutableConsumableLiveData<String>() }
  protected val errorMessageConsumableLiveData: MutableConsumableLiveData<String>
    get() = errorMessageLiveDataLazy.value

  /**
   * Returns the channel under its ConsumableLiveData supertype.
   */
  fun bindLoadingConsumableLiveData(): ConsumableLiveData<Boolean> {
    return loadingConsumableLiveData
  }

  fun bindErrorConsumableLiveData(): ConsumableLiveData<Int> {
    return errorConsumableLiveData
  }

  fun bindErrorMessageConsumableLiveData(): ConsumableLiveData<String> {
    return errorMessageConsumableLiveData
  }

  /**
   * Disposes every added subscription; if none were added, this first access just creates an empty
   * container.
   */
  override fun onCleared() {
    disposables.clear()
    super.onCleared()
  }

  /**
   * Public, and sets the value directly instead of posting it.
   */
  fun showError(@StringRes error: Int) {
    errorConsumableLiveData.value = error
  }

  // Posted so it may be called from a background thread
  protected fun showError(errorMessage: String) {
    errorMessageConsumableLiveData.postValue(errorMessage)
  }

  /**
   * Writes true synchronously; hideLoading writes false to the same channel.
   */
  protected fun showLoading() {
    loadingConsumableLiveData.value = true
  }

  protected fun hideLoading() {
    loadingConsumableLiveData.value = false
  }
}
