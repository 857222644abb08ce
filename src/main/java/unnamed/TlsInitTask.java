package unnamed;

/**
 * Loads the config's TLS hosts into the manager and turns termination on.
 */
public class TlsInitTask implements Runnable {
    private final TlsManager tls;
    private final AppConfig config;

    public TlsInitTask(TlsManager tls, AppConfig config) {
        this.tls = tls;
        this.config = config;
    }

    @Override
    public void run() {
        synchronized (tls) {
            tls.hostList.update(config.tlsGeneration, config.accelHosts);
            tls.enabled = true;
        }
    }
}
