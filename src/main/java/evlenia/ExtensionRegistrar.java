/*
 * Static hook that takes a protobuf extension registry and adds nothing to it.
 */
package evlenia;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionRegistrar {
    public static void register(ExtensionRegistryLite registry) {
    }
}
