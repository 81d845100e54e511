// Stand-in for a part of the in-app update prompt SDK that BoatApplication starts through SdkInitializer
// (the SDK is not identified and no registry serves it):
// the SDK's default way of loading its settings, which adds nothing here.
package evlenia;

public class DefaultLoadStrategy implements LoadStrategy {
}
