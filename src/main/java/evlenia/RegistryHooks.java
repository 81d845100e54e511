/*
 * Accepts an extension registry and registers nothing into it.
 */
package evlenia;

import com.google.protobuf.ExtensionRegistryLite;

public final class RegistryHooks {
  public static void register(ExtensionRegistryLite registry) {}
}
