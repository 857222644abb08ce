/*
 * Turns the session-init JSON into public fields and gives a default for every key that is missing
 * or of the wrong type, so a sparse or empty object still yields a usable config. Flags and
 * numbers are read directly. Host lists, header maps, the edge proxy and the host matcher are
 * built through the strings and map helpers, which treat a missing array or object as empty. The
 * nested probeConfig object is kept as text and also unpacked into the probe fields, while valid
 * and configValid tell the caller whether the object looked like a config at all.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The SDK configuration returned by session init, keyed in the JSON by the field names. It is
 * cached on disk with ObjectOutputStream, so every field is Serializable. A negative optionN
 * leaves that native flag untouched.
 */
public class AppConfig implements Serializable {

    /**
     * The values mode can take; the constructor uses DISABLED when the key is missing.
     */
    public static final class ProxyMode {
        public static final int DISABLED = 0;
        public static final int WHITELIST = 1;
        public static final int BLACKLIST = 2;
    }

    /**
     * The values probeMode can take; CONCURRENT is used when probeConfig gives none.
     */
    public static final class ProbeMode {
        public static final int CONCURRENT = 0;
        public static final int SEQUENTIAL = 1;
    }

    /**
     * Hosts given as names; a host matches its own name and any subdomain of it.
     */
    public static class HostMatcher implements Serializable {
        /**
         * Copy-on-write, so the loop in matches() iterates over a snapshot and the list can change
         * on another thread without a ConcurrentModificationException.
         */
        public final List<String> hosts;

        /**
         * A null array gives an empty list, which matches no host.
         */
        HostMatcher(JSONArray hosts) {
            this.hosts = new CopyOnWriteArrayList<>(strings(hosts));
        }

        /**
         * Both sides are lower-cased. With "example.com" listed, "API.Example.com" and
         * "example.com" match but "badexample.com" does not, because a subdomain must end in a dot
         * followed by the listed name. host must not be null.
         */
        public boolean matches(String host) {
            String h = host.toLowerCase();
            for (String listed : hosts) {
                String l = listed.toLowerCase();
                if (h.equals(l) || h.endsWith("." + l)) return true;
            }
            return false;
        }
    }

    /**
     * The edge proxy at proxyUrl and the third-party hosts it serves.
     */
    public static class EdgeProxy extends HostMatcher {
        public final String id;
        /**
         * Like id, this is the empty string when the edgeProxy object lacks the key.
         */
        public final String proxyUrl;

        /**
         * json must not be null; the AppConfig constructor passes an empty object when the config
         * has no edgeProxy.
         */
        EdgeProxy(JSONObject json) {
            super(json.optJSONArray("hosts"));
            id = json.optString("id");
            proxyUrl = json.optString("proxyUrl");
        }

        /**
         * An exact, case-sensitive list lookup. Unlike matchesHost, it does not count
         * "api.example.com" as listed when only "example.com" is.
         */
        public boolean isListed(String host) {
            return hosts.contains(host);
        }

        public boolean matchesHost(String host) {
            return matches(host);
        }
    }

    public String clientKey;
    /**
     * The constructor leaves fromCache false.
     */
    public boolean valid, configValid, fromCache;
    public boolean enabled, partial, accelerated, hibernate, monitorEnabled, npinfoHeader, keepAlive;
    public boolean tlsOptionEnabled, cpxApiEnabled, apiProxyEnabled, proxyEnabled, thirdPartyEnabled;
    public boolean flag3Enabled, flag4Enabled, flag13Enabled, flag110Enabled;
    public boolean eventConfig, errorConfig;
    public long ttl, timestamp, hibernateDuration, fetchFrequency;
    public long probeInitialDelay, probePeriod, probeIntervalMs, connectTimeoutMs, requestDelayMs, roundDelayMs;
    public int mode, probeMode, requestsPerRound, tlsGeneration, accelerationGeneration, activityNameMaxLength;
    public int option6, option7, option8, option9, option10, option11, option40, option50, option102;
    public int option200, option201, option202, option203, option204;
    public String clientIp, stringOption11, stringOption101, forwardedFor, probeToken, cpxParams;
    /** The probe settings as received, or null when the config has none. */
    public String probeConfig;
    public String[] accelHosts, cpxServers, nproxies;
    /**
     * Created here and filled by the constructor, so it is empty rather than null when the JSON
     * has no headerRules.
     */
    public HashMap<String, List<String>> headerRules = new HashMap<>();
    public ArrayList<String> mobileHosts, wifiHosts, probeHosts, probeUrls;
    public HashMap<String, String> customHeaders;
    public HashMap<String, Map<String, String>> hostHeaders = new HashMap<>();
    public EdgeProxy edgeProxy;
    public HostMatcher hostMatcher;

