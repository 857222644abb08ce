/*
 * Backend replacement. Stands in, on this machine, for the servers the app talks to and that can't be
 * had here: the MMO REST shop, the T1C loyalty-card API (under t1c/), COOL's face and phone T1C lookups
 * (under cool/), Chicken Little's staff jobs (under chickenlittle/), the T1P sign-in page (t1p/login, the
 * store configs' login_url), the card payment gateway's 3-D Secure page (stubs/p2c2p/payment, a plain page:
 * the order's amount, Confirm and Cancel) and what the hosted-service stand-ins in stubs/java fetch (under
 * stubs/: remote config, storage files, OneSignal pushes and tags). All state is in memory; the store configs,
 * the product catalogue and the T1C members come from the data files in stubs/backend/resources/backend.
 *
 * Start: `mvn -q test-compile exec:java` (README); tests call Backend.start(port) in-process.
 */
package backend

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

typealias Json = MutableMap<String, Any?>

class Request(val method: String, val path: String, val query: Map<String, List<String>>,
              val headers: Map<String, String>, val body: Any?) {
    fun param(name: String): String? = query[name]?.firstOrNull()
    @Suppress("UNCHECKED_CAST")
    fun json(): Map<String, Any?> = body as? Map<String, Any?> ?: emptyMap()
}

/** [raw] bytes go out as [type]; [location] is where a redirect (3xx) points. */
class Reply(val status: Int, val body: Any?, val raw: ByteArray? = null, val type: String = "application/octet-stream", val location: String? = null)

class HttpError(val status: Int, message: String) : Exception(message)

class Backend private constructor(private val server: HttpServer) {

    val url: String get() = "http://localhost:${server.address.port}/"

    private val routes = mutableListOf<Triple<String, Regex, (Request, List<String>) -> Any?>>()
    private val ids = AtomicInteger(100)

    // Hosted-service stand-ins.
    val remoteConfig = ConcurrentHashMap<String, String>()
    val storage = ConcurrentHashMap<String, ByteArray>()
    val pushes = ConcurrentHashMap<String, MutableList<Map<String, Any?>>>()
    val tags = ConcurrentHashMap<String, MutableMap<String, Any?>>()

    // MMO.
    val stores: List<Json> = data("stores.json", url)
    val products: List<Json> = data("products.json")
    val customers = mutableListOf<Json>()
    val passwords = ConcurrentHashMap<String, String>()
    val tokens = ConcurrentHashMap<String, Int>()
    val facebookTokens = ConcurrentHashMap<String, String>()
    private val t1pTokens = ConcurrentHashMap<String, String>()
    val resetTokens = ConcurrentHashMap<String, String>()
    val mails = mutableListOf<Json>()

    // T1C and Chicken Little.
    val t1cMembers: List<Json> = data("t1c_members.json")
    val staffJobs = mutableListOf<Json>()
    var healthy = true

    // What tests read and set: the calls received ("METHOD path") and the paths (regexes) that answer 503.
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
    val down: MutableSet<String> = ConcurrentHashMap.newKeySet()

    init {
        stubs()
        customerRoutes()
        t1c()
        chickenLittle()
        carts()
        branch()
        t1pSignIn()
        server.createContext("/") { exchange -> handle(exchange) }
        NetworkSdkServer.register(server)
    }

    fun route(method: String, pattern: String, handler: (Request, List<String>) -> Any?) {
        routes += Triple(method, Regex(pattern), handler)
    }

    fun stop() = server.stop(0)

    /** Back to the state of a fresh start (the data files' content), for the next test. */
    fun reset() {
        listOf(remoteConfig, storage, pushes, tags, passwords, tokens, facebookTokens, t1pTokens, resetTokens, carts, activeCart, guestCartIds, storedCards, shippingAddresses, awaiting).forEach { it.clear() }
        listOf(customers, mails, staffJobs, orders, cmsBlocks, requests).forEach { synchronized(it) { it.clear() } }
        down.clear()
        healthy = true
    }

    fun nextId() = ids.incrementAndGet()

    // --- hosted-service stand-ins -------------------------------------------------------------

    private fun stubs() {
        route("GET", "stubs/remote-config") { _, _ -> remoteConfig }
        route("PUT", "stubs/remote-config") { r, _ -> r.json().forEach { (k, v) -> remoteConfig[k] = v.toString() }; remoteConfig }
        route("GET", "stubs/storage/(.+)") { _, m -> storage[m[1]]?.let { Reply(200, null, it) } ?: throw HttpError(404, "Object does not exist") }
        route("GET", "stubs/onesignal/pushes") { r, _ ->
            val device = r.param("device") ?: ""
            synchronized(pushes) { pushes.remove(device) ?: mutableListOf() }
        }
        route("POST", "stubs/onesignal/pushes") { r, _ ->
            synchronized(pushes) { pushes.getOrPut(r.param("device") ?: "") { mutableListOf() } += r.json() }
            true
        }
        route("POST", "stubs/onesignal/tags") { r, _ -> tags.getOrPut(r.param("device") ?: "") { ConcurrentHashMap() }.putAll(r.json()); true }
        route("GET", "rest/[^/]+/V1/store/storeConfigs") { r, _ ->
            val codes = r.query["storeCodes[]"] ?: emptyList()
            stores.filter { it["code"] in codes }
        }
    }

