/*
 * Fetches orders for the current store, either a single order by id or a page of one customer's
 * orders. orderByCustomerId joins its conditions with and: the customer id must match, the status
 * must be "processing" and, optionally, base grand total must be above 1. It then sorts newest
 * first and turns the criteria into a query map for the service call. The store code falls back to
 * "default" as in the cart provider.
 */
package th.co.talsabex.topsbox.base.provider

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.model.APIFilter
import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
import tech.valteno.mmonetworking.model.APISort
import tech.valteno.mmonetworking.model.Order
import tech.valteno.mmonetworking.model.OrderPage
import tech.valteno.mmonetworking.model.constant.FilterCondition
import tech.valteno.mmonetworking.model.constant.SortDirection
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.mmonetworking.service.OrderService

@Singleton
class OrderServiceProvider
@Inject
constructor(
        private val mmoNetworkingProvider: MMONetworkingProvider,
        private val storeConfigProvider: StoreConfigProvider
) {
    private val orderService: OrderService
        get() = mmoNetworkingProvider.orderService

    private val storeCode: String
        get() = storeConfigProvider.storeConfig?.code ?: "default"

    fun order(orderId: String): Single<Order> {
        return orderService.order(
                storeCode = storeCode,
                orderId = orderId
        )
    }

    // Page size and page number are sent as strings. There is no range check here, so zero or
    // negative values reach the service as given.
    fun orderByCustomerId(pageSize: Int, page: Int, customerId: String, shouldLoadActualOrder: Boolean = false): Single<OrderPage> {
        val orderFilter = APIFilterSearchCriteria.Builder()
        val customerIdFilter = APIFilter.Builder()
        customerIdFilter.field("customer_id")
        customerIdFilter.value(customerId)
        // Each and call adds a condition that an order must also meet, so a later filter narrows
        // the result of the earlier ones.
        orderFilter.and(customerIdFilter.build())

        val orderStatus = APIFilter.Builder()
        orderStatus.field("status")
        orderStatus.value("processing")
        orderFilter.and(orderStatus.build())

        // When this is true, only orders whose base_grand_total is greater than 1 are kept, so a
        // total of exactly 1 is left out.
        if (shouldLoadActualOrder) {
            val totalSalesOrderFilter = APIFilter.Builder()
            totalSalesOrderFilter.field("base_grand_total")
            totalSalesOrderFilter.value("1")
            totalSalesOrderFilter.condition(FilterCondition.GT)
            orderFilter.and(totalSalesOrderFilter.build())
        }

        // Sorting by created_at descending puts the newest matching order at the start of the
        // first page.
        val orderByDate = APISort.Builder()
        orderByDate.field("created_at")
        orderByDate.direction(SortDirection.DESC)
        orderFilter.sort(orderByDate.build())

        return orderService.orderByCustomerId(
                storeCode = storeCode,
                pageSize = pageSize.toString(),
                page = page.toString(),
                searchCriteria = orderFilter.build().getToQueryMap()
        )
    }

    companion object {
        /**
         * Holds the same text as the status value used in the orderByCustomerId filter.
         */
        const val STATUS_PROCESSING = "processing"
    }
}