    public AppConfig(JSONObject json, String clientKey) {
        this.clientKey = clientKey;
        // Only the presence of the key decides this, not its value. An empty object gives valid
        // false and every other field at its default.
        valid = json.has("enabled");
        timestamp = json.optLong("timestamp");
        // Without the server's timestamp the config can neither be cached nor expire.
        configValid = valid && timestamp > 0;
        enabled = json.optBoolean("enabled");
        partial = json.optBoolean("partial");
        accelerated = json.optBoolean("accelerated");
        hibernate = json.optBoolean("hibernate");
        monitorEnabled = json.optBoolean("monitorEnabled");
        npinfoHeader = json.optBoolean("npinfoHeader");
        keepAlive = json.optBoolean("keepAlive");
        tlsOptionEnabled = json.optBoolean("tlsOptionEnabled");
        cpxApiEnabled = json.optBoolean("cpxApiEnabled");
        apiProxyEnabled = json.optBoolean("apiProxyEnabled");
        proxyEnabled = json.optBoolean("proxyEnabled");
        thirdPartyEnabled = json.optBoolean("thirdPartyEnabled");
        flag3Enabled = json.optBoolean("flag3Enabled");
        flag4Enabled = json.optBoolean("flag4Enabled");
        flag13Enabled = json.optBoolean("flag13Enabled");
        flag110Enabled = json.optBoolean("flag110Enabled");
        // Event and error reporting default to on, while the other flags default to false.
        eventConfig = json.optBoolean("eventConfig", true);
        errorConfig = json.optBoolean("errorConfig", true);
        ttl = json.optLong("ttl");
        hibernateDuration = json.optLong("hibernateDuration");
        fetchFrequency = json.optLong("fetchFrequency");
        mode = json.optInt("mode", ProxyMode.DISABLED);
        tlsGeneration = json.optInt("tlsGeneration");
        // -1 when missing, the same default the optionN fields use.
        accelerationGeneration = json.optInt("accelerationGeneration", -1);
        // Names are limited to 40 unless the server sets another length.
        activityNameMaxLength = json.optInt("activityNameMaxLength", 40);
        option6 = json.optInt("option6", -1);
        option7 = json.optInt("option7", -1);
        option8 = json.optInt("option8", -1);
        option9 = json.optInt("option9", -1);
        option10 = json.optInt("option10", -1);
        option11 = json.optInt("option11", -1);
        option40 = json.optInt("option40", -1);
        option50 = json.optInt("option50", -1);
        option102 = json.optInt("option102", -1);
        option200 = json.optInt("option200", -1);
        option201 = json.optInt("option201", -1);
        option202 = json.optInt("option202", -1);
        option203 = json.optInt("option203", -1);
        option204 = json.optInt("option204", -1);
        clientIp = json.optString("clientIp");
        stringOption11 = json.optString("stringOption11");
        stringOption101 = json.optString("stringOption101");
        forwardedFor = json.optString("forwardedFor");
        cpxParams = json.optString("cpxParams");
        // These are arrays, not lists; a missing key gives a zero-length array, not null.
        accelHosts = strings(json.optJSONArray("accelHosts")).toArray(new String[0]);
        cpxServers = strings(json.optJSONArray("cpxServers")).toArray(new String[0]);
        nproxies = strings(json.optJSONArray("nproxies")).toArray(new String[0]);
        mobileHosts = strings(json.optJSONArray("mobileHosts"));
        wifiHosts = strings(json.optJSONArray("wifiHosts"));
        customHeaders = map(json.optJSONObject("customHeaders"));
        JSONObject rules = json.optJSONObject("headerRules");
        // With no headerRules object the iterator is null and the loop body never runs. Each host
        // maps to its strings, or to an empty list when its value is not an array.
        for (Iterator<String> it = rules == null ? null : rules.keys(); it != null && it.hasNext(); ) {
            String host = it.next();
            headerRules.put(host, strings(rules.optJSONArray(host)));
        }
        JSONObject perHost = json.optJSONObject("hostHeaders");
        for (Iterator<String> it = perHost == null ? null : perHost.keys(); it != null && it.hasNext(); ) {
            String host = it.next();
            // A value that is not an object maps to an empty map.
            hostHeaders.put(host, map(perHost.optJSONObject(host)));
        }
        JSONObject edge = json.optJSONObject("edgeProxy");
        // Always non-null, so callers need no null check.
        edgeProxy = new EdgeProxy(edge != null ? edge : new JSONObject());
        hostMatcher = new HostMatcher(json.optJSONArray("hostMatcher"));

        JSONObject probe = json.optJSONObject("probeConfig");
        // The text is taken before the empty-object substitution below, so probeConfig stays null
        // when the key is missing while the probe fields still get their defaults.
        probeConfig = probe != null ? probe.toString() : null;
        if (probe == null) probe = new JSONObject();
        // null rather than an empty string when no token is given.
        probeToken = probe.optString("probeToken", null);
        probeHosts = strings(probe.optJSONArray("probeHosts"));
        probeUrls = strings(probe.optJSONArray("probeUrls"));
        probeMode = probe.optInt("probeMode", ProbeMode.CONCURRENT);
        // 0 when missing, like each delay and period below.
        requestsPerRound = probe.optInt("requestsPerRound");
        probeInitialDelay = probe.optLong("probeInitialDelay");
        probePeriod = probe.optLong("probePeriod");
        probeIntervalMs = probe.optLong("probeIntervalMs");
        connectTimeoutMs = probe.optLong("connectTimeoutMs");
        requestDelayMs = probe.optLong("requestDelayMs");
        roundDelayMs = probe.optLong("roundDelayMs");
    }

    /**
     * Each element goes through optString, so the number 5 becomes "5"; a null array yields an
     * empty list, never null.
     */
    static ArrayList<String> strings(JSONArray array) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    /**
     * A null object gives an empty map, and every value is turned into a string by optString.
     */
    private static HashMap<String, String> map(JSONObject json) {
        HashMap<String, String> map = new HashMap<>();
        for (Iterator<String> it = json == null ? null : json.keys(); it != null && it.hasNext(); ) {
            String key = it.next();
            map.put(key, json.optString(key));
        }
        return map;
    }
}
