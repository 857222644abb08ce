/*
 * Polls the local proxy's port on one background thread and turns the FilteringProxySelector on or
 * off from each result. start creates the scheduled checker once. pause shuts it down and clears
 * it, so a later start or resume builds a fresh one. release does the same as pause.
 */
package unnamed;

import com.mireto.cproxy.CProxyJNI;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * When enabled, checks every 30 s that the local proxy accepts connections, and routes requests
 * through it only while it does. Paused while the app is in the background.
 */
public class ProxyMonitor {
    private final boolean enabled;
    private final CProxyJNI cproxy;
    private final FilteringProxySelector proxySelector;
    /**
     * Null while not polling; start and pause both read this field as the running flag under the
     * monitor's lock.
     */
    private ScheduledExecutorService checker;

    public ProxyMonitor(boolean enabled, CProxyJNI cproxy, FilteringProxySelector proxySelector) {
        this.enabled = enabled;
        this.cproxy = cproxy;
        this.proxySelector = proxySelector;
    }

    public final synchronized void start() {
        if (!enabled || checker != null) return;
        checker = Executors.newSingleThreadScheduledExecutor();
        checker.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                // Starts from the native proxy's initialized flag, so an open port still counts as
                // dead while that flag is false.
                boolean alive = cproxy.initialized;
                try (Socket socket = new Socket()) {
                    // The one-second connect timeout keeps a hung port from stalling the cycle. A
                    // port out of range throws IllegalArgumentException, which is caught as dead.
                    socket.connect(new InetSocketAddress("127.0.0.1", CProxyJNI.getPort()), 1000);
                } catch (IOException | IllegalArgumentException e) {
                    alive = false;
                }
                proxySelector.setEnabled(alive);
            }
        }, 0, 30, TimeUnit.SECONDS);
    }

    public final synchronized void pause() {
        if (checker != null) {
            // shutdownNow drops the scheduled runs and interrupts one that is running.
            checker.shutdownNow();
            checker = null;
        }
    }

    /**
     * onResumed runs on a thread of its own, so it may run before the restarted checker's first
     * pass.
     */
    public final void resume(Runnable onResumed) {
        start();
        new Thread(onResumed).start();
    }

    public final void release() {
        pause();
    }
}
