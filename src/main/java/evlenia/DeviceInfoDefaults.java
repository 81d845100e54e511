package evlenia;

/** The value the device facts hold before they are known. */
public class DeviceInfoDefaults {

    public static long getInitialValue() {
        return -1L;
    }
}
