/*
 * Read-only view of a protobuf message holding a name, as text or bytes, and an optional Duration
 * timeout.
 */
package evlenia;

import com.google.protobuf.ByteString;
import com.google.protobuf.Duration;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ItemTimeoutOrBuilder extends
        MessageLiteOrBuilder {

    String getName();

    ByteString
    getNameBytes();

    boolean hasTimeout();

    Duration getTimeout();
}
