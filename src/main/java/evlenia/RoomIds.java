package evlenia;

/**
 * The id of this run of the app, handed to ad impressions.
 */
public final class RoomIds {

    private static final String CURRENT = DeviceIds.newRandomId();

    private RoomIds() {
    }

    public static String current() {
        return CURRENT;
    }
}
