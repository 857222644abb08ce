/*
 * Stand-in for the SDK's native local proxy (libcproxy, reached through JNI), which can't be had
 * here. It loads no native code: libraryLoaded stays false, so the SDK reports a CPX load failure
 * and never accelerates; no local proxy runs (getPort() is 0), init() fails, and every request
 * offered to it is refused, so requests go their ordinary way.
 */
package com.mireto.cproxy;

import com.mireto.util.NMNetworkUtil;

import unnamed.AppConfig;
import unnamed.FilteringProxySelector;
import unnamed.HttpProxy;
import unnamed.ProxyRequest;

public class CProxyJNI {
    public static final boolean libraryLoaded = false;
    public static AppConfig config;
    public static String tlsOptionValue = "";
    private static CProxyJNI instance;

    public boolean accelerated, initialized, keepAliveEnabled, flag3Enabled, flag4Enabled, flag13Enabled;
    public boolean accelerationForced;
    public int option102;
    public FilteringProxySelector proxySelector;
    private HttpProxy httpProxy;

    public static CProxyJNI getInstance() { return instance; }
    public static void setInstance(CProxyJNI cproxy) { instance = cproxy; }

    public HttpProxy getHttpProxy() { return httpProxy; }
    public void setHttpProxy(HttpProxy httpProxy) { this.httpProxy = httpProxy; }

    /** No proxy to switch: acceleration stays off. */
    public void setAccelerated(boolean enabled, boolean save) { }

    /** 0: no proxy method known for any host. */
    public int getProxyMethod(String host) { return 0; }

    /** 0: no local proxy is listening. */
    public static int getPort() { return 0; }

    /** -1: the native proxy can't start here. */
    public static int init() { return -1; }

    /** 1: refused, so the request takes the regular network path. */
    public static int a(ProxyRequest request) { return 1; }

    public static void a(long handle, long timeoutMs) { }
    public static void b(long handle) { }
    public static void b(String metricId) { }
    public static void start() { }
    public static void stop() { }
    public static void setConfigTimestamp(long timestamp) { }
    public static void setServers(String[] servers) { }
    public static void setNetworkType(NMNetworkUtil.NetworkType type) { }
    public static void setClientKey(String clientKey) { }
    public static void setParams(String params) { }
    public static void saveParams(String params) { }
    public static void applyConfig(AppConfig config) { }
    public static void setFlag(int flag, int value) { }
    public static void setStringOption(int option, String value) { }
    public static void reportSuspended(String message, String where) { }
    public static void onHeadersReceived(String request, int status, Object headers, long size) { }
    public static void reportMetrics(int id, String s1, int i1, String s2, int i2, int i3, long[] a1, long[] a2,
                                     long[] a3, long[] a4, String json) { }
}
