/*
 * Base for view models that report loading state, error resource ids and error text through three
 * consumable live-data streams. Each stream is built lazily on first access, and disposables are
 * cleared when the model is cleared.
 */
package th.co.talsabex.topsbox.base

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import th.co.talsabex.topsbox.base.extension.ConsumableLiveData
import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData

abstract class BaseViewModel : ViewModel() {

  protected val disposables by lazy { CompositeDisposable() }

  private val loadingConsumableLiveDataLazy = lazy { MutableConsumableLiveData<Boolean>() }
  protected val loadingConsumableLiveData by loadingConsumableLiveDataLazy
  /**
   * Observers get the read-only type, so only subclasses can push values.
   */
  fun bindLoadingConsumableLiveData(): ConsumableLiveData<Boolean> = loadingConsumableLiveData

  private val errorConsumableLiveDataLazy = lazy { MutableConsumableLiveData<Int>() }
  protected val errorConsumableLiveData by errorConsumableLiveDataLazy
  fun bindErrorConsumableLiveData(): ConsumableLiveData<Int> = errorConsumableLiveData

  private val errorMessageConsumableLiveDataLazy = lazy { MutableConsumableLiveData<String>() }
  protected val errorMessageConsumableLiveData by errorMessageConsumableLiveDataLazy
  fun bindErrorMessageConsumableLiveData(): ConsumableLiveData<String> = errorMessageConsumableLiveData



  protected fun hideLoading() {
    loadingConsumableLiveData.value = false
  }

  override fun onCleared() {
    // Ends every Rx subscription that subclasses added before the model goes away.
    disposables.clear()
    super.onCleared()
  }

  protected fun showError(@StringRes error: Int) {
    errorConsumableLiveData.value = error
  }

  protected fun showLoading() {
    loadingConsumableLiveData.value = true
  }
  protected fun showError(errorMessage:String){
    // Unlike the other setters, which assign value directly, this one uses postValue.
    errorMessageConsumableLiveData.postValue(errorMessage)
  }
}