    // --- MMO customers ------------------------------------------------------------------------

    fun customer(token: String?): Json {
        val id = tokens[token?.removePrefix("Bearer ")?.trim() ?: ""] ?: throw HttpError(401, "The consumer isn't authorized to access %resources.")
        return customers.first { it["id"] == id }
    }

    fun customerByEmail(email: String?) = customers.firstOrNull { it["email"] == email }

    fun attribute(customer: Map<String, Any?>, code: String): String? =
        (customer["custom_attributes"] as? List<*>)?.map { it as Map<*, *> }?.firstOrNull { it["attribute_code"] == code }?.get("value")?.toString()

    /** Adds a customer as the register call does; the tests use it to set up an account. */
    fun register(customer: Map<String, Any?>, password: String): Json {
        val email = customer["email"]?.toString() ?: ""
        if (customerByEmail(email) != null) throw HttpError(400, "A customer with the same email address already exists in an associated website.")
        val created: Json = LinkedHashMap(customer)
        created["id"] = nextId()
        created.putIfAbsent("custom_attributes", mutableListOf<Any?>())
        synchronized(customers) { customers += created }
        passwords[email] = password
        return created
    }

    fun login(email: String): String {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = customerByEmail(email)!!["id"] as Int
        return token
    }

    private fun customerRoutes() {
        route("POST", "rest/V1/integration/customer/token") { r, _ ->
            val email = r.json()["username"]?.toString()
            if (email == null || passwords[email] == null || passwords[email] != r.json()["password"]) {
                throw HttpError(401, "You did not sign in correctly or your account is temporarily disabled.")
            }
            login(email)
        }
        route("POST", "rest/[^/]+/V2/integration/customer/social_token") { r, _ ->
            val email = facebookTokens[r.json()["token"]] ?: throw HttpError(401, "The Facebook token is not valid.")
            if (customerByEmail(email) == null) register(mapOf("email" to email, "firstname" to "Facebook", "lastname" to "User"), UUID.randomUUID().toString())
            login(email)
        }
        route("POST", "rest/V1/t1p/integration/customer/token") { r, _ ->
            login(t1pTokens.remove(r.json()["tempToken"]) ?: throw HttpError(401, "The token is not valid."))
        }
        route("GET", "rest/[^/]+/V1/customers/me") { r, _ -> customer(r.headers["authorization"]) }
        route("PUT", "rest/[^/]+/V1/customers/me") { r, _ ->
            val me = customer(r.headers["authorization"])
            @Suppress("UNCHECKED_CAST")
            (r.json()["customer"] as? Map<String, Any?>)?.forEach { (k, v) -> if (k != "id") me[k] = v }
            me
        }
        route("POST", "rest/(?:[^/]+/)?V1/customers") { r, _ ->
            @Suppress("UNCHECKED_CAST")
            register(r.json()["customer"] as? Map<String, Any?> ?: emptyMap(), r.json()["password"]?.toString() ?: "")
        }
        route("POST", "rest/[^/]+/V1/customers/isEmailAvailable") { r, _ -> customerByEmail(r.json()["customerEmail"]?.toString()) == null }
        route("PUT", "rest/[^/]+/V1/customers/password") { r, _ ->
            val email = r.json()["email"]?.toString()
            val customer = customerByEmail(email) ?: throw HttpError(404, "No such entity with email = $email")
            val token = UUID.randomUUID().toString().replace("-", "")
            resetTokens[token] = email!!
            synchronized(mails) { mails += mutableMapOf("email" to email, "template" to r.json()["template"], "rptoken" to token, "customer_id" to customer["id"],
                "link" to "https://topsbox.app.link/$token") }
            true
        }
        route("GET", "rest/[^/]+/V1/customers/(\\d+)/password/resetLinkToken/([^/]+)") { _, m ->
            val email = resetTokens[m[2]]
            if (email == null || customerByEmail(email)?.get("id") != m[1].toInt()) throw HttpError(400, "The password token is expired. Reset and try again.")
            true
        }
        route("POST", "rest/[^/]+/V1/customers/resetPassword") { r, _ ->
            val token = r.json()["resetToken"]?.toString() ?: ""
            if (resetTokens[token] == null || resetTokens[token] != r.json()["email"]) throw HttpError(400, "The password token is expired. Reset and try again.")
            resetTokens.remove(token)
            passwords[r.json()["email"].toString()] = r.json()["newPassword"].toString()
            true
        }
        route("GET", "rest/[^/]+/V1/customers/(\\d+)") { _, m ->
            customers.firstOrNull { it["id"] == m[1].toInt() } ?: throw HttpError(404, "No such entity with customerId = ${m[1]}")
        }
        route("GET", "rest/V1/customers/t1c") { r, _ ->
            val card = r.param("t1c_card_no")
            val mobile = r.param("t1c_mobile_no")
            val found = customers.firstOrNull {
                (card != null && attribute(it, "t1c_card") == card) || (mobile != null && attribute(it, "t1c_phone") == mobile)
            }
            if (found == null) mapOf<String, Any?>() else mapOf(
                "prefix" to (found["prefix"] ?: ""), "firstname" to found["firstname"], "lastname" to found["lastname"],
                "profile_picture_url" to (attribute(found, "profile_picture_url") ?: ""),
                "t1c_phone" to (attribute(found, "t1c_phone") ?: ""), "t1c_card" to (attribute(found, "t1c_card") ?: ""),
                "email" to found["email"])
        }
    }

