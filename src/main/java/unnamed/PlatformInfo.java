package unnamed;

/**
 * The platform names and the SDK server's endpoints. The server is the one the system property
 * topsbox.backend points at (this machine by default).
 */
public class PlatformInfo {
    private static final PlatformInfo INSTANCE = new PlatformInfo();

    public static PlatformInfo getInstance() {
        return INSTANCE;
    }

    public static String getOsName() {
        return "Android";
    }

    public static String getPlatform() {
        return "android";
    }

    private static String url(String path) {
        return System.getProperty("topsbox.backend", "http://localhost:18080/") + "sdk/" + path;
    }

    public static String getApiUrl() {
        return url("init");
    }

    public static String getEventsUrl() {
        return url("events");
    }

    public static String getStatsUrl() {
        return url("stats");
    }
}
