package unnamed;

import com.mireto.app.NeumobContext;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * A Callable that builds a FilteringProxySelector and, when a proxy port is given,
 * installs it as the default ProxySelector.
 */
public class ProxySelectorSetup implements Callable {

    public static final String TAG = "ag";

    private NeumobContext context;
    private SessionInitManager settings;
    private Proxy proxy;
    private int mode;
    private Map<String, List<String>> rules;
    private List<String> mobileBlacklist;
    private List<String> wifiBlacklist;

    /**
     * A proxyPort of zero or less yields no proxy. In that case build returns the selector without
     * installing it as the default.
     */
    public ProxySelectorSetup(NeumobContext context,
                              SessionInitManager settings,
                              int proxyPort,
                              int globalMode,
                              Map<String, List<String>> rules,
                              List<String> mobileBlacklist,
                              List<String> wifiBlacklist) {
        this.context = context;
        this.settings = settings;
        this.proxy = createProxy(proxyPort);
        this.mode = globalMode;
        this.rules = rules;
        this.mobileBlacklist = mobileBlacklist;
        this.wifiBlacklist = wifiBlacklist;
    }

    public static Proxy createProxy(int proxyPort) {
        // The local HTTP proxy address is created unresolved, so no name lookup happens here.
        if (proxyPort > 0) return new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("127.0.0.1", proxyPort));
        else return null;
    }

    /**
     * Synchronously build the FilteringProxySelector on the calling thread.
     *
     * @return the built FilteringProxySelector
     */
    public final FilteringProxySelector build() {
        FilteringProxySelector selector = new FilteringProxySelector(context, settings, mode, rules, mobileBlacklist, wifiBlacklist);
        if (proxy == null) return selector;
        // Install only if a FilteringProxySelector is not already the default.
        if (!(ProxySelector.getDefault() instanceof FilteringProxySelector)) {
            selector.setProxy(proxy);
            ProxySelector.setDefault(selector);
        }
        return selector;
    }

    /**
     * Synchronously call the building on the calling thread.
     *
     * @return the built FilteringProxySelector
     */
    @Override
    public Object call() {
        // Lets the build be submitted wherever a Callable is accepted; the result is the
        // FilteringProxySelector.
        return this.build();
    }
}