    // --- MMO carts, orders, stored cards, products, CMS ---------------------------------------

    val carts = ConcurrentHashMap<String, MutableList<Json>>()
    val activeCart = ConcurrentHashMap<Int, String>()
    val guestCartIds = ConcurrentHashMap<String, Int>() // a guest cart's masked id (its key in carts) to its quote id
    val orders = mutableListOf<Json>()
    val storedCards = ConcurrentHashMap<Int, MutableList<Json>>()
    val shippingAddresses = ConcurrentHashMap<String, Any?>() // a cart's shipping address, from shipping-information
    val cmsBlocks = mutableListOf<Json>()
    val awaiting = ConcurrentHashMap<Int, () -> Unit>() // a 3-D Secure order's id to what paying it does, until the gateway's page decides

    fun product(sku: String?): Json = products.firstOrNull { it["sku"] == sku } ?: throw HttpError(404, "The product that was requested doesn't exist. Verify the product and try again.")

    /** A weighed item's code: 021, the PLU's 4 digits, the weight in grams (5 digits), a check digit. */
    fun weighed(code: String?): Json? = if (code?.length == 13 && code.startsWith("021"))
        products.firstOrNull { it["is_plu"] == true && it["sku"].toString().take(7) == code.take(7) } else null

    fun cart(id: String): MutableList<Json> = carts[id] ?: throw HttpError(404, "No such entity with cartId = $id")

    private fun mine(r: Request): MutableList<Json> {
        val id = customer(r.headers["authorization"])["id"] as Int
        return cart(activeCart[id] ?: throw HttpError(404, "Current customer does not have an active cart."))
    }

    private fun item(cartId: String, lines: MutableList<Json>, request: Map<String, Any?>, itemId: Int? = null): Json {
        @Suppress("UNCHECKED_CAST")
        val wanted = request["cartItem"] as? Map<String, Any?> ?: emptyMap()
        val qty = (wanted["qty"] as? Number)?.toDouble() ?: 1.0
        synchronized(lines) {
            val line = if (itemId != null) lines.firstOrNull { it["item_id"] == itemId } ?: throw HttpError(404, "The $itemId Cart doesn't contain this item.")
            else lines.firstOrNull { it["sku"] == wanted["sku"] }
            if (line != null) {
                line["qty"] = if (itemId != null) qty else (line["qty"] as Double) + qty
                return line
            }
            val product = weighed(wanted["sku"]?.toString()) ?: product(wanted["sku"]?.toString())
            val plu = product["is_plu"] == true
            val weight = if (plu && wanted["sku"] != product["sku"]) wanted["sku"].toString().substring(7, 12).toDouble() / 1000 else qty
            if (product["status"] != 1.0) throw HttpError(400, "Product that you are trying to add is not available.")
            val zone = product["zone"].toString()
            val created: Json = mutableMapOf("item_id" to nextId(), "sku" to product["sku"], "name" to product["name"], "qty" to qty,
                "price" to product["price"], "product_type" to if (plu) "plu" else "simple", "quote_id" to cartId,
                "extension_attributes" to mutableMapOf("zone" to zone, "is_removable" to zone.isEmpty(),
                    "plu_code" to if (plu) wanted["sku"] else "", "plu_weight" to if (plu) weight else 0.0))
            lines += created
            return created
        }
    }

