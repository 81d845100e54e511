package evlenia;

/**
 * Where the clients find their servers: the {@code server.<name>} setting when it is given (runs and
 * tests point it at this machine), else the address the code holds.
 */
public final class ServerConfig {

    private ServerConfig() {
    }

    public static String baseUrl(String name, String address) {
        String set = System.getProperty("server." + name);
        return set == null || set.isEmpty() ? address : set;
    }
}
