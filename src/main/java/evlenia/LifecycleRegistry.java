package evlenia;

/** Whether the prompt SDK's activity tracker is registered with the application. */
public final class LifecycleRegistry {
    public static boolean registered;
}