    fun totals(lines: List<Json>): Json {
        val rows = lines.map {
            val price = it["price"] as Double
            val row = price * (it["qty"] as Double)
            mutableMapOf("item_id" to it["item_id"], "name" to it["name"], "qty" to it["qty"], "price" to price, "base_price" to price,
                "price_incl_tax" to price, "base_price_incl_tax" to price, "row_total" to row, "base_row_total" to row,
                "row_total_incl_tax" to row, "base_row_total_incl_tax" to row, "row_total_with_discount" to row,
                "extension_attributes" to mapOf("sales_rules" to (products.firstOrNull { p -> p["sku"] == it["sku"] }?.get("sales_rules") ?: emptyList<Any>())))
        }
        // Unlike Magento's quote totals, no tax, shipping or discount is counted here. grand_total
        // always equals subtotal, and each product's sales_rules is only copied into its row.
        val subtotal = rows.sumOf { it["row_total"] as Double }
        return mutableMapOf("items_qty" to lines.size, "subtotal" to subtotal, "base_subtotal" to subtotal, "subtotal_incl_tax" to subtotal,
            "grand_total" to subtotal, "base_grand_total" to subtotal, "base_currency_code" to "THB", "quote_currency_code" to "THB",
            "items" to rows, "total_segments" to listOf(
                mapOf("code" to "subtotal", "title" to "Subtotal", "value" to subtotal),
                mapOf("code" to "grand_total", "title" to "Grand Total", "value" to subtotal)))
    }

    fun paymentMethods(lines: List<Json>): List<Map<String, String>> =
        if (totals(lines)["grand_total"] == 0.0) listOf(mapOf("code" to "free", "title" to "No Payment Information Required"))
        else listOf(mapOf("code" to "fullpayment", "title" to "Credit Card"), mapOf("code" to "checkmo", "title" to "Pay at POS"))

    /**
     * Turns the cart into an order, as payment-information does. Paid, the order is processing, the cart is gone and a
     * new card's token is stored; a new card pays on the gateway's 3-D Secure page, until then the order is pending.
     */
    private fun placeOrder(cartId: String, request: Map<String, Any?>, customerId: Int?): String {
        val lines = cart(cartId)
        if (lines.isEmpty() && customerId == null) throw HttpError(400, "Cart $cartId doesn't contain products.")
        @Suppress("UNCHECKED_CAST")
        val payment = request["paymentMethod"] as? Map<String, Any?> ?: emptyMap()
        val method = payment["method"]?.toString() ?: ""
        if (method !in paymentMethods(lines).map { it["code"] }) throw HttpError(400, "The requested Payment Method is not available.")
        @Suppress("UNCHECKED_CAST")
        val extension = payment["extension_attributes"] as? Map<String, Any?> ?: emptyMap()
        val newCard = extension["encrypted_card_info"]?.toString().orEmpty().isNotEmpty()
        if (method == "fullpayment" && !newCard && extension["store_card_id"]?.toString().isNullOrEmpty()) throw HttpError(400, "No card to pay with: enter a card or choose a stored one.")
        val totals = totals(lines)
        val id = nextId()
        val order: Json = mutableMapOf("entity_id" to id, "increment_id" to "10000$id", "quote_id" to cartId, "customer_id" to customerId,
            "customer_email" to request["email"], "state" to "pending_payment", "status" to "pending_payment", "created_at" to java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '),
            "grand_total" to totals["grand_total"], "base_grand_total" to totals["base_grand_total"], "subtotal" to totals["subtotal"],
            "total_qty_ordered" to lines.sumOf { it["qty"] as Double }, "order_currency_code" to "THB",
            "payment" to mutableMapOf("method" to method),
            "items" to lines.map { mutableMapOf("item_id" to it["item_id"], "sku" to it["sku"], "name" to it["name"], "qty_ordered" to it["qty"],
                "price" to it["price"], "base_price" to it["price"], "price_incl_tax" to it["price"], "base_price_incl_tax" to it["price"],
                "row_total" to (it["price"] as Double) * (it["qty"] as Double), "row_total_incl_tax" to (it["price"] as Double) * (it["qty"] as Double)) })
        // The saved card charged, and the addresses the order ships and bills to.
        extension["store_card_id"]?.let { (order["payment"] as Json)["store_card_id"] = it }
        request["billingAddress"]?.let { order["billing_address"] = it }
        shippingAddresses.remove(cartId)?.let { order["shipping_address"] = it }
        val pay = {
            order["state"] = "processing"
            order["status"] = "processing"
            if (customerId != null && extension["store_card"] in listOf(true, "Y")) {
                val pan = (payment["additional_data"] as? Map<*, *>)?.get("cc_number_enc")?.toString() ?: ""
                storedCards.getOrPut(customerId) { mutableListOf() } += mutableMapOf("p2c2p_id" to "card$id",
                    "masked_pan" to "XXXXXXXXXXXX" + pan.takeLast(4), "created_time" to order["created_at"])
            }
            carts.remove(cartId)
            // The customer shops on in a new, empty cart.
            if (customerId != null) activeCart.replace(customerId, cartId, nextId().toString().also { carts[it] = mutableListOf() })
        }
        synchronized(orders) { orders += order }
        // A new card's payment goes on to the gateway's 3-D Secure page: its address and request come back in the order.
        if (newCard) {
            (order["payment"] as Json)["additional_information"] = listOf("""{"url":"${url}stubs/p2c2p/payment","payload":"order-$id"}""")
            awaiting[id] = pay
        } else pay()
        return id.toString()
    }

