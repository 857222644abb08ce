package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.mireto.app.NeumobContext;
import com.mireto.util.NMNetworkUtil;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

/**
 * This class implements a form of latency probe.
 * If this task is called within the probe interval since its last run, it is a no-op.
 * There are two modes: concurrent and sequential.
 *
 * CONCURRENT MODE: In this case, requestsPerRound threads will be started at once against
 * each probe URL.
 * The timeout is set by connectTimeoutMs.
 * The task waits until either A) all of the requests have completed, or B) the timeout is hit.
 * After one round completes, pause between rounds is roundDelayMs.
 *
 * SEQUENTIAL MODE: In this case, requestsPerRound runs will be executed sequentially on this thread.
 * The timeout is set by connectTimeoutMs.
 * The delay between requests is set by requestDelayMs.
 * After one round completes, pause between rounds is roundDelayMs.
 */
public class PerformanceProbeTask implements Runnable {

    // Completed request count for the current probe URL.
    private volatile int completedCount = 0;

    // Immutable state.
    private final AppConfig config;
    private static final String TAG = PerformanceProbeTask.class.getSimpleName();

    // External state.
    private Context context;
    private NeumobContext neumobContext;

    public PerformanceProbeTask(AppConfig config, Context context, NeumobContext neumobContext) {
        this.config = config;
        this.context = context;
        this.neumobContext = neumobContext;
    }

    /**
     * Synchronized so concurrent request threads each see the previous increment. Returns true
     * only on the call that brings the count to the limit; with a limit of 3, only the third call
     * returns true.
     */
    private synchronized boolean incrementAndCheck(int limit) {
        // Count and check limit.
        completedCount = completedCount + 1;
        return (completedCount == limit);
    }

