/*
 * Offers a protobuf lite extension hook that leaves the given registry unchanged.
 */
package evlenia;

import com.google.protobuf.ExtensionRegistryLite;

public final class LiteExtensionRegistrarCompat {
  public static void register(ExtensionRegistryLite registry) {
    // Do nothing.
  }
}
