/*
 * Sets up an SDK that sends the app's HTTP traffic through a local native proxy, driven by a
 * configuration that is fetched from a server or read from a cache. initialize checks the context
 * and OS level, stores the parameters, checks hibernation and connectivity, then hands off to
 * startInitTask. startInitTask runs InitTask with a cached config and/or a fresh fetch. InitTask
 * applies the config to the reporters, persists hibernate, cache and refresh state, configures and
 * starts the native proxy, builds or updates the proxy selector, and registers receivers on the
 * first success. Runs, reset and later calls share state through the singleton's fields and the
 * authenticated, initialized and resetCalled flags. Any InitTask failure ends in reset followed by
 * startBackgroundTasks.
 */
package com.mireto.app;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;

import com.mireto.cproxy.CProxyJNI;
import com.mireto.util.NMNetworkUtil;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Version;

import org.json.JSONObject;

import unnamed.ActivityLifecycleTracker;
import unnamed.ActivityTracker;
import unnamed.AppConfig;
import unnamed.Analytics;
import unnamed.ClockUtil;
import unnamed.ConnectivityReceiver;
import unnamed.ConnectivityWaiter;
import unnamed.DeviceInfo;
import unnamed.EventReporter;
import unnamed.EventSink;
import unnamed.FilteringProxySelector;
import unnamed.HttpProxy;
import unnamed.InitExceptionReport;
import unnamed.Logger;
import unnamed.PerformanceProbeTask;
import unnamed.ProxyMonitor;
import unnamed.ProxySelectorSetup;
import unnamed.SessionInitManager;
import unnamed.TlsHostList;
import unnamed.TlsInitTask;
import unnamed.TlsManager;

public class NeumobContext {
    public static final String tag = NeumobContext.class.getSimpleName();
    /**
     * Eager singleton, created when the class loads. Inner code reports through this reference
     * rather than through an outer-instance reference.
     */
    private static NeumobContext instance = new NeumobContext();
    /**
     * Filled by getUserAgent on its first successful lookup. While it stays null, every call
     * repeats the class lookup.
     */
    private static String userAgent = null;
    private final static String CACHED_CONFIG_FILE = "com.neumob.CachedConfigFile";
    private final static String CACHED_CONFIG_EXPIRATION_PREFS = "com.neumob.CachedConfigExpirationTime";
    /**
     * Same string as CACHED_CONFIG_EXPIRATION_PREFS, so the preferences file and the key inside it
     * share one name.
     */
    private final static String CACHED_CONFIG_EXPIRATION_TIME = "com.neumob.CachedConfigExpirationTime";
    private final static String HIBERNATE_PREFERENCES = "com.neumob.NMHibernateFile";
    /**
     * A start of -1 means not hibernating. InitTask writes this value on every run and
     * isInHibernateMode reads it.
     */
    private final static String HIBERNATE_START_TIME = "NMHibernateStartTime";
    private final static String HIBERNATE_DURATION = "NMHibernateDuration";
    /**
     * Written only after a fresh fetch with a positive frequency, and read by checkConfigRefresh
     * to decide when to fetch again.
     */
    private final static String CONFIG_REFRESH_PREFERENCES = "com.neumob.configRefreshPref";
    private final static String FETCH_FREQUENCY = "FetchFrequency";
    private final static String LAST_FETCH_TIME = "LastFetchTime";
    private String packageName;
    private String appVersion;

    /**
     * Created on the first InitTask that reaches the probe step, then reused for the life of the
     * object.
     */
    private ScheduledExecutorService scheduler;

    /**
     * Handle of the current probe job, so the next InitTask run can cancel it before scheduling a
     * new one.
     */
    private ScheduledFuture<?> scheduledTask;

    /**
     * Wrapper for the native proxy. Its initialized and accelerated fields carry state between
     * configureCProxy, tlsSetup, isAccelerated and reset.
     */
    public CProxyJNI cproxy = new CProxyJNI();
    public TlsManager tlsManager = null;
    public HttpProxy httpProxy;
    public FilteringProxySelector proxySelector;
    public ProxyMonitor monitor;
    /**
     * Created lazily by InitTask and kept across runs. The same instance is passed to the HTTP
     * proxy, the selector and the connectivity receiver.
     */
    public SessionInitManager configFetcher;
    public ActivityTracker lifecycleTracker;
    private EventReporter eventReporter;
    private InitExceptionReport errorReporter;

    public Context context;

    /**
     * Last config accepted by InitTask. It is published before routing setup, so it holds that
     * config even when later steps fail.
     */
    public AppConfig config;
    public JSONObject initParams;

    public String clientKey;
    public Runnable initCallback;

    /**
     * Set once an InitTask run reaches the authentication step. initialize refuses to start while
     * it is true, and only reset clears it.
     */
    public boolean authenticated = false;
    public boolean initialized = false;
    /**
     * Set by reset and cleared by the next initialize call. InitTask checks it after persisting
     * the config.
     */
    private boolean resetCalled = false;
    /**
     * Copied from config.partial on each run.
     */
    public boolean partialMode = false;
    /**
     * Guards the pending-error sender so it starts at most once; nothing in this class sets it
     * back to false.
     */
    private boolean backgroundTaskStarted = false;
    /**
     * Read by initialize. While it is false, the fresh fetch is started in background mode.
     */
    private boolean backgroundInit = false;

    public ActivityLifecycleTracker activityCallbacks;
    private ConnectivityReceiver connectivityReceiver;
    /**
     * Receiver registered only when initialize finds no network. A new registration first removes
     * the old one, so at most one is registered.
     */
    private ConnectivityWaiter connectivityWaiter;

    private ConfigUpdateCallback configCallback = null;

