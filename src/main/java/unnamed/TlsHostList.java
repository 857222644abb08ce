package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The hosts whose TLS the SDK terminates, with the config generation they came from.
 */
public class TlsHostList {
    private int generation = -1;
    private Set<String> hosts = Collections.emptySet();

    public synchronized int getGeneration() {
        return generation;
    }

    public synchronized void update(int generation, String[] hosts) {
        this.generation = generation;
        this.hosts = new HashSet<>(Arrays.asList(hosts));
    }

    public synchronized boolean contains(String host) {
        return hosts.contains(host);
    }
}
