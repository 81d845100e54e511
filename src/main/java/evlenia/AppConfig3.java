package evlenia;

/**
 * How attribution (Adjust) is to start: the app token, the environment, the delay before the
 * first session, and the countries and build types where it runs.
 */
public class AppConfig3 {

    public static final String ENVIRONMENT_PRODUCTION = "production";

    public String adjustKey = "";
    public String appToken = "";
    public String environment = ENVIRONMENT_PRODUCTION;
    public double sessionTimeout;
    public boolean debugEnabled;
    public String installKey = "";
    public boolean notifyEnabled = true;
    public boolean foregroundOnly;
    public String countryCodes = "";
    public String defaultCountryList = StringDecoder.decode(new byte[]{}, new byte[]{});
    public int delayStart = -1;
    public boolean sendInBackground;
    public String urlStrategy;
    public boolean resumeOnInit = true;
}
