/*
 * Each test sets the response body before calling a service. The handler records every decoded
 * request URI, so each test checks both the path and query the service built and the model parsed
 * from the body. The order test traces a criteria map into the query string. The site test runs
 * against backend.Backend, started separately.
 */
package tech.valteno.mmonetworking.provider

import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.valteno.mmonetworking.model.APIFilter
import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * The provider's services reach a server on this machine (an HttpServer started here on a
 * free port, serving the body the test gives) and come back as models.
 */
@RunWith(RobolectricTestRunner::class)
class MMONetworkingProviderTest {

    private val requests = mutableListOf<String>()
    private var body = ""
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/") { exchange ->
            requests += URLDecoder.decode(exchange.requestURI.toString(), "UTF-8")
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is known up front, so the body goes out with a fixed Content-Length.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    /**
     * Initializers run in order, so the server has started and has its port before this URL is
     * built.
     */
    private val provider = MMONetworkingProvider("http://localhost:${server.address.port}/", OkHttpClient())

    @After
    fun stop() = server.stop(0)

    @Test
    fun servicesReachTheServerAndComeBackAsModels() {
        body = CART_TOTAL
        val total = provider.guestCartService.cartTotal(storeCode = "tops", cartId = "c1").blockingGet()
        // storeCode and cartId fill the path, and no query follows them.
        assertEquals("/rest/tops/V1/guest-carts/c1/totals", requests.last())
        assertEquals(105.5, total.grandTotal, 0.0)
        assertEquals(3, total.itemsQty)
        // The body has coupon_code set to null, yet the model gives an empty string.
        assertEquals("", total.couponCode)
        assertEquals("Milk", total.items.single().name)
        // The JSON key sales_rules is read as saleRule, with qty_step 2.
        assertEquals(2, total.items.single().cartTotalItemExtensionAttributes.saleRule.single().qtyStep)
        assertEquals(listOf("subtotal", "grand_total"), total.cartTotalSegments.map { it.code })
        assertEquals(105.5, total.cartTotalSegments.last().value.doubleValue, 0.0)

        // An empty order list is enough, since only the request URI is checked here.
        body = """{"items":[],"total_count":0}"""
        val criteria = APIFilterSearchCriteria.Builder()
            .and(APIFilter.Builder().field("customer_id").value("42").build())
            .build()
        provider.orderService.orderByCustomerId(storeCode = "tops", pageSize = "10", page = "2",
            searchCriteria = criteria.getToQueryMap()).blockingGet()
        // pageSize and page come first, as searchCriteria[pageSize] and [currentPage]. The
        // criteria map's three keys follow, and its filter with no condition sends condition_type
        // eq.
        assertEquals("/rest/tops/V1/orders?searchCriteria[pageSize]=10&searchCriteria[currentPage]=2" +
            "&searchCriteria[filter_groups][0][filters][0][field]=customer_id" +
            "&searchCriteria[filter_groups][0][filters][0][value]=42" +
            "&searchCriteria[filter_groups][0][filters][0][condition_type]=eq", requests.last())
    }

    @Test
    fun siteServiceReachesTheBackendReplacement() {
        // As with the local server, port 0 lets the backend pick a free port, and its url carries
        // that port.
        val backend = backend.Backend.start(0)
        try {
            val configs = MMONetworkingProvider(backend.url, OkHttpClient()).siteService
                .storeConfig(siteCode = "default", storeCodes = arrayOf("tops_silom")).blockingGet()
            // The one store code requested comes back as the one config.
            assertEquals(listOf("tops_silom"), configs.map { it.code })
            assertEquals("Tops Silom", configs.single().extensionAttributes.storeInformation.storeName)
        } finally {
            backend.stop()
        }
    }

    private companion object {
        /**
         * Holds whole numbers such as 100 and -5, a null coupon_code, and options as a string
         * containing a JSON array. Only some of these fields are asserted.
         */
        const val CART_TOTAL = """{"grand_total":105.5,"base_grand_total":105.5,"subtotal":100,
            "discount_amount":-5,"items_qty":3,"base_currency_code":"THB","quote_currency_code":"THB",
            "coupon_code":null,
            "items":[{"item_id":11,"price":50,"base_price":50,"qty":2,"row_total":100,"name":"Milk",
                "options":"[]","extension_attributes":{"sales_rules":[{"id":7,"name":"Buy 2",
                "qty_step":2,"action_discount_type":"by_percent","discount_amount":10}]}}],
            "total_segments":[{"code":"subtotal","title":"Subtotal","value":100},
                {"code":"grand_total","title":"Grand Total","value":105.5,"area":"footer"}],
            "extension_attributes":{"reward_points_balance":0}}"""
    }
}
