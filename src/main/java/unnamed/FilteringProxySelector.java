package unnamed;

import com.mireto.app.NeumobContext;
import com.mireto.util.NMNetworkUtil;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * This is a general purpose ProxySelector that will redirect outgoing connections through
 * a local proxy according to its filtering rules.
 */
public class FilteringProxySelector extends ProxySelector {
    private static final String TAG = FilteringProxySelector.class.getSimpleName();

    // RuleTarget - used to determine whether a rule applies globally, or only to a specific network type.
    public static final class RuleTarget {
        public static final int GLOBAL = 1;
        public static final int MOBILE = 2;
        public static final int WIFI = 3;
        private static final int[] ALL = {GLOBAL, MOBILE, WIFI};

        public static int[] values() {
            // Returns a copy so callers cannot alter the shared array.
            return ALL.clone();
        }
    }

    public AppConfig.EdgeProxy thirdPartyWhitelist = null;

    // The NeumobContext instance that called init
    private NeumobContext context;
    private SessionInitManager settings;

    // Determines whether requests may be routed through the proxy at all
    private volatile boolean enabled = false;

    private int mode;

    // Filtering rules
    private volatile Map<Pattern, List<Pattern>> rules = new HashMap<>();
    private volatile List<Pattern> mobileBlacklist = new ArrayList<>();
    private volatile List<Pattern> wifiBlacklist = new ArrayList<>();
    private volatile List<Pattern> excludedHosts = new ArrayList<>();
    public HashSet<String> blockedHosts = new HashSet<>();

    private volatile List<Proxy> proxies = new ArrayList<>();
    /**
     * Single NO_PROXY entry, returned whenever a request must go direct.
     */
    private List<Proxy> noProxy = new ArrayList<>();

    /**
     * Constructor
     * @param context
     */
    public FilteringProxySelector(NeumobContext context,
                                  SessionInitManager settings,
                                  int globalMode,
                                  Map<String, List<String>> rules,
                                  List<String> mobileBlacklist,
                                  List<String> wifiBlacklist) {
        // Rule lists
        if (rules == null) rules = new HashMap<String, List<String>>();
        if (mobileBlacklist == null) mobileBlacklist = new ArrayList<String>();
        if (wifiBlacklist == null) wifiBlacklist = new ArrayList<String>();
        // Local instance variables
        this.context = context;
        this.settings = settings;
        this.mode = globalMode;
        // In DISABLED mode the rule map stays empty, but both network blacklists are still
        // compiled.
        if (this.mode != AppConfig.ProxyMode.DISABLED) {
            for (Map.Entry<String, List<String>> rule : rules.entrySet()) {
                String globKey = rule.getKey();
                List<String> globRules = rule.getValue();
                List<Pattern> patterns = new ArrayList<Pattern>();
                for (int r = 0; r < globRules.size(); r++) {
                    patterns.add(toPattern(globRules.get(r)));
                }
                this.rules.put(toPattern(globKey), patterns);
            }
        }
        for (String glob : mobileBlacklist) {
            this.mobileBlacklist.add(toPattern(glob));
        }
        for (String glob : wifiBlacklist) {
            this.wifiBlacklist.add(toPattern(glob));
        }

        this.noProxy.add(Proxy.NO_PROXY);
    }


    /**
     * Only acts when the default ProxySelector is a FilteringProxySelector; otherwise the rule is
     * dropped.
     */
    public static void applyRule(String host, int target) {
        ProxySelector defaultProxySelector = ProxySelector.getDefault();
        if (defaultProxySelector != null) {
            if (defaultProxySelector instanceof FilteringProxySelector) {
                FilteringProxySelector proxySelector = (FilteringProxySelector)defaultProxySelector;
                proxySelector.addRule(host, target);
            }
        }
    }


    // Add filter string to the proper blacklist.
    private static void addPatternIfAbsent(List<Pattern> rules, Pattern rule) {
        // Patterns are compared by their source string, so the same glob is only added once.
        String ruleString = rule.toString();
        // iterate over existing patterns to see if we've added it before
        boolean match = false;
        for (Pattern rulePattern : rules) {
            if (rulePattern.toString().equals(ruleString)) {
                match = true;
                break;
            }
        }
        if (!match) {
            rules.add(rule);
        }
    }

