/*
 * Offers a protobuf lite extension hook that registers nothing into the given registry.
 */
package evlenia;

import com.google.protobuf.ExtensionRegistryLite;

public final class LiteExtensionRegistrar {
  public static void register(ExtensionRegistryLite registry) {
    // Do nothing.
  }
}
