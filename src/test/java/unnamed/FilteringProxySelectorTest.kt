/*
 * Checks which "host path" pairs a FilteringProxySelector's shouldProxy accepts, against expected
 * lists. The answer depends on the proxy mode, the host-to-paths rules, the blacklist of the
 * network type set on settings, and hosts excluded later, either directly or by a
 * HostBlacklistTask run from a RuleEvaluator. JUnit makes a new instance for each test, so each
 * test sets its own network type.
 */
package unnamed

import android.app.Application
import com.mireto.app.NeumobContext
import com.mireto.rules.Rule
import com.mireto.util.NMNetworkUtil.NetworkType
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.ProxySelector

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilteringProxySelectorTest {

    private val settings = SessionInitManager(null, "key", "1", "app")
    /**
     * Host patterns map to path patterns. An empty list covers every path, as img.cdn.example.com
     * /a shows.
     */
    private val rules = mapOf("*.cdn.example.com" to listOf(), "api.example.com" to listOf("/v1/*"))

    private fun selector(mode: Int, mobile: List<String> = listOf(), wifi: List<String> = listOf()) =
        FilteringProxySelector(NeumobContext.getInstance(), settings, mode, rules, mobile, wifi)

    /**
     * Each entry is split at its space into host and path, so an entry without a space throws.
     */
    private fun FilteringProxySelector.proxied(vararg hostPaths: String) =
        hostPaths.filter { val (host, path) = it.split(" "); shouldProxy(host, path) }

    private val all = arrayOf("img.cdn.example.com /a", "cdn.example.com /a", "api.example.com /v1/users",
        "api.example.com /v2/users", "other.com /")

    @Test
    fun hostsAndPathsFollowTheModeAndTheNetworksBlacklist() {
        settings.networkType = NetworkType.MOBILE
        assertEquals(listOf("cdn.example.com /a", "api.example.com /v2/users", "other.com /"),
            selector(AppConfig.ProxyMode.BLACKLIST).proxied(*all))
        assertEquals(listOf("img.cdn.example.com /a", "api.example.com /v1/users"),
            selector(AppConfig.ProxyMode.WHITELIST).proxied(*all))

        val blacklisted = selector(AppConfig.ProxyMode.DISABLED, mobile = listOf("*.example.com"), wifi = listOf("other.com"))
        // With the mode disabled, only the current network's list excludes hosts. On mobile,
        // *.example.com reaches even img.cdn.example.com.
        assertEquals(listOf("other.com /"), blacklisted.proxied(*all))
        // The same instance follows this change, so the network type is read at each check.
        settings.networkType = NetworkType.WIFI
        assertEquals(all.toList() - "other.com /", blacklisted.proxied(*all))
        blacklisted.setExcludedHosts(listOf("other.com"))
        assertEquals(all.toList(), blacklisted.proxied(*all))
    }

    @Test
    fun aPathRuleWithCapitalsMatchesThatPath() {
        settings.networkType = NetworkType.MOBILE
        val selector = FilteringProxySelector(NeumobContext.getInstance(), settings, AppConfig.ProxyMode.WHITELIST,
            mapOf("api.example.com" to listOf("/V1/*")), listOf(), listOf())
        assertEquals(listOf("api.example.com /V1/Users"), selector.proxied("api.example.com /V1/Users", "api.example.com /V2/Users"))
    }

    @Test
    fun aHostBlacklistFallbackStopsProxyingItsHost() {
        settings.networkType = NetworkType.MOBILE
        val selector = selector(AppConfig.ProxyMode.DISABLED)
        val task = HostBlacklistTask(FilteringProxySelector.RuleTarget.GLOBAL)
        assertTrue(task.parseHostCondition(JSONObject("""{"cond": [{"p_a": "host", "str": "other.com"}]}""")))
        val rule = Rule().also { it.module = Rule.Module.REQUEST; it.fallback = task }
        // The task reaches the selector only as the JVM-wide default ProxySelector. The finally
        // block restores the earlier default so that no later test runs with it.
        val previous = ProxySelector.getDefault()
        ProxySelector.setDefault(selector)
        try {
            RuleEvaluator(listOf(rule), Rule.Module.REQUEST).evaluate(JSONObject())
        } finally {
            ProxySelector.setDefault(previous)
        }
        // The rule, with no conditions or triggers, ran its fallback on an empty input. In
        // disabled mode with empty lists, only the task's host, other.com, left the proxy.
        assertEquals(all.toList() - "other.com /", selector.proxied(*all))
    }
}
