/*
 * Runs the SDK's public entry points against an HttpServer on a free local port. NetworkSdkServer
 * is registered on the same server, and its calls list is checked. The topsbox.backend property
 * points PlatformInfo at this server. The first test checks key handling and that clients made by
 * the SDK still reach the server. The second checks that a CFOkUrlFactory connection honours an
 * explicit proxy.
 */
package com.mireto.api

import android.app.Application
import backend.NetworkSdkServer
import com.sun.net.httpserver.HttpServer
import okhttp3.Request
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.http.GET
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ServerSocket
import java.net.URL

// The SDK runs only on Android 18 to 28; here (SDK 35) it refuses to start, and its clients go direct.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CFMobileTest {

    interface Hello {
        @GET("hello")
        fun hello(): Call<ResponseBody>
    }

    /**
     * Port 0 lets the system pick a free port, and base reads the port the server actually got.
     */
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
    private val base get() = "http://localhost:${server.address.port}/"

    @Before
    fun startServer() {
        NetworkSdkServer.register(server)
        server.createContext("/hello") { exchange ->
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("hi".toByteArray()) }
        }
        server.start()
        // Set after start, so PlatformInfo builds its endpoints here; for example, init becomes
        // base plus "sdk/init". stopServer clears the property so later code falls back to the
        // default.
        System.setProperty("topsbox.backend", base)
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty("topsbox.backend")
    }

    @Test
    fun refusedKeyLeavesTheSdkUnauthenticatedAndItsClientsGoDirect() {
        val app = RuntimeEnvironment.getApplication()
        // The short key is refused with IllegalArgumentException, while the 16-character key below
        // is taken without throwing.
        assertThrows(IllegalArgumentException::class.java) { CFMobile.initialize(app, "short-key") }

        CFMobile.initialize(app, "0123456789abcdef")
        // Even with an accepted key, no init request reaches the server, and the SDK reports
        // itself as neither initialized, authenticated nor accelerated.
        assertFalse("POST /sdk/init" in NetworkSdkServer.calls)
        assertFalse(CFMobile.isInitialized())
        assertFalse(CFMobile.isAuthenticated())
        assertFalse(CFMobile.isAccelerated())

        // The OkHttp client and the Retrofit instance both still reach /hello and read its
        // two-byte body.
        val response = CFMobile.createOkHttp3Client().newCall(Request.Builder().url(base + "hello").build()).execute()
        assertEquals("hi", response.body()!!.string())
        val hello = CFMobile.createRetrofit(base).create(Hello::class.java)
        assertEquals("hi", hello.hello().execute().body()!!.string())
    }

    @Test
    fun aConnectionOpenedThroughAProxyGoesThroughThatProxy() {
        // Binding port 0 and closing the socket at once yields a port with no listener, so the
        // read can only succeed through the proxy.
        val closedPort = ServerSocket(0).use { it.localPort }
        val url = URL(null, "http://localhost:$closedPort/hello", CFOkUrlFactory().createURLStreamHandler("http"))
        // The HTTP proxy is the test server itself, and its /hello context answers the request
        // that the connection sends to it.
        val connection = url.openConnection(Proxy(Proxy.Type.HTTP, server.address)) as HttpURLConnection
        assertEquals("hi", connection.inputStream.bufferedReader().readText())
    }
}
