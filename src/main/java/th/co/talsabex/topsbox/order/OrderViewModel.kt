/*
 * Exposes a paged order history to the UI as LiveData and appends each fetched page to the list
 * already shown. bindOrderListLiveData starts the first load, loadOrderList checks the shared
 * state and calls fetchOrderList, and fetchOrderList runs the use case on the io scheduler and
 * handles the result on the ui scheduler. isLoading and latestOrderPageLiveData are written by
 * each fetch and read by the next check, so they decide which page is requested and whether any
 * request is made. Subscriptions go into the inherited disposables.
 */
package th.co.talsabex.topsbox.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import th.co.talsabex.topsbox.base.BaseViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.model.TopsBoxOrder
import th.co.talsabex.topsbox.base.model.TopsBoxOrderPage
import th.co.talsabex.topsbox.order.usecase.LoadOrderHistoryUseCase

class OrderViewModel(
    private val loadOrderHistoryUseCase: LoadOrderHistoryUseCase,
    private val schedulersFacade: SchedulersFacade
) : BaseViewModel() {

    companion object {
        private val TAG: String = OrderViewModel::class.java.simpleName
    }

    val latestOrderPageLiveData: MutableLiveData<TopsBoxOrderPage> by lazy {
        MutableLiveData<TopsBoxOrderPage>()
    }

    val isLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    private val orderListLiveData: MutableLiveData<List<TopsBoxOrder>> by lazy {
        MutableLiveData<List<TopsBoxOrder>>()
    }

    fun bindOrderListLiveData(): LiveData<List<TopsBoxOrder>> {
        // The value stays null until a page succeeds, so after a failed first load the next bind
        // tries again.
        if (orderListLiveData.value == null) {
            loadOrderList()
        }
        return orderListLiveData
    }

    fun loadOrderList() {
        // Requests page 1 first, then the nextPage of the last page received; while a page is
        // loading or once hasMorePage is false, calls do nothing.
        val requestPageNumber: Int = latestOrderPageLiveData.value?.nextPage ?: 1
        // isLoading starts as null, and `!= true` treats null the same as false.
        if (isLoading.value != true && (latestOrderPageLiveData.value == null || latestOrderPageLiveData.value!!.hasMorePage)) {
            fetchOrderList(requestPageNumber)
        }
    }

    private fun fetchOrderList(pageNumber: Int) {
        // Set before subscribing so that a second loadOrderList call made while this request runs
        // is ignored.
        isLoading.value = true
        // Each request asks for 10 orders on the given page.
        val single = loadOrderHistoryUseCase.execute(10, pageNumber)
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)

        disposables += single.subscribeBy(
            onSuccess = { topsBoxOrderPage ->
                isLoading.value = false
                latestOrderPageLiveData.value = topsBoxOrderPage
                orderListLiveData.value = (orderListLiveData.value?.toMutableList()?.apply {
                    addAll(topsBoxOrderPage.items)
                } ?: topsBoxOrderPage.items)
            },
            onError = {
                isLoading.value = false
            }
        )
    }
}
