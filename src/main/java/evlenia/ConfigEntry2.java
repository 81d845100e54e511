package evlenia;

/** One entry of the config table: its value and its raw details (parts joined by the separator). */
public class ConfigEntry2 {

    private final String value;
    private final String details;

    public ConfigEntry2(String value, String details) {
        this.value = value;
        this.details = details;
    }

    public String getValue() {
        return value;
    }

    public String getDetails() {
        return details;
    }
}
