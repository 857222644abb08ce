/*
 * Tests the order use cases against a local HTTP server instead of the full fake backend. The
 * server records every decoded request path. It answers a product's media request with one image
 * named after its SKU, and everything else with the JSON in orders. The real network, store config
 * and user profile providers are wired to it by hand, with customer id 42. The history test checks
 * the page query, the items' image paths and the paging; the latest-order test checks the
 * one-order query and the error on an empty result.
 */
package th.co.talsabex.topsbox.order.usecase

import android.view.WindowManager
import com.pddstudio.preferences.encrypted.EncryptedPreferences
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.model.TopsBoxCustomer
import th.co.talsabex.topsbox.base.provider.DeviceConfigProvider
import th.co.talsabex.topsbox.base.provider.OrderServiceProvider
import th.co.talsabex.topsbox.base.provider.ProductDetailServiceProvider
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.di.NetworkModule
import th.co.talsabex.topsbox.enter.usecase.LoadLatestOrderUseCase

/**
 * Orders of the signed-in customer come from the MMO server on this
 * machine, each item with the image of its own SKU; and the exit screen's latest-order lookup when there is
 * none.
 */
@RunWith(RobolectricTestRunner::class)
class LoadOrderHistoryUseCaseTest {

    private val requests = mutableListOf<String>()
    private var orders = ORDERS
    /**
     * Port 0 lets the system pick a free port, read back from server.address for the client's base
     * URL.
     */
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/") { exchange ->
            val uri = URLDecoder.decode(exchange.requestURI.toString(), "UTF-8")
            requests += uri
            // A path like /products/A/media yields A; any other path gets null and the orders
            // body.
            val sku = Regex("/products/([^/]+)/media").find(uri)?.groupValues?.get(1)
            val bytes = (if (sku != null) """[{"file":"$sku.png"}]""" else orders).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // Announcing the exact byte length lets the client know where the body ends.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    private val context = RuntimeEnvironment.getApplication()
    private val preferences = EncryptedPreferences.Builder(context).withEncryptionPassword("test").build()
    private val moshi = NetworkModule().provideMoshi()
    private val mmo = MMONetworkingProvider("http://localhost:${server.address.port}/", OkHttpClient())
    private val storeConfigProvider = StoreConfigProvider(context, preferences, moshi,
        DeviceConfigProvider(context.getSystemService(WindowManager::class.java)))
    private val userProfileProvider = UserProfileProvider(context, moshi, preferences)
        .apply { topsBoxCustomer = TopsBoxCustomer(id = 42) }
    private val orderServiceProvider = OrderServiceProvider(mmo, storeConfigProvider)
    private val productDetailServiceProvider = ProductDetailServiceProvider(mmo, storeConfigProvider)

    @After
    fun stop() = server.stop(0)

    @Test
    fun historyPageAsksForTheCustomersPaidOrdersAndFillsEachItemsImage() {
        val page = LoadOrderHistoryUseCase(orderServiceProvider, productDetailServiceProvider,
            userProfileProvider, storeConfigProvider, SchedulersFacade()).execute(10, 2).blockingGet()

        val query = requests.first()
        // Page size 10 and page 2 go into the query, as asked by execute(10, 2).
        assertTrue(query, query.startsWith("/rest/default/V1/orders?searchCriteria[pageSize]=10&searchCriteria[currentPage]=2"))
        assertTrue(query, query.contains("[field]=customer_id&searchCriteria[filter_groups][0][filters][0][value]=42"))
        // The history query names base_grand_total as a field, which the latest-order lookup must
        // not.
        assertTrue(query, query.contains("[field]=base_grand_total"))
        assertEquals(listOf("100002", "100001"), page.items.map { it.incrementId })
        // Image file A.png from the media call becomes catalog/product/A.png; order 100002 holds A
        // and B, and 100001 holds C.
        assertEquals(listOf(listOf("catalog/product/A.png", "catalog/product/B.png"), listOf("catalog/product/C.png")),
            page.items.map { order -> order.items.map { it.imageUrl } })
        assertTrue(page.hasMorePage)
        // With 25 orders in all and page 2 of size 10 answered, more remain and the next page is
        // 3.
        assertEquals(3, page.nextPage)
    }

    @Test
    fun latestOrderAsksForOneOrderOfAnyTotalAndNoOrderIsAnError() {
        // An empty result for the latest-order lookup.
        orders = """{"items":[],"total_count":0,"search_criteria":{"current_page":1,"page_size":1}}"""
        LoadLatestOrderUseCase(orderServiceProvider, productDetailServiceProvider, userProfileProvider,
            storeConfigProvider, SchedulersFacade()).execute().test().await().assertError(NoSuchElementException::class.java)

        // Exactly one request, asking for one order of page 1.
        assertTrue(requests.single(), requests.single().contains("searchCriteria[pageSize]=1&searchCriteria[currentPage]=1"))
        assertFalse(requests.single(), requests.single().contains("base_grand_total"))
    }

    private companion object {
        const val ORDERS = """{"total_count":25,"search_criteria":{"current_page":2,"page_size":10},"items":[
            {"entity_id":102,"increment_id":"100002","status":"processing","base_grand_total":80.0,
             "created_at":"2020-01-12 08:30:00","items":[{"sku":"A","qty_ordered":1},{"sku":"B","qty_ordered":2}]},
            {"entity_id":101,"increment_id":"100001","status":"processing","base_grand_total":14.0,
             "created_at":"2020-01-11 08:30:00","items":[{"sku":"C","qty_ordered":1}]}]}"""
    }
}