    /** The order a 3-D Secure request ("order-<id>") is for, while it awaits the page's outcome. */
    private fun awaited(payload: String?): Json = payload?.removePrefix("order-")?.toIntOrNull()?.takeIf(awaiting::containsKey)
        ?.let { id -> orders.first { it["entity_id"] == id } } ?: throw HttpError(404, "No payment awaits this request.")

    /** A search filter as Magento's condition types read it: eq, neq, gt, gteq, lt, lteq. */
    fun holds(actual: Any?, value: String?, condition: String): Boolean {
        val number = (actual as? Number)?.toDouble()
        val wanted = value?.toDoubleOrNull()
        val order = if (number != null && wanted != null) number.compareTo(wanted) else actual?.toString()?.compareTo(value ?: "") ?: return false
        // Magento also knows condition types such as like, in, nin, null and notnull. Here any
        // type outside these six falls to the else branch and is tested as eq.
        return when (condition) {
            "neq" -> order != 0
            "gt" -> order > 0
            "gteq" -> order >= 0
            "lt" -> order < 0
            "lteq" -> order <= 0
            else -> order == 0
        }
    }

    /** The one shipping method: the shopper takes the goods in the store. */
    private val pickup = listOf(mapOf("carrier_code" to "pickup", "method_code" to "pickup", "amount" to 0.0, "available" to true))