    /**
     * Given a map with Pattern keys and then adds/removes rules
     * @param ruleMap
     * @param rule
     * @param add whether to add or remove the rule
     */
    private static void updateRule(Map<Pattern, List<Pattern>> ruleMap, Pattern rule, boolean add) {
        // Keys are matched by source string. Removal stops iterating straight after changing the
        // map, and a newly added key gets an empty path list, so it matches all paths.
        boolean match = false;
        String ruleString = rule.toString();
        for (Pattern key : ruleMap.keySet()) {
            if (key.toString().equals(ruleString)) {
                match = true;
                if (!add) ruleMap.remove(key);
                break;
            }
        }
        if (!match && add) {
            ruleMap.put(rule, new ArrayList<Pattern>());
        }
    }

    // Helper function to avoid looping endlessly, return true if we are working with a URL for the service domain,
    // false otherwise
    public static boolean isCloudflareHost(String host) {
        // Plain substring test on the lowercased host, requiring the leading dot. It matches any
        // subdomain of the service domain, but not the bare domain itself.
        return host.toLowerCase().contains(".cloudflarebolt.com");
    }

    /**
     * Breaks out of the standard regex syntax to allow users to specify wildcard matches.
     */
    private static Pattern toPattern(String from) {
        // For example, "*.example.com" becomes ^[a-zA-Z0-9-_\.\/]+\.example\.com$. That matches
        // "cdn.example.com" but not "example.com", because the wildcard needs at least one
        // character. Regex metacharacters other than '.' and '/' are not escaped.
        char[] chars = from.toLowerCase().toCharArray();
        StringBuilder patternBuilder = new StringBuilder();
        patternBuilder.append("^");
        for (char c : chars) {
            switch (c) {
                case '*': // special case, add a wildcard
                    patternBuilder.append("[a-zA-Z0-9-_\\.\\/]+"); // regex matches against our "normal" host names
                    break;
                case '.':
                    patternBuilder.append("\\.");
                    break;
                case '/':
                    patternBuilder.append("\\/");
                    break;
                default:
                    // The input was already lowercased above.
                    patternBuilder.append(c);
            }
        }
        patternBuilder.append("$");
        return Pattern.compile(patternBuilder.toString());
    }

    /**
     * Synchronously add a new rule
     */
    private synchronized void addRule(String rule, int target) {
        // if this host is currently on the whitelist, remove it.
        blockedHosts.add(rule);
        // blockedHosts records every host passed in, whatever the target, and it is never cleared.
        if (thirdPartyWhitelist != null && thirdPartyWhitelist.hosts.contains(rule)) {
            thirdPartyWhitelist.hosts.remove(rule);
        }
        Pattern pattern = toPattern(rule);
        switch (target) {
            case RuleTarget.GLOBAL:
                Map<Pattern, List<Pattern>> globalRules = new HashMap<Pattern, List<Pattern>>(rules);
                switch (mode) {
                    // In DISABLED mode the rule is added and the mode switches to BLACKLIST, so
                    // the host stops being proxied. In WHITELIST mode the host's entry is removed
                    // instead.
                    case AppConfig.ProxyMode.DISABLED:
                        // If proxy is disabled, we switch to blacklist mode and add the rule
                        updateRule(globalRules, pattern, true);
                        mode = AppConfig.ProxyMode.BLACKLIST;
                        break;
                    case AppConfig.ProxyMode.WHITELIST:
                        // Remove the rule
                        updateRule(globalRules, pattern, false);
                        break;
                    case AppConfig.ProxyMode.BLACKLIST:
                        // Add the rule
                        updateRule(globalRules, pattern, true);
                        break;
                }
                rules = globalRules;
                break;
            case RuleTarget.MOBILE:
                // Add the rule to mobile
                List<Pattern> mobileRules = new ArrayList<Pattern>(mobileBlacklist);
                addPatternIfAbsent(mobileRules, pattern);
                mobileBlacklist = mobileRules;
                break;
            case RuleTarget.WIFI:
                List<Pattern> wifiRules = new ArrayList<Pattern>(wifiBlacklist);
                addPatternIfAbsent(wifiRules, pattern);
                wifiBlacklist = wifiRules;
                break;
        }
    }

