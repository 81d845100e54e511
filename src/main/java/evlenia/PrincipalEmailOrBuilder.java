/*
 * Protobuf accessors for a principal email field, read as a String or as raw bytes.
 */
package evlenia;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PrincipalEmailOrBuilder extends
        MessageLiteOrBuilder {

    String getPrincipalEmail();

    ByteString
    getPrincipalEmailBytes();
}