    private fun carts() {
        val mine = "rest/[^/]+/V1/carts/mine"
        route("POST", mine) { r, _ ->
            val id = customer(r.headers["authorization"])["id"] as Int
            activeCart.getOrPut(id) { nextId().toString().also { carts[it] = mutableListOf() } }
        }
        route("GET", "$mine/items") { r, _ -> mine(r) }
        route("POST", "$mine/items") { r, _ -> mine(r).let { item(activeCart[customer(r.headers["authorization"])["id"]]!!, it, r.json()) } }
        route("PUT", "$mine/items/(\\d+)") { r, m -> item("", mine(r), r.json(), m[1].toInt()) }
        // An item id that is not in the cart answers false with status 200, here and for guest
        // carts below. Magento answers 404 for it.
        route("DELETE", "$mine/items/(\\d+)") { r, m -> mine(r).let { lines -> synchronized(lines) { lines.removeIf { it["item_id"] == m[1].toInt() } } } }
        route("GET", "$mine/totals") { r, _ -> totals(mine(r)) }
        route("GET", "$mine/payment-methods") { r, _ -> paymentMethods(mine(r)) }
        route("POST", "$mine/estimate-shipping-methods") { _, _ -> pickup }
        route("POST", "$mine/shipping-information") { r, _ -> shippingAddresses[activeCart[customer(r.headers["authorization"])["id"]]!!] = (r.json()["addressInformation"] as Map<*, *>)["shipping_address"]; mapOf("payment_methods" to paymentMethods(mine(r)), "totals" to totals(mine(r))) }
        route("POST", "$mine/payment-information") { r, _ ->
            val id = customer(r.headers["authorization"])["id"] as Int
            placeOrder(activeCart[id] ?: throw HttpError(404, "Current customer does not have an active cart."), r.json(), id)
        }
        val guest = "rest/[^/]+/V1/guest-carts"
        route("POST", guest) { _, _ -> UUID.randomUUID().toString().replace("-", "").also { carts[it] = mutableListOf(); guestCartIds[it] = nextId() } }
        // Magento's cart object carries many more fields, such as customer, currency and
        // addresses. This one has only id, items and items_count.
        route("GET", "$guest/([^/]+)") { _, m -> mapOf("id" to guestCartIds[m[1]], "items" to cart(m[1]), "items_count" to cart(m[1]).size) }
        route("GET", "$guest/([^/]+)/items") { _, m -> cart(m[1]) }
        route("POST", "$guest/([^/]+)/items") { r, m -> item(m[1], cart(m[1]), r.json()) }
        route("PUT", "$guest/([^/]+)/items/(\\d+)") { r, m -> item(m[1], cart(m[1]), r.json(), m[2].toInt()) }
        route("DELETE", "$guest/([^/]+)/items/(\\d+)") { _, m -> cart(m[1]).let { lines -> synchronized(lines) { lines.removeIf { it["item_id"] == m[2].toInt() } } } }
        route("GET", "$guest/([^/]+)/totals") { _, m -> totals(cart(m[1])) }
        route("GET", "$guest/([^/]+)/payment-methods") { _, m -> paymentMethods(cart(m[1])) }
        route("POST", "$guest/([^/]+)/estimate-shipping-methods") { _, _ -> pickup }
        route("POST", "$guest/([^/]+)/shipping-information") { _, m -> mapOf("payment_methods" to paymentMethods(cart(m[1])), "totals" to totals(cart(m[1]))) }
        route("POST", "$guest/([^/]+)/payment-information") { r, m -> placeOrder(m[1], r.json(), null) }

        // The shop hands a 3-D Secure request on to the gateway's page, whose stand-in shows the amount with Confirm and Cancel.
        // The button sent decides the order, and the gateway returns to the shop's success or failure address.
        route("GET", "central_p2c2p/index/redirect") { r, _ ->
            Reply(302, null, ByteArray(0), location = "${r.param("url")}?payload=${URLEncoder.encode(r.param("payload") ?: "", "UTF-8")}")
        }
        route("GET", "stubs/p2c2p/payment") { r, _ ->
            val order = awaited(r.param("payload"))
            Reply(200, null, ("<!DOCTYPE html><html><body><form method=\"post\"><p>Amount: ${order["grand_total"]} ${order["order_currency_code"]}</p>" +
                "<button name=\"result\" value=\"success\">Confirm</button> <button name=\"result\" value=\"failed\">Cancel</button></form></body></html>").toByteArray(), "text/html; charset=utf-8")
        }
        route("POST", "stubs/p2c2p/payment") { r, _ ->
            val order = awaited(r.param("payload"))
            val pay = awaiting.remove(order["entity_id"])!!
            val paid = r.param("result") == "success"
            if (paid) pay() else { order["state"] = "canceled"; order["status"] = "canceled" }
            Reply(302, null, ByteArray(0), location = "${url}central_p2c2p/payment/${if (paid) "success" else "failed"}?order=${order["entity_id"]}")
        }
        route("GET", "rest/[^/]+/V1/customers/me/p2c2p/token") { r, _ -> storedCards[customer(r.headers["authorization"])["id"]] ?: emptyList<Json>() }
        route("DELETE", "rest/[^/]+/V1/customers/me/p2c2p/token/([^/]+)") { r, m ->
            storedCards[customer(r.headers["authorization"])["id"]]?.removeIf { it["p2c2p_id"] == m[1] } ?: false
        }
        route("GET", "rest/[^/]+/V1/orders/(\\d+)") { _, m -> orders.firstOrNull { it["entity_id"] == m[1].toInt() } ?: throw HttpError(404, "The entity that was requested doesn't exist. Verify the entity and try again.") }
        route("GET", "rest/[^/]+/V1/orders") { r, _ ->
            // searchCriteria[filter_groups][i][filters][j][field|value|condition_type]: each filter must hold.
            val filters = r.query.keys.mapNotNull { Regex("searchCriteria\\[filter_groups]\\[(\\d+)]\\[filters]\\[(\\d+)]\\[field]").matchEntire(it) }
                .map { m -> Triple(r.param(m.value)!!, r.param(m.value.replace("[field]", "[value]")), r.param(m.value.replace("[field]", "[condition_type]")) ?: "eq") }
            // searchCriteria[sortOrders][i][field|direction]: the first sort decides first.
            val sorts = r.query.keys.mapNotNull { Regex("searchCriteria\\[sortOrders]\\[(\\d+)]\\[field]").matchEntire(it) }.sortedBy { it.groupValues[1].toInt() }
                .map { m -> compareBy<Json> { it[r.param(m.value)!!] as Comparable<*>? }.let { if (r.param(m.value.replace("[field]", "[direction]")) == "DESC") it.reversed() else it } }
            // Magento joins the filters of one filter group with OR and the groups with AND. Here
            // every filter must hold, so a second filter in one group narrows the result instead
            // of widening it.
            val found = orders.filter { o -> filters.all { (field, value, condition) -> holds(o[field], value, condition) } }
                .sortedWith(sorts.fold(Comparator<Json> { _, _ -> 0 }) { a, b -> a.then(b) })
            val size = r.param("searchCriteria[pageSize]")?.toInt() ?: found.size.coerceAtLeast(1)
            val page = r.param("searchCriteria[currentPage]")?.toInt() ?: 1
            mapOf("items" to found.drop((page - 1) * size).take(size), "total_count" to found.size,
                "search_criteria" to mapOf("page_size" to size, "current_page" to page))
        }
        route("GET", "rest/[^/]+/V1/products/([^/]+)/media") { _, m -> product(m[1]).let { listOf(mapOf("id" to 1, "media_type" to "image", "file" to "/${it["sku"]}.png", "types" to listOf("image", "small_image", "thumbnail"))) } }
        route("GET", "rest/[^/]+/V1/products/([^/]+)") { _, m ->
            val p = product(m[1])
            mapOf("sku" to p["sku"], "name" to p["name"], "price" to p["price"], "status" to p["status"], "type_id" to if (p["is_plu"] == true) "plu" else "simple", "weight" to p["weight"],
                "custom_attributes" to listOf(mapOf("attribute_code" to "is_plu", "value" to if (p["is_plu"] == true) "1" else "0"),
                    mapOf("attribute_code" to "zone", "value" to p["zone"]), mapOf("attribute_code" to "is_removable", "value" to if (p["zone"] == "") "1" else "0")))
        }
        route("GET", "rest/[^/]+/V1/cmsBlock/search") { r, _ ->
            val identifier = r.query.keys.firstOrNull { it.endsWith("[field]") && r.param(it) == "identifier" }?.let { r.param(it.replace("[field]", "[value]")) }
            val found = cmsBlocks.filter { identifier == null || it["identifier"] == identifier }
            mapOf("items" to found, "total_count" to found.size)
        }
    }