    /**
     * Callback type that can be passed to initialize.
     */
    public interface ConfigUpdateCallback {
    }


    /**
     * One initialization pass. When config is preset, that cached config is applied without
     * contacting the server; when it is null, a config is fetched first. It runs on the caller's
     * thread or on a new one, depending on startInitTask.
     */
    public final class InitTask implements Runnable {

        /**
         * Preset by startInitTask for the cached pass and left null for a fetch. It is replaced by
         * the fetched result when one arrives.
         */
        AppConfig config;

        protected InitTask() {
        }

        public void run() {
            // Becomes true only on the paths treated as success: a disabled cached config, or
            // reaching the end of setup. When it stays false, finally calls reset.
            boolean noError = false;
            try {
                // A cached config saved under a different non-empty client key is dropped, which
                // forces a fetch. A cached config with a null or empty key is kept.
                if (config != null) {
                    if (config.clientKey != null && !config.clientKey.isEmpty()) {
                        if (!config.clientKey.equals(clientKey)) {
                            config = null;
                        }
                    }
                }

                // The fetcher captures clientKey, appVersion and packageName when it is created.
                // Later runs reuse it even if initialize stored new values.
                if (configFetcher == null) {
                    configFetcher = new SessionInitManager(context, clientKey, appVersion, packageName);
                }
                if (config == null) {
                    // Network info is refreshed before the request, then this thread blocks on the
                    // future. Any exception from get, such as an interruption or an execution
                    // failure, counts as no config.
                    configFetcher.refreshNetworkInfo();
                    Future<AppConfig> result = configFetcher.submitSessionInit(initParams);
                    try {
                        config = result.get();
                    } catch (Exception e) {
                        // if the fetch failed here, give up
                        config = null;
                    }
                    // A failed or disabled fetch deletes the cached file so the next launch does
                    // not apply it. The return leaves noError false, so finally resets. The event
                    // reporter is started only after a fresh fetch succeeds, never for a cached
                    // config.
                    if (config == null || !config.enabled) {
                        Logger.logVerbose("Initialization", "Please check that CFMobile is enabled for this app version " + appVersion + " in the portal.");
                        context.deleteFile(CACHED_CONFIG_FILE);
                        return;
                    }
                    //start event reporter
                    eventReporter.start();
                }

                ((EventSink) eventReporter).setConfig(config.eventConfig);
                // Both reporters take their settings from the current config before anything else
                // can fail, so later errors use them.
                errorReporter.setConfig(config.errorConfig);
                partialMode = config.partial;
                // True only when partial is set and accelerated is not, for example partial=true
                // with accelerated=false. In that case native proxy setup, routing setup, the
                // monitor and TLS are skipped, but the HTTP proxy, the selector and the receivers
                // are still created.
                boolean skipBeforeSetupRouting = config.partial && !config.accelerated;

                // Published on the outer instance before routing, so other methods see this config
                // even if a later step fails.
                NeumobContext.this.config = config;
                configFetcher.clientIp = config.clientIp;

                //save hibernate state
                SharedPreferences preferences = context.getSharedPreferences(HIBERNATE_PREFERENCES, 0);
                SharedPreferences.Editor editor = preferences.edit();
                // When hibernate is set, start is now and duration comes from the config;
                // otherwise both are -1. For example, start 1000 and duration 500 make
                // isInHibernateMode return true until the clock reaches 1500. This is written for
                // cached configs too.
                editor.putLong(HIBERNATE_START_TIME, config.hibernate ? ClockUtil.now(false) : -1);
                editor.putLong(HIBERNATE_DURATION, config.hibernate ? config.hibernateDuration : -1);
                editor.apply();

                //save cached config
                if (config != null && config.configValid && !config.fromCache) {
                    // Only a fresh, valid config is persisted. A positive ttl serializes it; a
                    // zero or negative ttl clears the cache.
                    if (config.ttl > 0) {
                        ObjectOutputStream oos = null;
                        FileOutputStream fout = null;
                        try {
                            // MODE_PRIVATE replaces any earlier file. writeObject needs AppConfig
                            // to be Serializable; otherwise it throws an IOException, which the
                            // catch below handles.
                            fout = context.openFileOutput(CACHED_CONFIG_FILE, Context.MODE_PRIVATE);
                            oos = new ObjectOutputStream(fout);
                            oos.writeObject(config);
                            oos.close();
                            fout.close();

                            //update expiration time
                            long expirationTime = config.timestamp + config.ttl;
                            // The expiry is timestamp + ttl, so timestamp 1000 with ttl 600 stores
                            // 1600. loadCachedConfig compares it with ClockUtil.now(true).
                            SharedPreferences shPref = context.getSharedPreferences(CACHED_CONFIG_EXPIRATION_PREFS, Context.MODE_PRIVATE);
                            SharedPreferences.Editor expEditor = shPref.edit();
                            expEditor.putLong(CACHED_CONFIG_EXPIRATION_TIME, expirationTime);
                            expEditor.apply();
                        } catch (IOException e) {
                            // A write failure is only logged; initialization goes on without a
                            // cache.
                            Logger.logWarn(tag, "Error updating cached configuration: " + e.getMessage());
                        } finally {
                            // Closes whatever the try block left open after an exception. Errors
                            // while closing are ignored.
                            try {
                                if (fout != null)
                                    fout.close();
                                if (oos != null)
                                    oos.close();
                            } catch (IOException ignored) {
                            }
                        }
                    } else {
                        //delete cached config
                        SharedPreferences shPref = context.getSharedPreferences(CACHED_CONFIG_EXPIRATION_PREFS, Context.MODE_PRIVATE);
                        SharedPreferences.Editor shPrefEd = shPref.edit();
                        // An expiry of 0 makes loadCachedConfig's now <= expiry test fail, so it
                        // deletes the file instead of reading it.
                        shPrefEd.putLong(CACHED_CONFIG_EXPIRATION_TIME, 0);
                        shPrefEd.apply();
                        context.deleteFile(CACHED_CONFIG_FILE);
                    }
                }

                // The config above is persisted even after reset(). A run still in progress when
                // reset() is called stops here; the next initialize() call clears resetCalled.
                if (resetCalled) {
                    // This return leaves noError false, so finally runs reset again and then
                    // startBackgroundTasks, which delivers the init callback.
                    return;
                }

                // This block runs only until the first full success. Later runs, such as the fresh
                // pass after a cached one or a periodic refresh, skip it.
                if (!initialized) {
                    // The same preferences file holds the acceleration lock that configureCProxy
                    // reads and writes.
                    SharedPreferences shPref = context.getSharedPreferences("com.neumob.shared_preferences", Context.MODE_PRIVATE);

                    //Clear acceleration preferences if this app version has been updated.
                    if (!shPref.getString("com.neumob.keys.stored_app_ver", "").equals(appVersion)) {
                        // A change of app version clears the stored acceleration lock, so
                        // configureCProxy locks again from the new config. For example, stored
                        // "1.0" with current "1.1" clears the lock and stores "1.1". The empty
                        // default means the first run only records the version.
                        SharedPreferences.Editor editor1 = shPref.edit();
                        editor1.putString("com.neumob.keys.stored_app_ver", appVersion);
                        editor1.remove("com.neumob.keys.accelerated_config_generation");
                        editor1.remove("com.neumob.keys.accelerated");
                        editor1.remove("com.neumob.keys.gen_number");
                        editor1.apply();
                        Logger.logVerbose("Initialization", "Cleared CFMobile configurations for updated app version " + appVersion);
                    }

                    // Once set, the flag blocks any new initialize call until reset. A run that
                    // fails after this point depends on finally's reset to clear it.
                    authenticated = true;
                }

                // A fetched config that is disabled has already returned above, so only a cached
                // config reaches this branch. It counts as success: no reset, and the callback
                // still runs.
                if (!config.enabled) {
                    Logger.logVerbose("Initialization", "CFMobile is not enabled. Check your portal configurations if this is in error.");
                    noError = true;
                    startBackgroundTasks();
                    return;
                }

                if (!config.fromCache && config != null) {
                    // The clock offset is taken only from a fresh server timestamp, never from a
                    // cached one.
                    ClockUtil.setOffset(config.timestamp);
                }
                // A false result returns with noError false, so finally resets everything.
                if (!skipBeforeSetupRouting && !configureCProxy(config)) {
                    return;
                }

                //create proxy
                if (cproxy.getHttpProxy() == null) {
                    // Created once per native proxy wrapper. Because reset does not clear it,
                    // later runs reuse the running instance.
                    httpProxy = new HttpProxy(config, clientKey, appVersion, configFetcher, cproxy);
                    cproxy.setHttpProxy(httpProxy);
                    httpProxy.start();
                }


                // The first run builds the selector on the native proxy's port. Later runs update
                // its rules in place, so the receiver and monitor that hold it keep a live
                // reference.
                if (proxySelector == null) {
                    proxySelector = new ProxySelectorSetup(NeumobContext.this,
                            configFetcher,
                            CProxyJNI.getPort(),
                            config.mode,
                            config.headerRules,
                            config.mobileHosts,
                            config.wifiHosts).build();
                } else {
                    proxySelector.update(config.mode, config.headerRules, config.mobileHosts, config.wifiHosts);
                }

                // setupProxy returns true at once after the first success, so routing is
                // configured only once.
                if (!skipBeforeSetupRouting && !setupProxy(config)) {
                    return;
                }

                if (!initialized) {
                    // lifecycleTracker is created once, on the first successful pass.
                    lifecycleTracker = ActivityTracker.create(NeumobContext.this);
                }

                if (!skipBeforeSetupRouting && !initialized) {
                    // Created only when routing is not skipped. Otherwise monitor can still be
                    // null when it is handed to the connectivity receiver below.
                    monitor = new ProxyMonitor(config.monitorEnabled, cproxy, proxySelector);
                }

                if (!initialized) {
                    // Registered once, on the first success, and unregistered by reset. The cast
                    // to Application holds because initialize rejects any other context.
                    IntentFilter filter = new IntentFilter();
                    filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                    connectivityReceiver = new ConnectivityReceiver(cproxy, configFetcher, monitor, proxySelector);
                    context.registerReceiver(connectivityReceiver, filter);
                    activityCallbacks = new ActivityLifecycleTracker(NeumobContext.this);
                    ((Application) context).registerActivityLifecycleCallbacks(activityCallbacks);
                }

                if (!skipBeforeSetupRouting) {
                    // Called while initialized is still false on the first run, so tlsSetup takes
                    // its enable branch; later runs take its update branch.
                    tlsSetup();
                }

                // Saved only for a fresh config with a positive frequency. checkConfigRefresh uses
                // these values to schedule the next fetch.
                if (!config.fromCache && config.fetchFrequency > 0) {
                    //save config refresh fields in preference
                    SharedPreferences shPref = context.getSharedPreferences(CONFIG_REFRESH_PREFERENCES, Context.MODE_PRIVATE);
                    SharedPreferences.Editor shPrefEd = shPref.edit();
                    shPrefEd.putLong(LAST_FETCH_TIME, ClockUtil.now(true) );
                    shPrefEd.putLong(FETCH_FREQUENCY, config.fetchFrequency );
                    shPrefEd.apply();
                }
                // Set before Analytics and probe scheduling. An exception after this point is
                // reported but does not trigger reset.
                noError = true;
                Analytics.init(context);
                if (!initialized) {
                    Logger.logVerbose("Initialization", "Completed initialization for CFMobile SDK v3.0.0");
                }

                // schedule performance probing
                if(scheduler == null) {
                    // A single thread, so probe runs never overlap.
                    scheduler = Executors.newSingleThreadScheduledExecutor();
                }
                if(scheduledTask != null) {
                    // cancel(true) interrupts a probe that is running, so only the current
                    // config's probe stays scheduled.
                    scheduledTask.cancel(true);
                }
                if(config.probeConfig != null && config.probeHosts.size() > 0) {
                    // With fixed delay, each wait starts when the previous run ends. For example,
                    // initial delay 5000 and period 60000 run the first probe after 5 s and each
                    // later one 60 s after the previous finishes.
                    scheduledTask = scheduler.scheduleWithFixedDelay(
                            new PerformanceProbeTask(config, NeumobContext.this.context, NeumobContext.this),
                            config.probeInitialDelay,
                            config.probePeriod,
                            TimeUnit.MILLISECONDS);
                }


                // Set last, so a failure anywhere above leaves the first-run branches active for
                // the next attempt.
                initialized = true;
                startBackgroundTasks();
            } catch (Exception e) {
                if (tag != null) {
                    new StringBuilder().append("NeumobInitTask error: ").append(e.getMessage());
                }
                // Exceptions go to the event reporter; finally then runs reset because noError is
                // still false.
                reportException(getClass(), e);
            } finally {
                // On failure, reset runs first and then startBackgroundTasks, so the init callback
                // is delivered whether or not setup succeeded.
                if (!noError) {
                    reset();
                    startBackgroundTasks();
                }
            }

        }