    private static boolean isInstalled() {
        ProxySelector current = ProxySelector.getDefault();
        return current != null && current instanceof FilteringProxySelector;
    }

    /**
     * The URL counts as proxied when select's first entry is of type HTTP; a URL that cannot
     * become a URI counts as direct.
     */
    private boolean routesThroughProxy(URL url) {
        try {
            URI uri = url.toURI();
            List<Proxy> proxies = select(uri);
            return proxies.get(0).type() == Proxy.Type.HTTP;
        } catch (URISyntaxException e) {
            return false;
        }
    }

    /**
     * Synchronously update our whitelist
     * @param mode
     * @param rules
     * @param mobileBlacklist
     * @param wifiBlacklist
     */
    public final synchronized void update(int mode, Map<String, List<String>> rules, List<String> mobileBlacklist, List<String> wifiBlacklist) {
        // Local collections
        Map<Pattern, List<Pattern>> _rules = new HashMap<Pattern, List<Pattern>>();
        List<Pattern> _mobileBlacklist = new ArrayList<Pattern>();
        List<Pattern> _wifiBlacklist = new ArrayList<Pattern>();
        // Main rules
        if (mode != AppConfig.ProxyMode.DISABLED) {
            for (Map.Entry<String, List<String>> rule : rules.entrySet()) {
                String globKey = rule.getKey();
                List<String> globRules = rule.getValue();
                List<Pattern> patterns = new ArrayList<Pattern>();
                for (int r = 0; r < globRules.size(); r++) {
                    patterns.add(toPattern(globRules.get(r)));
                }
                _rules.put(toPattern(globKey), patterns);
            }
        }
        // Mobile blacklist
        for (String glob : mobileBlacklist) {
            _mobileBlacklist.add(toPattern(glob));
        }
        // Wifi blacklist
        for (String glob : wifiBlacklist) {
            _wifiBlacklist.add(toPattern(glob));
        }
        // Synchronized update of the local collections
        this.mode = mode;
        this.rules = _rules;
        this.mobileBlacklist = _mobileBlacklist;
        this.wifiBlacklist = _wifiBlacklist;
    }

    /**
     * Replaces any earlier proxy. Passing null leaves the list empty, so select returns NO_PROXY.
     */
    public final void setProxy(Proxy proxy) {
        List<Proxy> newProxies = new ArrayList<>();
        if (proxy != null) {
            newProxies.add(proxy);
        }
        proxies = newProxies;
    }

    /**
     * Duplicate host strings are dropped by exact match, and patterns are compiled in first-seen
     * order.
     */
    public final void setExcludedHosts(List<String> hostStrings) {
        List<Pattern> newExcludedHosts = new ArrayList<Pattern>();
        HashSet<String> hosts = new HashSet<String>();
        for (String hostString : hostStrings) {
            if (!hosts.contains(hostString)) {
                newExcludedHosts.add(toPattern(hostString));
                hosts.add(hostString);
            }
        }
        excludedHosts = newExcludedHosts;
    }

    public final synchronized void setEnabled(boolean shouldEnable) {
        enabled = shouldEnable;
    }

    public final boolean hasProxy() {
        return proxies.size() > 0;
    }

