// Stand-in for a part of the in-app update prompt SDK that BoatApplication starts through SdkInitializer
// (the SDK is not identified and no registry serves it):
// a type in BrowserFeature's hooks that the app never fills.
package evlenia;

public class Overlay {
}