        /**
         * Does nothing below API 18 or when there are no accelHosts. After the first success it
         * updates the host list when the generation changed. On the first run it starts TLS only
         * if the native proxy is accelerated.
         */
        private void tlsSetup() {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) return;
            String[] hosts = config.accelHosts;
            if (hosts == null || hosts.length == 0) return;

            if (initialized) {
                TlsManager tls = tlsManager;
                int generation = config.tlsGeneration;
                // Locks on the shared TlsManager so that concurrent InitTask runs cannot update
                // its host list at the same time.
                synchronized (tls) {
                    try {
                        TlsHostList hostList = tls.hostList;
                        // Updates only when the generation differs, so an unchanged host list
                        // costs nothing.
                        if (generation != hostList.getGeneration()) {
                            hostList.update(generation, hosts);
                        }
                    } catch (Exception e) {
                        Logger.logWarn("TLS", "update Failed", e);
                        // A failed update is logged and reported; initialization continues.
                        instance.reportException(tls.getClass(), e);
                    }
                }
            } else if (cproxy.accelerated) {
                // initialize and enable TLS
                TlsManager tls = tlsManager;
                Logger.logVerbose("TLS", "Initializing and enabling TLS");
                tls.config = config;
                // TLS initialization runs on its own thread, so this pass does not wait for it.
                new Thread(new TlsInitTask(tls, config)).start();
            }
        }
    }


    public static NeumobContext getInstance() {
        return instance;
    }

    /**
     * Initialize CFMobile
     * @param context android application context
     * @param mClientKey app client key
     * @param mInitParams optional init params
     * @param mInitCallback optional init callback
     */
    public final void initialize(final Context context, final String mClientKey, final JSONObject mInitParams, final Runnable mInitCallback) {
        // Same as the five-argument form with no config update callback.
        initialize(context, mClientKey, mInitParams, mInitCallback, null);
    }

    /**
     * Initialize CFMobile
     * @param context android application context
     * @param mClientKey app client key
     * @param mInitParams optional init params
     * @param mInitCallback optional init callback
     * @param callback optional callback, accepts null
     */
    public final void initialize(final Context context, final String mClientKey, final JSONObject mInitParams, final Runnable mInitCallback, final ConfigUpdateCallback callback) {
        try {
            // Once initialized, repeat calls return without doing anything. authenticated without
            // initialized means a run is in progress or failed without reset.
            if (initialized) {
                Logger.logVerbose("Initialization", "CFMobile is already initialized. Aborting initialize call.");
                return;
            }
            if (authenticated) {
                Logger.logVerbose("Initialization", "CFMobile is already authenticated. Initialization in progress or failed. Aborting initialize call.");
                return;
            }
            // Cleared before the remaining checks, so even a call rejected below lets a later
            // InitTask run go past its resetCalled check.
            resetCalled = false;
            // An Application context is required because InitTask casts the context to register
            // activity callbacks.
            if (!(context instanceof Application)) {
                //makes sure that sdk is initialized with application context
                Logger.logVerbose("Initialization", "Application context required. Please use getApplicationContext() to initialize CFMobile");
                return;
            }
            // Accepts only API levels 18 (JELLY_BEAN_MR2) through 28 inclusive; for example, API
            // 29 is rejected.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 ||
                    Build.VERSION.SDK_INT > 28) {
                Logger.logVerbose("Initialization", "CFMobile does not support current Android OS version "
                        + Build.VERSION.SDK_INT + ". Aborting initialize call.");
                return;
            }
            // Must run before the steps below, which read this.context.
            storeConfigParams(context, mClientKey, mInitParams, mInitCallback, callback);

            // Created once and kept across reset, which only disables it.
            if (tlsManager == null) {
                tlsManager = new TlsManager(this.context);
            }
            //check if in hibernate mode
            if (isInHibernateMode()) {
                // While hibernating, no task starts and the init callback is not run.
                Logger.logVerbose("Initialization", "CFMobile SDK is currently in hibernate mode.");
                return;
            }

            //check if network is available
            if (NMNetworkUtil.isNetworkAvailable(this.context)) {
                if (tag != null) {
                    new StringBuilder().append("Starting CFMobile init task in background. Time is: ").append(ClockUtil.now(false));
                }
                //load cached config if available
                AppConfig cachedConfig = loadCachedConfig();
                //run with the cached config first, then fetch a new config
                startInitTask(cachedConfig, !backgroundInit );
            } else {
                // Offline, the failure is reported and a connectivity receiver is registered. An
                // earlier waiter is unregistered first; the IllegalArgumentException thrown when
                // it was not registered is ignored.
                Logger.logDebug("Initialization", "No connection. CFMobile init task will startInitTime when connectivity is detected");
                //report error
                instance.reportError("No internet connection. CFMobile may init at a later point in time but the completion handler may have returned false.",
                        InitExceptionReport.InitErrorType.API_FETCH_FAILURE);
                //register receiver for connectivity change action
                if (connectivityWaiter != null) {
                    try {
                        this.context.unregisterReceiver(connectivityWaiter);
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                connectivityWaiter = new ConnectivityWaiter(this);
                this.context.registerReceiver(connectivityWaiter, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
        } catch (Exception e) {
            // Exceptions are logged and reported, never thrown to the caller.
            Logger.logWarn("Initialization", "Error initializing CFMobile: " + e.getMessage());
            reportException(NeumobContext.class, e);
        }
    }

    /**
     * Store config params
     * @param context android application context
     * @param mClientKey client key
     * @param mInitParams optional init params
     * @param mInitCallback optional callback
     */
    private void storeConfigParams(Context context, String mClientKey, JSONObject mInitParams, Runnable mInitCallback, ConfigUpdateCallback callback) {
        // Overwrites the context, key and params on each accepted initialize call.
        this.context = context;
        this.clientKey = mClientKey;
        this.initParams = mInitParams;

        packageName = context.getPackageName();
        PackageManager packageManager = this.context.getPackageManager();
        try {
            // Falls back to "?" when the package cannot be found. That value is then used in the
            // fetch and in InitTask's version-change check.
            appVersion = packageManager.getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException nnfe) {
            appVersion = "?";
        }

        //init device info
        DeviceInfo.init(this.context);

        //create event and error reporters
        eventReporter = new EventReporter(this.context, clientKey);
        // Both reporters are recreated on each call, replacing any earlier instances.
        errorReporter = new InitExceptionReport(this.context, clientKey);
        this.configCallback = callback;
        initCallback = mInitCallback;
    }

    /**
     * Setup the proxy
     * @param config app config
     * @return proxy configured or not
     */
    private boolean setupProxy(final AppConfig config) {
        try {
            if (initialized) return true;
            AppConfig.EdgeProxy edgeProxy = config.edgeProxy;
            // An edge proxy with a non-empty id becomes the selector's thirdPartyWhitelist.
            if (edgeProxy != null && edgeProxy.id.length() > 0) {
                FilteringProxySelector setup = proxySelector;
                if (edgeProxy != null) {
                    for (String host: edgeProxy.hosts) {
                        if (setup.blockedHosts.contains(host)) {
                            edgeProxy.hosts.remove(host);
                        }
                    }
                    setup.thirdPartyWhitelist = edgeProxy;
                }
            }
            // The native proxy gets the selector whether or not routing is enabled.
            cproxy.proxySelector = proxySelector;
            // Routing is turned on only when the selector has a proxy. Otherwise a SETUP_FAILURE
            // is reported and false is returned, which makes InitTask reset.
            if (proxySelector.hasProxy()) {
                if (tag != null) {
                    new StringBuilder().append("Configured Android ProxySelector to send requests to CProxy at port ")
                            .append(CProxyJNI.getPort()).append(".");
                }
                proxySelector.setEnabled(true);
                return true;
            } else {
                String err = "SetupRoutingFailed. proxySelector.isValid(): " + proxySelector.hasProxy();
                reportError(err, InitExceptionReport.InitErrorType.SETUP_FAILURE);
            }
        } catch(Exception e) {
            if (tag != null) {
                new StringBuilder().append("Proxy exception: ").append(e.getMessage());
            }
            reportException(NeumobContext.class, e);
        }
        return false;
    }

    /**
     * Configure and start the CProxy
     * @param config app config
     * @return is CProxy is configured
     */
    private boolean configureCProxy(final AppConfig config) {
        // Registers this wrapper as the static native instance if none is set yet.
        if (CProxyJNI.getInstance() == null) {
            CProxyJNI.setInstance(this.cproxy);
        }

        // An invalid or disabled config stops setup here, and InitTask then resets.
        if (!config.configValid) {
            Logger.logWarn(tag, "CFMobile SDK is not enabled. Configuration parameters are incorrect.");
            return false;
        }
        if (!config.enabled) {
            Logger.logVerbose("Initialization", "CFMobile SDK is not enabled. Please check your portal configurations settings.");
            return false;
        }

        //check if empty server list
        if (config.cpxServers.length == 0 && !initialized) {
            // An empty server list is fatal only on the first run. Later runs keep the servers set
            // earlier, because setServers is called only with a non-empty list.
            reportError("CPX server list is empty.", InitExceptionReport.InitErrorType.CPX_INIT_ERROR);
            return false;
        }

        // A cached config passes its timestamp divided by 1000 (for example 5000 becomes 5); a
        // fresh config passes -1.
        CProxyJNI.setConfigTimestamp((config.fromCache) ? config.timestamp / 1000 : -1);
        if ( config.cpxServers != null && config.cpxServers.length > 0) {
            CProxyJNI.setServers(config.cpxServers);
        } else {
            Logger.logDebug(tag, "There are currently no servers available for acceleration.");
        }
        new StringBuilder().append("CProxy session NProxy list: ").append(Arrays.toString(config.nproxies));
        CProxyJNI.setNetworkType(NMNetworkUtil.getNetworkType(context));

        CProxyJNI proxy = this.cproxy;
        Context appContext = this.context;
        String key = this.clientKey;
        try {
            // Native setup happens only when the library is loaded and context, key and config are
            // present. Otherwise CPX_INIT_ERROR is reported and proxy.initialized keeps its
            // earlier value.
            if (CProxyJNI.libraryLoaded && appContext != null && key != null && config != null) {
                CProxyJNI.config = config;
                // Key, params and applyConfig are sent only until a native init succeeds; later
                // runs skip them.
                if (!proxy.initialized) {
                    CProxyJNI.setClientKey(key);
                    String params = config.cpxParams;
                    if (params != null && params.length() > 0) {
                        CProxyJNI.setParams(params);
                        CProxyJNI.saveParams(params);
                    }
                    CProxyJNI.applyConfig(config);
                }
                // These values are stored on the wrapper and passed to the native side as flags 2,
                // 3, 4 and 13 below.
                proxy.keepAliveEnabled = config.keepAlive;
                proxy.flag3Enabled = config.flag3Enabled;
                proxy.flag4Enabled = config.flag4Enabled;
                proxy.flag13Enabled = config.flag13Enabled;

                // dummy calls into the native callbacks
                CProxyJNI.reportMetrics(Integer.MAX_VALUE, "ss", 0, "ss2", 0, 0, new long[]{0L, 1L, 2L, 3L, 4L, 5L, 6L},
                        new long[]{0L, 1L, 2L, 3L, 4L, 5L, 6L, 7L}, new long[]{0L, 1L, 2L, 3L, 4L, 5L},
                        new long[]{0L, 1L, 2L, 3L, 4L, 5L, 6L, 7L, 8L, 9L, 10L, 11L}, "DUMMY_REQUEST_JSONDATA");
                CProxyJNI.reportSuspended("_DUMMY_MESSAGE", "setup");
                CProxyJNI.onHeadersReceived("DUMMY_REQUEST_JSONDATA", 0, null, 0L);

                String[] accelHosts = config.accelHosts;
                // Flag 30 is 1 when accelHosts is non-empty and 0 otherwise.
                CProxyJNI.setFlag(30, (accelHosts != null && accelHosts.length > 0) ? 1 : 0);
                new StringBuilder("Setting NM_FLAG_NPINFO_HEADER to ").append(config.npinfoHeader);
                CProxyJNI.setFlag(24, config.npinfoHeader ? 1 : 0);

                // Unless acceleration was forced, the config's accelerated value applies, subject
                // to the generation lock below.
                if (!proxy.accelerationForced) {
                    proxy.accelerated = config.accelerated;
                    int generation = config.accelerationGeneration;
                    // A negative generation skips the lock. If the stored generation is at least
                    // the config's, the stored choice wins: stored 3 with config 3 keeps the
                    // stored value. Otherwise the new generation and the config's choice are
                    // stored: config 4 overwrites 3.
                    if (generation >= 0) {
                        //keep the user on the stored acceleration setting for this config generation
                        SharedPreferences shPref = appContext.getSharedPreferences("com.neumob.shared_preferences", Context.MODE_PRIVATE);
                        if (shPref.getInt("com.neumob.keys.accelerated_config_generation", -1) >= generation) {
                            proxy.accelerated = shPref.getBoolean("com.neumob.keys.accelerated", proxy.accelerated);
                            Logger.logVerbose("Initialization",
                                    new StringBuilder("User is locked to acceleration ").append(proxy.accelerated ? "ON" : "OFF")
                                    .toString());
                        } else {
                            shPref.edit().putInt("com.neumob.keys.accelerated_config_generation", generation)
                                    .putBoolean("com.neumob.keys.accelerated", proxy.accelerated).apply();
                            Logger.logVerbose("Initialization",
                                    new StringBuilder("User will be locked to acceleration ").append(proxy.accelerated ? "ON" : "OFF")
                                    .toString());
                        }
                    }
                }
                // Flag 1 is the inverse of accelerated: 0 when accelerated, 1 when not.
                CProxyJNI.setFlag(1, proxy.accelerated ? 0 : 1);

                String stringOption11 = config.stringOption11;
                if (stringOption11 != null && stringOption11.length() > 0) {
                    CProxyJNI.setStringOption(11, stringOption11);
                }
                String stringOption101 = config.stringOption101;
                if (stringOption101 != null && stringOption101.length() > 0) {
                    CProxyJNI.setStringOption(101, stringOption101);
                }
                String[] tlsHosts = config.accelHosts;
                if (tlsHosts != null && tlsHosts.length > 0 && config.tlsOptionEnabled && proxy.accelerated) {
                    // Sent after the config's option 11, so this is the last value passed for
                    // option 11 when TLS hosts exist, the option is enabled and the proxy is
                    // accelerated.
                    CProxyJNI.setStringOption(11, CProxyJNI.tlsOptionValue);
                }
                // A negative value means not set, so no call is made for that flag. The same rule
                // applies to each option below.
                if (config.option50 >= 0) {
                    CProxyJNI.setFlag(50, config.option50);
                }
                if (config.option6 >= 0) {
                    CProxyJNI.setFlag(6, config.option6);
                }
                if (config.option7 >= 0) {
                    CProxyJNI.setFlag(7, config.option7);
                }
                if (config.option8 >= 0) {
                    CProxyJNI.setFlag(8, config.option8);
                }
                if (config.option9 >= 0) {
                    CProxyJNI.setFlag(9, config.option9);
                }
                if (config.option10 >= 0) {
                    CProxyJNI.setFlag(10, config.option10);
                }
                if (config.option11 >= 0) {
                    CProxyJNI.setFlag(11, config.option11);
                }
                if (config.option40 >= 0) {
                    CProxyJNI.setFlag(40, config.option40);
                }
                if (config.option200 >= 0) {
                    CProxyJNI.setFlag(200, config.option200);
                }
                if (config.option201 >= 0) {
                    CProxyJNI.setFlag(201, config.option201);
                }
                if (config.option203 >= 0) {
                    CProxyJNI.setFlag(203, config.option203);
                }
                if (config.option204 >= 0) {
                    CProxyJNI.setFlag(204, config.option204);
                }
                if (config.option202 >= 0) {
                    CProxyJNI.setFlag(202, config.option202);
                }
                // Passes the client IP from the config, which InitTask also copied to the fetcher.
                CProxyJNI.setStringOption(9, config.clientIp);
                CProxyJNI.setFlag(2, proxy.keepAliveEnabled ? 1 : 0);
                CProxyJNI.setFlag(3, proxy.flag3Enabled ? 1 : 0);
                CProxyJNI.setFlag(4, proxy.flag4Enabled ? 1 : 0);
                CProxyJNI.setFlag(13, proxy.flag13Enabled ? 1 : 0);
                CProxyJNI.setFlag(110, config.flag110Enabled ? 1 : 0);
                // Only a positive value is sent and stored on the wrapper.
                int option102 = config.option102;
                if (option102 > 0) {
                    CProxyJNI.setFlag(102, option102);
                    proxy.option102 = option102;
                }

                // A result of 0 or 1 counts as success. Any other code is reported, for example 2
                // gives "CPX init failure. Code: 2".
                int result = CProxyJNI.init();
                proxy.initialized = result == 0 || result == 1;
                if (!proxy.initialized) {
                    instance.reportError("CPX init failure. Code: ".concat(String.valueOf(result)),
                            InitExceptionReport.InitErrorType.CPX_INIT_ERROR);
                } else {
                    new StringBuilder("CProxy initialized: isAccelerated: ").append(proxy.accelerated)
                            .append(", isKeepAliveEnabled: ").append(proxy.keepAliveEnabled)
                            .append(", isCpxApiEnabled: ").append(config.cpxApiEnabled);
                }
            } else {
                instance.reportError(new StringBuilder("CPX load failure. libraryLoaded: ").append(CProxyJNI.libraryLoaded)
                        .append(", (context == null || clientKey == null || config == null): ")
                        .append(appContext == null || key == null || config == null).toString(),
                        InitExceptionReport.InitErrorType.CPX_INIT_ERROR);
            }
        } catch (Exception e) {
            // Any exception during setup marks the native proxy as not initialized, so this method
            // returns false.
            proxy.initialized = false;
            instance.reportException(proxy.getClass(), e);
        }

        if (!this.cproxy.initialized) {
            return false;
        }
        // start is called on every successful pass, including updates after the first.
        CProxyJNI.start();
        return true;
    }

    /**
     * @return version of OkHttp if it is present, else <tt>null</tt>
     */
    public static String getUserAgent() {
        // Returns the cached value if present. Class.forName checks that OkHttp is on the
        // classpath, and the version is the part of its user agent after the first "/". An
        // exception returns null without caching.
        if (userAgent != null) return userAgent;
        try {
            Class.forName("okhttp3.internal.Version");
            userAgent = Version.userAgent().split("/")[1];

            if (tag != null) {
                new StringBuilder().append("okhttp3 detected. versionn=").append(userAgent);
            }
            return userAgent;
        } catch(Exception e) {
            return null;
        }

    }

    /**
     * Start background task
     */
    private synchronized void startBackgroundTasks() {
        // The callback runs once, on its own thread, and is cleared so later calls do not run it
        // again. synchronized keeps two concurrent runs from both starting it.
        if (initCallback != null ) {
            new Thread(initCallback).start();
            initCallback = null;
        }

        // Pending error reports are sent once per process, on a separate thread.
        if (!backgroundTaskStarted) {
            new Thread(new Runnable() {
                public final void run() {
                    try {
                        if (errorReporter != null) {
                            errorReporter.sendPending();
                        }
                    } catch (Exception e) {
                        reportException(getClass(), e);
                    }
                }
            }).start();

            backgroundTaskStarted = true;
        }
    }

    /**
     * @return <tt>true</tt> if hibernate mode is currently active
     */
    private boolean isInHibernateMode() {
        // Not hibernating when no start time is stored (-1). For example, start 1000 and duration
        // 500 give true at now 1200 and false at 1600.
        SharedPreferences shPref = context.getSharedPreferences(HIBERNATE_PREFERENCES, Context.MODE_PRIVATE);
        long now = ClockUtil.now(false);
        long hibernateStart = shPref.getLong(HIBERNATE_START_TIME, -1);
        long hibernateDuration = shPref.getLong(HIBERNATE_DURATION, -1);
        return (hibernateStart != -1 && now < hibernateStart + hibernateDuration);
    }

    /**
     * Make an init call in background
     * @param config app config
     * @param background when <tt>false</tt>, block current thread until init task has run
     */
    private void startInitTask(AppConfig config, boolean background) {
        // There are three cases. A null config in foreground mode runs the fetch on the caller's
        // thread. A cached config runs on the caller's thread first, and then the fetch starts on
        // a new thread. A null config in background mode only starts the fetch thread.
        InitTask task = new InitTask();
        if (config == null && !background) {
            task.run();
        } else {
            if (config != null) {
                InitTask cacheTask = new InitTask();
                cacheTask.config = config;
                cacheTask.run();
            }
            new Thread(task).start();
        }
    }

    /**
     * Loads cached config
     *
     * @return cached config, or <tt>null</tt> if missing or expired
     */
    private AppConfig loadCachedConfig() {
        // With no stored expiry the default is Long.MAX_VALUE, so the file is read anyway. When
        // the expiry has passed, the file is deleted and null is returned.
        SharedPreferences shPrefExp = context.getSharedPreferences(CACHED_CONFIG_EXPIRATION_PREFS, Context.MODE_PRIVATE);
        if (ClockUtil.now(true) <= shPrefExp.getLong(CACHED_CONFIG_EXPIRATION_TIME, Long.MAX_VALUE)) {
            FileInputStream fis = null;
            ObjectInputStream ois = null;
            AppConfig cachedConfig = null;
            try {
                fis = context.openFileInput(CACHED_CONFIG_FILE);
                ois = new ObjectInputStream(fis);
                if (ois != null) {
                    cachedConfig = (AppConfig) ois.readObject();
                    // Marked as cached so InitTask does not persist it again, reset the clock
                    // offset or save refresh fields.
                    cachedConfig.fromCache = true;
                    ois.close();
                    fis.close();
                    ois = null;
                    fis = null;
                    if (cachedConfig.ttl + cachedConfig.timestamp * 1000 > ClockUtil.now(false)) {
                        return cachedConfig;
                    }
                }
            } catch (Exception ignored) {
            } finally {
                try {
                    if (fis != null) fis.close();
                    if (ois != null) ois.close();
                } catch (IOException ignored) {
                }
            }
        } else {
            context.deleteFile(CACHED_CONFIG_FILE);
        }
        return null;
    }

    /**
     * Check for a periodic config refresh
     */
    public final void checkConfigRefresh() {
        // A refresh is due only when both saved values are positive and now is past last +
        // frequency. For example, last 1000 with frequency 300 triggers at now 1301 and starts a
        // fetch on a new thread.
        SharedPreferences shPref = context.getSharedPreferences(CONFIG_REFRESH_PREFERENCES, Context.MODE_PRIVATE);
        long now = ClockUtil.now(true);
        long lastFetchTime = shPref.getLong(LAST_FETCH_TIME, -1);
        long fetchFrequency = shPref.getLong(FETCH_FREQUENCY, -1);
        boolean exceededFFreq = (lastFetchTime > 0 && (fetchFrequency > 0) && (now > lastFetchTime + fetchFrequency));

        if (exceededFFreq) {
            startInitTask(null, true);
        }
    }

    /**
     * report exception as event
     *
     * @param clazz class in which the exception was thrown
     * @param e     exception
     */
    public final void reportException(Class clazz, Exception e) {
        // Before the first initialize the reporter is null, so the report is dropped.
        if (eventReporter != null)
            eventReporter.reportException(clazz,e);
    }

    /**
     * report a failure message
     *
     * @param e    failure message
     * @param type failure type
     */
    public final void reportError(String e, InitExceptionReport.InitErrorType type) {
        // Dropped when no reporter exists yet, that is, before the first accepted initialize.
        if (errorReporter != null)
            errorReporter.reportFailure(e,type);
    }

    /**
     * @param enableAccel enable/disable acceleration
     * @param save        save setting for future runs
     */
    public final void applyAccelerationSetting(boolean enableAccel, boolean save) {
        try {
            // Exceptions from the native wrapper are swallowed.
            cproxy.setAccelerated(enableAccel, save);
        } catch (Exception e) {
        }
    }

    /**
     * @return <tt>true</tt> if acceleration is enabled
     */
    public final boolean isAccelerated() {
        // Reports false until the first full initialization, whatever the native flag says.
        return (initialized && cproxy.accelerated);
    }

    /**
     * reset CFMobile
     */
    public final synchronized void reset() {
        // Shares its lock with startBackgroundTasks. It disables routing, stops the native proxy
        // and TLS, and clears the flags so initialize can run again. cproxy.initialized is not
        // cleared, so a later configureCProxy skips the one-time key and params setup. Any
        // exception is swallowed.
        try {
            String err = "Reset called.";
            reportError(err, InitExceptionReport.InitErrorType.RESET_CALLED);
            if (monitor != null) {
                monitor.release();
                // The monitor is released and then started again.
                monitor.start();
            }
            if (proxySelector != null) {
                // Disabling the selector stops routing app traffic to the local proxy.
                proxySelector.setEnabled(false);
            }
            if (cproxy != null && cproxy.initialized) {
                //stop cproxy
                CProxyJNI.stop();
            }
            if (tlsManager != null) {
                tlsManager.disable();
            }
            //mark for re-initialization
            initialized = false;
            // Clearing both flags lets the next initialize call pass its guards.
            authenticated = false;
            initParams = null;
            // Stays true until the next initialize() call, so InitTask runs already started stop
            // once the config is persisted.
            resetCalled = true;

            // unregister callbacks
            if (activityCallbacks != null) {
                ((Application) context).unregisterActivityLifecycleCallbacks(activityCallbacks);
            }
            if (connectivityReceiver != null) {
                context.unregisterReceiver(connectivityReceiver);
            }
            if (connectivityWaiter != null) {
                context.unregisterReceiver(connectivityWaiter);
            }
        } catch (Exception ignored) {
        }
    }
}
