/*
 * An ApiClient2 type whose only member is a zero-length byte array.
 */
package evlenia;

public class EmptyBytesHolder implements ApiClient2{

    public static final byte[] EMPTY_BYTES = {};

}