    // --- T1C and COOL -------------------------------------------------------------------------

    fun t1cMember(key: String, value: String?): Json =
        t1cMembers.firstOrNull { value != null && it[key] == value } ?: throw HttpError(404, "Member not found")

    private fun t1c() {
        route("GET", "t1c/v2/t1c/check_card_no") { r, _ -> t1cMember("card_no", r.param("card_no")) }
        route("GET", "t1c/v2/t1c/check_mobile") { r, _ ->
            val member = t1cMember("mobile", r.param("mobile"))
            // A mobile number that an online account already holds is refused, as the T1C API does.
            if (member["has_online_member"] == true) throw HttpError(401, "This mobile number is already registered.")
            member
        }
        route("GET", "t1c/v2/t1c/accounts") { r, _ -> t1cMember("citizen_id", r.param("id")) }
        route("POST", "cool/api/checkoutT1C") { r, _ -> coolInfo(t1cMember("mobile", r.json()["tel"]?.toString())) }
        route("POST", "cool/api/checkouttest") { r, _ ->
            // The face is matched by its encoded image: a member whose face_image equals it. A face of no member is
            // answered with a Status, as the app reads COOL's misses.
            t1cMembers.firstOrNull { it["face_image"] == r.json()["img_encoded"] }?.let(::coolInfo) ?: mapOf("Status" to "Face not found")
        }
    }

    private fun coolInfo(member: Map<String, Any?>): Map<String, Any?> = mapOf(
        "Mobile No." to member["mobile"], "T1CNo" to member["card_no"], "Email" to member["profile_email"],
        "Surname" to (member["english_name"] as? Map<*, *>)?.get("last"))

    // --- Branch: the SDK's calls, which the tests' remote interface sends here -----------------

    private fun branch() {
        // A session opened from a mail's link gets the verify data of that mail.
        route("POST", "stubs/branch/v1/(install|open)") { r, _ ->
            val sent = r.json().values.map { it.toString() }
            val mail = synchronized(mails) { mails.lastOrNull { m -> sent.any { it.startsWith(m["link"].toString()) } } }
            val data = mail?.let { mapOf("+clicked_branch_link" to true, "~feature" to "verify", "rptoken" to it["rptoken"], "email" to it["email"], "customer_id" to it["customer_id"]) }
                ?: mapOf("+clicked_branch_link" to false)
            mapOf("session_id" to nextId().toString(), "identity_id" to "1", "device_fingerprint_id" to "1",
                "link" to "https://topsbox.app.link/?%24identity_id=1", "data" to anyAdapter.toJson(data))
        }
        route("POST", "stubs/branch/v1/profile") { _, _ -> mapOf("identity_id" to "1", "link" to "https://topsbox.app.link/?%24identity_id=1") }
        route("POST", "stubs/branch/v2/event/.+") { _, _ -> emptyMap<String, Any?>() }
    }

    private fun chickenLittle() {
        route("GET", "chickenlittle/healthcheck") { _, _ -> if (healthy) mapOf("status" to "ok") else throw HttpError(503, "Service Unavailable") }
        route("POST", "chickenlittle/([^/]+)/v1/([^/]+)/jobs") { r, m ->
            synchronized(staffJobs) { staffJobs += mutableMapOf("site_code" to m[1], "zone" to m[2], "request" to r.body) }
            mapOf("status" to "created")
        }
    }

