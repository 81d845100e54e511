/*
 * Read access to a message's two string fields, each given both as text and as its raw bytes.
 */
package evlenia;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MetadataResponseOrBuilder extends
        MessageLiteOrBuilder {

    String getMetadataType();

    ByteString
    getMetadataTypeBytes();

    String getResponseType();

    ByteString
    getResponseTypeBytes();
}
