package unnamed;

/**
 * The device clock, and the server clock once a server timestamp (in milliseconds) has set the
 * offset between them.
 */
public class ClockUtil {
    private static volatile long offset = 0;
    private static volatile boolean synced = false;

    /**
     * @param server <tt>true</tt> for the server clock (the device clock until synced)
     */
    public static long now(boolean server) {
        return System.currentTimeMillis() + (server ? offset : 0);
    }

    public static void setOffset(long serverTime) {
        offset = serverTime - System.currentTimeMillis();
        synced = true;
    }

    public static boolean isSynced() {
        return synced;
    }
}