    // --- T1P sign-in ------------------------------------------------------------------------------

    /**
     * Stands in for the T1P sign-in service: a page with a form for the e-mail of an account the shop holds. Its submit
     * issues a temporary token for that customer, which rest/V1/t1p/integration/customer/token takes once, and
     * redirects to t1p/oauthredirect?token=<token>, or to t1p/oauthredirect?error=access_denied for any other e-mail.
     */
    private fun t1pSignIn() {
        route("GET", "t1p/login") { _, _ ->
            Reply(200, null, ("<html><body><form action=\"login\" method=\"post\"><input type=\"email\" name=\"email\">" +
                "<input type=\"submit\" value=\"Sign in\"></form></body></html>").toByteArray(), "text/html; charset=utf-8")
        }
        route("POST", "t1p/login") { r, _ ->
            val email = r.param("email")
            val query = if (customerByEmail(email) == null) "error=access_denied"
                else "token=" + UUID.randomUUID().toString().replace("-", "").also { t1pTokens[it] = email!! }
            Reply(302, null, ByteArray(0), location = "${url}t1p/oauthredirect?$query")
        }
    }

    // --- HTTP ---------------------------------------------------------------------------------

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val path = exchange.requestURI.rawPath.trimStart('/')
            val query = mutableMapOf<String, MutableList<String>>()
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            // A form's fields are read as the query's.
            val form = exchange.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded")
            listOfNotNull(exchange.requestURI.rawQuery, text.takeIf { form }).flatMap { it.split("&") }.filter { it.isNotEmpty() }.forEach {
                val (k, v) = (it.split("=", limit = 2) + "").let { p -> URLDecoder.decode(p[0], "UTF-8") to URLDecoder.decode(p[1], "UTF-8") }
                query.getOrPut(k) { mutableListOf() } += v
            }
            requests += "${exchange.requestMethod} ${URLDecoder.decode(path, "UTF-8")}"
            if (down.any { Regex(it).matches(path) }) throw HttpError(503, "Service Unavailable")
            val request = Request(exchange.requestMethod, URLDecoder.decode(path, "UTF-8"), query,
                exchange.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.first() },
                if (text.isBlank() || form) null else anyAdapter.fromJson(text))
            val (_, regex, handler) = routes.firstOrNull { it.first == request.method && it.second.matches(request.path) }
                ?: throw HttpError(404, "Request does not match any route.")
            when (val result = handler(request, regex.matchEntire(request.path)!!.groupValues)) {
                is Reply -> result
                else -> Reply(200, result)
            }
        } catch (e: HttpError) {
            // Magento's error body also has a parameters object that fills placeholders such as
            // %resources. Here only message is sent, with any placeholder left as written.
            Reply(e.status, mapOf("message" to e.message))
        } catch (e: Exception) {
            Reply(500, mapOf("message" to e.toString()))
        }
        val bytes = reply.raw ?: anyAdapter.toJson(reply.body).toByteArray()
        exchange.responseHeaders.add("Content-Type", if (reply.raw != null) reply.type else "application/json")
        reply.location?.let { exchange.responseHeaders.add("Location", it) }
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        val moshi: Moshi = Moshi.Builder().build()
        val anyAdapter = moshi.adapter(Any::class.java).serializeNulls()

        @Suppress("UNCHECKED_CAST")
        fun data(name: String, url: String = "http://localhost:18080/"): List<Json> {
            // The files name the backend at its default address; it is served at its own.
            val text = Backend::class.java.getResourceAsStream("/backend/$name")!!.readBytes().toString(Charsets.UTF_8).replace("http://localhost:18080/", url)
            return moshi.adapter<List<Json>>(Types.newParameterizedType(List::class.java, Map::class.java)).fromJson(text)!!
                .map { LinkedHashMap(it) as Json }
        }

        @JvmStatic
        fun start(port: Int): Backend {
            val server = HttpServer.create(InetSocketAddress("localhost", port), 0)
            val backend = Backend(server)
            server.start()
            return backend
        }

        private var shared: Backend? = null

        /** The one backend of a test JVM, started on first use on the port of `topsbox.backend` (as BuildConfig's default, 18080). */
        @JvmStatic
        @Synchronized
        fun shared(): Backend = shared ?: start(java.net.URI(System.getProperty("topsbox.backend", "http://localhost:18080/")).port).also { shared = it }

        @JvmStatic
        fun main(args: Array<String>) {
            val backend = start(args.firstOrNull()?.toInt() ?: System.getProperty("backend.port", "18080").toInt())
            println("Backend replacement listening on ${backend.url}")
        }
    }
}
