// Stand-in for a part of the in-app update prompt SDK that BoatApplication starts through SdkInitializer
// (the SDK is not identified and no registry serves it):
// how the SDK loads its settings; the app gives none, so the default one is used.
package evlenia;

public interface LoadStrategy {
}
