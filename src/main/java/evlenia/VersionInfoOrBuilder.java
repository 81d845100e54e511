/*
 * Read accessors for a protobuf-lite message with an id and a version, each available as a String
 * and as its raw ByteString.
 */
package evlenia;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface VersionInfoOrBuilder extends MessageLiteOrBuilder {
    String getId();

    ByteString getIdBytes();

    String getVersion();

    ByteString getVersionBytes();
}
