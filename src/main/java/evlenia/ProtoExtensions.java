package evlenia;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Calling registerExtensions leaves the given registry unchanged.
 */
public final class ProtoExtensions {

  // There are no extensions to register.
  public static void registerExtensions( ExtensionRegistryLite registry ) {
  }
}
