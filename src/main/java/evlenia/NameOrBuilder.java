/*
 * Read accessors for a protobuf message's name field, as String and as ByteString.
 */
package evlenia;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NameOrBuilder extends MessageLiteOrBuilder {
    String getName();

    ByteString getNameBytes();
}
