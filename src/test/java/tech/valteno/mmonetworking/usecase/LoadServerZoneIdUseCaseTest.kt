/*
 * Answers each request with the status and body last set by zoneFor and records the request path.
 * The test then runs the use case once per case: a valid first timezone, an empty list, an unknown
 * zone id and a server error.
 */
package tech.valteno.mmonetworking.usecase

import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.ZoneId
import java.net.InetSocketAddress

/**
 * The zone comes from the first store config's timezone; anything else falls back to
 * Asia/Bangkok.
 */
@RunWith(RobolectricTestRunner::class)
class LoadServerZoneIdUseCaseTest {

    private var status = 200
    private var body = ""
    private var path = ""
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/") { exchange ->
            path = exchange.requestURI.path
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    /**
     * The use case class is deprecated, and this suppression keeps its one use here from raising a
     * warning.
     */
    @Suppress("DEPRECATION")
    private val useCase = LoadServerZoneIdUseCase("http://localhost:${server.address.port}/", OkHttpClient())

    @After
    fun stop() = server.stop(0)

    /**
     * The handler reads status and body on every request, so values set here apply to the call
     * that blockingGet makes.
     */
    private fun zoneFor(status: Int, body: String): ZoneId {
        this.status = status
        this.body = body
        return useCase.execute().blockingGet()
    }

    @Test
    fun readsTheStoreTimezoneAndFallsBackToBangkok() {
        // Only the first config counts, so Europe/Paris in the second entry is ignored.
        assertEquals(ZoneId.of("Asia/Tokyo"),
            zoneFor(200, """[{"code":"tops","timezone":"Asia/Tokyo"},{"timezone":"Europe/Paris"}]"""))
        assertEquals("/rest/V1/store/storeConfigs", path)
        val bangkok = ZoneId.of("Asia/Bangkok")
        assertEquals(bangkok, zoneFor(200, "[]"))
        // An id that ZoneId can't parse falls back to Bangkok rather than failing the stream.
        assertEquals(bangkok, zoneFor(200, """[{"timezone":"Not/AZone"}]"""))
        // A 500 with an error object also falls back rather than failing.
        assertEquals(bangkok, zoneFor(500, """{"message":"down"}"""))
    }
}
