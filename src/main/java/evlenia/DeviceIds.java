package evlenia;

import java.util.UUID;

/**
 * Fresh random ids for ad shows and load sessions.
 */
public final class DeviceIds {

    private DeviceIds() {
    }

    public static String newRandomId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String randomUuid() {
        return UUID.randomUUID().toString();
    }
}