    @Override
    public void run() {
        try {
            // Check enabled state.
            if (this.config == null) {
                return;
            }

            // Check ready state.
            if (this.config.probeToken == null) {
                return;
            }

            // Check time.
            SharedPreferences settings = this.context.getSharedPreferences("com.mireto.PerformanceProbeTask", Context.MODE_PRIVATE);
            long now = ClockUtil.now(false);
            long lastRunTime = settings.getLong("LastRuntime", -1);
            // With no stored run time the default of -1 makes the threshold probeIntervalMs - 1.
            // With an interval of 60000 and a last run at 1000, the task stays a no-op until now
            // reaches 61000.
            boolean isTooEarly = (now < (lastRunTime + this.config.probeIntervalMs));
            if (isTooEarly) {
                return;
            }

            // Initialize state.
            SharedPreferences.Editor editor = this.context.getSharedPreferences("com.mireto.PerformanceProbeTask", Context.MODE_PRIVATE).edit();
            // The run time is stored before any probing. A run that throws part-way still counts,
            // so the next attempt waits a full interval.
            editor.putLong("LastRuntime", ClockUtil.now(false));
            editor.apply();

            // Object state.
            final Thread probeThread = Thread.currentThread();
            final String probeToken = this.config.probeToken;

            // Configuration.
            final int mode = this.config.probeMode;
            // Values above Integer.MAX_VALUE are clamped to 2147483647 rather than wrapping on the
            // narrowing cast, since setConnectTimeout takes an int.
            final int timeoutMs = this.config.connectTimeoutMs > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int)this.config.connectTimeoutMs;
            final int numRequests = this.config.requestsPerRound;
            final long delayBetweenRequestsMs = this.config.requestDelayMs;
            final long delayBetweenRoundsMs = this.config.roundDelayMs;

            // Exclusion of probe hosts from normal pathways.
            List<String> probeHosts = new ArrayList<String>();
            // Every probe URL must parse. One malformed URL throws here, the error is reported,
            // and no URL is probed.
            for (String urlString : this.config.probeUrls) {
                probeHosts.add(new URL(urlString).getHost());
            }
            // Excluded hosts make shouldProxy return true before any blacklist or rule is
            // consulted.
            if (this.neumobContext.proxySelector != null) {
                this.neumobContext.proxySelector.setExcludedHosts(probeHosts);
            }

            // Check connectibility.
            if (this.neumobContext.lifecycleTracker == null) {
                throw new Exception("Cloudflare URLStreamHandlerFactory not set");
            }

            // Run test on all probe hosts.
            for (int i = 0; i < this.config.probeUrls.size(); ++i) {
                // Init Target URL.
                final URL probeURL = new URL(this.config.probeUrls.get(i));

                // Reset for each URL so that incrementAndCheck counts only this URL's requests
                // against numRequests.
                completedCount = 0;

                // Run the probe.
                // Run runnables that set up the request.
                for (int j = 0; j < numRequests; ++j) {
                    // Build the runnable that makes the request.
                    Runnable requestRunnable = new Runnable() {
                        @Override
                        public final void run() {
                            try {
                                HttpURLConnection connection;

                                String protocol = probeURL.getProtocol();

                                // Connection creation, flow proxied to lifecycle tracker.
                                connection = (HttpURLConnection) neumobContext.lifecycleTracker.openConnection(probeURL, protocol);

                                // Other protocols keep the connection returned by openConnection,
                                // without the probe token.
                                if (protocol.equals("http")) {
                                    connection = new HttpConnectionWrapper(probeURL, connection, neumobContext, 2, probeToken);
                                } else if (protocol.equals("https")) {
                                    connection = new HttpsConnectionWrapper(probeURL, (HttpsURLConnection)connection, neumobContext, 2, probeToken);
                                }

                                connection.setRequestMethod("GET");
                                connection.setConnectTimeout(timeoutMs);
                                connection.setDoInput(true);

                                // Synchronous IO.
                                InputStream responseInputStream = new BufferedInputStream(connection.getInputStream());

                                // Convert response input stream to string.
                                String result = NMNetworkUtil.streamToString(responseInputStream);
                                // Close the stream.
                                responseInputStream.close();

                                // Disconnect.
                                connection.disconnect();

                                // Response code.
                                int responseCode = connection.getResponseCode();

                                // Update counter and signal to thread, if awake.
                                boolean didFinish = incrementAndCheck(numRequests);
                                if (didFinish && mode == AppConfig.ProbeMode.CONCURRENT) {
                                    probeThread.interrupt();
                                }
                            } catch (Exception throwable) {
                                // IOExceptions such as timeouts and refused connections are
                                // expected for probes and are not reported.
                                boolean isIOException = throwable instanceof IOException;
                                if (!isIOException) {
                                    NeumobContext
                                            .getInstance()
                                            .reportException(
                                                    ProbeErrorTag.class, throwable);
                                }
                            }
                        }
                    };

                    // An unrecognised mode builds the runnable but never runs it.
                    switch (mode) {
                        case AppConfig.ProbeMode.CONCURRENT:
                            // Run the thread.
                            Thread thread = new Thread(requestRunnable);
                            thread.start();
                            break;
                        case AppConfig.ProbeMode.SEQUENTIAL:
                            // Run on this thread.
                            requestRunnable.run();

                            // Delay the time between requests, if necessary.
                            try {
                                // The delay follows every request, including the last one of the
                                // round.
                                Thread.sleep(delayBetweenRequestsMs);
                            } catch (InterruptedException t) {
                                // An interrupt only ends this delay early; the remaining requests
                                // still run.
                            }

                            break;
                        default:
                            break;
                    }
                }

                // Wait for the all probe runnables to complete or the timeout to be reached.
                // Only held if concurrent and we didn't finish earlier.
                if (mode == AppConfig.ProbeMode.CONCURRENT) {
                    // Sleep only if not all requests have completed by now.
                    if (completedCount < numRequests) {
                        // Sleep until timeout.
                        try {
                            Thread.sleep(timeoutMs);
                        } catch (InterruptedException t) {
                            // Expected.
                        }
                    }
                }

                // Delay the time between rounds, if necessary.
                try {
                    // The round delay also follows the last URL, so run returns only after it has
                    // elapsed.
                    Thread.sleep(delayBetweenRoundsMs);
                } catch (InterruptedException t) {
                }
            }

            // Return.
            return;
        } catch (Exception e) {
            // Errors outside the runnable are routed to the exception reporter.
            NeumobContext
                    .getInstance()
                    .reportException(
                            PerformanceProbeTask.class, e);
            return;
        }
    }
}