    /**
     * Precedence is: excluded hosts, then the current network's blacklist, then the third-party
     * whitelist (WHITELIST mode only), then the rules. In DISABLED mode every host not blacklisted
     * returns true.
     */
    public final boolean shouldProxy(String host, String path) {
        boolean matched = false;
        // Check excluded hosts
        for (Pattern excluded : excludedHosts) {
            if (excluded.matcher(host.toLowerCase()).matches()) {
                return true; // skip all other blacklists, simply return true
            }
        }
        // Check local blacklist
        for (Pattern blacklisted : settings.networkType == NMNetworkUtil.NetworkType.WIFI ? wifiBlacklist : mobileBlacklist) {
            if (blacklisted.matcher(host.toLowerCase()).matches()) {
                return false; // skip other black/white list rules
            }
        }

        if (mode == AppConfig.ProxyMode.WHITELIST && thirdPartyWhitelist != null && thirdPartyWhitelist.isListed(host)) {
            return true;
        }
        if (mode != AppConfig.ProxyMode.DISABLED) {
            // Host patterns are stored as the keys, path patterns as their values.
            // Find the first key matching the host, then test its path patterns against the path.
            Map<Pattern, List<Pattern>> currentRules = rules;
            for (Pattern hostGlob : currentRules.keySet()) {
                if (hostGlob.matcher(host.toLowerCase()).matches()) {
                    if (currentRules.get(hostGlob).size() > 0) {
                        for (Pattern pathRule : currentRules.get(hostGlob)) {
                            // If any of the path patterns match the path, it is a match
                            if (pathRule.matcher(path.toLowerCase()).matches()) {
                                matched = true;
                                break;
                            }
                        }
                    } else {
                        // Match all paths. In blacklist mode, we'll return `false` in the next segment, whitelist we'll return `true`
                        matched = true;
                    }
                    // Only the first host pattern that matches is considered.
                    break;
                }
            }
        }
        // At this point, matched is true if the host and path were found in the rules
        if (mode == AppConfig.ProxyMode.BLACKLIST && matched)
            return false;
        else if (mode == AppConfig.ProxyMode.WHITELIST && matched)
            return true;
        else // Accelerate unless in whitelist mode and not found
            return mode != AppConfig.ProxyMode.WHITELIST;
    }

    /**
     * Evaluates whether a given URL will be routed through our proxy given the current settings.
     * @param url
     * @return true if this URL will route through the proxy
     */
    public final boolean shouldProxyUrl(URL url) {
        return isInstalled() && routesThroughProxy(url);
    }

    /* Overrides */

    @Override
    public void connectFailed(URI uri, SocketAddress socketAddress, IOException e) {
        // Nothing we can do
    }

    /**
     * Each guard returns the shared NO_PROXY list, and the rules are consulted only after all
     * guards pass. Any exception while routing is logged, reported, and results in a direct
     * connection.
     */
    @Override
    public List<Proxy> select(URI uri) {
        if (uri == null) {
            return noProxy;
        }
        // NeumobContext must be initialized
        if (!context.initialized) {
            return noProxy;
        }
        // We're useless when in partial mode
        if (context.partialMode) {
            return noProxy;
        }

        // Don't proxy any request when user settings toggle acceleration off
        if (!context.isAccelerated()) {
            return noProxy;
        }

        // Don't proxy any requests if not enabled
        if (!enabled) {
            return noProxy;
        }
        // Don't proxy if there are no proxies
        if ( !hasProxy() ) {
            return noProxy;
        }
        try {
            String request = uri.toString();
            String host = uri.getHost();
            String path = uri.getPath();
            // Do not proxy null requests
            if (request == null) {
                return noProxy;
            }

            if ( isCloudflareHost(host) ) {
                // never proxy requests for the service domain or sub-domains
                return noProxy;
            }

            // THIRD-PARTY
            // Listed third-party hosts are not proxied unless third-party is enabled or the host is terminated
            if (thirdPartyWhitelist != null &&
                    thirdPartyWhitelist.isListed(host) &&
                    !this.context.config.thirdPartyEnabled &&
                    !context.tlsManager.shouldTerminate(host)) {
                return noProxy;
            }

            boolean shouldProxy = shouldProxy(host, path);

            List<Proxy> currentProxies = proxies;
            if (shouldProxy && !currentProxies.isEmpty()) {
                // Returns the internal proxy list itself, not a copy.
                return currentProxies;
            }
        } catch (Exception t) {
            Logger.logWarn(TAG, "Error routing request", t);
            NeumobContext
                    .getInstance()
                    .reportException(
                            FilteringProxySelector.class, t);
        }
        return noProxy;
    }
}
