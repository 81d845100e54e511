/*
 * Hashes strings, byte arrays and input streams with SHA-1, SHA-256, SHA-384 and SHA-512, and
 * returns either the raw digest bytes or text encoded by HexStrings. String inputs become bytes
 * through StringBytes.toBytes, and streams are fed to the digest in 1024-byte chunks by
 * updateFromStream. Every digest call gets a new MessageDigest from newDigest, so no hashing state
 * carries over between calls. The deprecated methods only forward to their current counterparts.
 */
package evlenia;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtils {
    /**
     * updateFromStream writes 1024 as a literal, so changing this field alone does not change the
     * chunk size used for streams.
     */
    public static final int BUFFER_SIZE = 1024;
    public static byte[] sha1OfString(String str) {
        return sha1Bytes(StringBytes.toBytes(str));
    }

    /**
     * Each hex variant wraps its byte variant with HexStrings.encode, so both give matching
     * results for the same input.
     */
    public static String sha1StringHex(String str) {
        return HexStrings.encode(sha1OfString(str));
    }

    /**
     * SHA-1 digests are 20 bytes long; the SHA-256, SHA-384 and SHA-512 variants below return 32,
     * 48 and 64 bytes.
     */
    public static byte[] sha1Bytes(byte[] bArr) {
        return sha1Digest().digest(bArr);
    }

    public static String sha1Hex(byte[] bArr) {
        return HexStrings.encode(sha1Bytes(bArr));
    }

    @Deprecated
    public static byte[] sha1OfStringAlias(String str) {
        return sha1OfString(str);
    }

    @Deprecated
    public static String sha1StringHexAlias(String str) {
        return sha1StringHex(str);
    }

    @Deprecated
    public static byte[] sha1BytesAlias(byte[] bArr) {
        return sha1Bytes(bArr);
    }

    @Deprecated
    public static String sha1HexAlias(byte[] bArr) {
        return sha1Hex(bArr);
    }

    /**
     * The stream is read to its end but never closed here, so the caller keeps ownership of it and
     * must close it.
     */
    public static byte[] sha1Stream(InputStream inputStream) throws IOException {
        return digestStream(sha1Digest(), inputStream);
    }

    /**
     * The stream is consumed exactly as in sha1Stream, so it cannot be read again after this call.
     */
    public static String sha1StreamHex(InputStream inputStream) throws IOException {
        return HexStrings.encode(sha1Stream(inputStream));
    }

    @Deprecated
    public static byte[] sha1StreamAlias(InputStream inputStream) throws IOException {
        return sha1Stream(inputStream);
    }

    @Deprecated
    public static String sha1StreamHexAlias(InputStream inputStream) throws IOException {
        return sha1StreamHex(inputStream);
    }

    public static byte[] sha256OfString(String str) {
        return sha256Bytes(StringBytes.toBytes(str));
    }

    public static String sha256OfStringHex(String str) {
        return HexStrings.encode(sha256OfString(str));
    }

    public static byte[] sha256Bytes(byte[] bArr) {
        return sha256Digest().digest(bArr);
    }

    public static String sha256Hex(byte[] bArr) {
        return HexStrings.encode(sha256Bytes(bArr));
    }

    public static byte[] sha256Stream(InputStream inputStream) throws IOException {
        return digestStream(sha256Digest(), inputStream);
    }

    public static String sha256StreamHex(InputStream inputStream) throws IOException {
        return HexStrings.encode(sha256Stream(inputStream));
    }

    /**
     * The SHA-384 and SHA-512 groups follow the same pattern of string, bytes, hex and stream as
     * SHA-256.
     */
    public static byte[] sha384OfString(String str) {
        return sha384Bytes(StringBytes.toBytes(str));
    }

    public static String sha384StringHex(String str) {
        return HexStrings.encode(sha384OfString(str));
    }

    public static byte[] sha384Bytes(byte[] bArr) {
        return sha384Digest().digest(bArr);
    }

    public static String sha384Hex(byte[] bArr) {
        return HexStrings.encode(sha384Bytes(bArr));
    }

    public static byte[] sha384Stream(InputStream inputStream) throws IOException {
        return digestStream(sha384Digest(), inputStream);
    }

    public static String sha384StreamHex(InputStream inputStream) throws IOException {
        return HexStrings.encode(sha384Stream(inputStream));
    }

    public static byte[] sha512StringBytes(String str) {
        return sha512Bytes(StringBytes.toBytes(str));
    }

    public static String sha512StringHex(String str) {
        return HexStrings.encode(sha512StringBytes(str));
    }

    public static byte[] sha512Bytes(byte[] bArr) {
        return sha512Digest().digest(bArr);
    }

    public static String sha512Hex(byte[] bArr) {
        return HexStrings.encode(sha512Bytes(bArr));
    }

    public static byte[] sha512Stream(InputStream inputStream) throws IOException {
        return digestStream(sha512Digest(), inputStream);
    }

    public static String sha512StreamHex(InputStream inputStream) throws IOException {
        return HexStrings.encode(sha512Stream(inputStream));
    }

    public static byte[] emptyAlgorithmStringBytes(String str) {
        return emptyAlgorithmBytes(StringBytes.toBytes(str));
    }

    public static String emptyAlgorithmStringHex(String str) {
        return HexStrings.encode(emptyAlgorithmStringBytes(str));
    }

    public static byte[] emptyAlgorithmBytes(byte[] bArr) {
        return emptyAlgorithmDigest().digest(bArr);
    }

    public static String emptyAlgorithmHex(byte[] bArr) {
        return HexStrings.encode(emptyAlgorithmBytes(bArr));
    }

    public static byte[] emptyAlgorithmStream(InputStream inputStream) throws IOException {
        return digestStream(emptyAlgorithmDigest(), inputStream);
    }

    public static String emptyAlgorithmStreamHex(InputStream inputStream) throws IOException {
        return HexStrings.encode(emptyAlgorithmStream(inputStream));
    }

    public static byte[] unnamedStringBytes(String str) {
        return emptyAlgorithmBytesAlias(StringBytes.toBytes(str));
    }

    public static String unnamedStringHex(String str) {
        return HexStrings.encode(unnamedStringBytes(str));
    }

    public static String unnamedHex(byte[] bArr) {
        return HexStrings.encode(emptyAlgorithmBytesAlias(bArr));
    }

    public static byte[] unnamedStream(InputStream inputStream) throws IOException {
        return digestStream(emptyAlgorithmDigestAlias(), inputStream);
    }

    public static String unnamedStreamHex(InputStream inputStream) throws IOException {
        return HexStrings.encode(unnamedStream(inputStream));
    }

    /**
     * The whole stream is fed into the digest before digest() finishes it, which also resets the
     * MessageDigest.
     */
    public static byte[] digestStream(MessageDigest messageDigest, InputStream inputStream) throws IOException {
        return updateFromStream(messageDigest, inputStream).digest();
    }

    /**
     * Reading stops only when read returns -1, and a read of zero bytes updates nothing before the
     * loop tries again. Example: a 2500-byte stream may arrive as reads of 1024, 1024 and 452
     * bytes followed by -1, although read may return fewer bytes at any step.
     */
    public static MessageDigest updateFromStream(MessageDigest messageDigest, InputStream inputStream) throws IOException {
        byte[] bArr = new byte[1024];
        int read = inputStream.read(bArr, 0, 1024);
        while (read > -1) {
            messageDigest.update(bArr, 0, read);
            read = inputStream.read(bArr, 0, 1024);
        }
        return messageDigest;
    }

    /**
     * Adds the string's bytes to a digest in progress without finishing it, and returns the same
     * object so that further updates can be chained before digest().
     */
    public static MessageDigest updateWithString(MessageDigest messageDigest, String str) {
        messageDigest.update(StringBytes.toBytes(str));
        return messageDigest;
    }

    /**
     * Like updateWithString but for raw bytes; the digest stays open for more input.
     */
    public static MessageDigest updateDigest(MessageDigest messageDigest, byte[] bArr) {
        messageDigest.update(bArr);
        return messageDigest;
    }

    /**
     * The checked NoSuchAlgorithmException is turned into an unchecked IllegalArgumentException,
     * with the original kept as its cause, so the algorithm getters declare no checked exception.
     */
    public static MessageDigest newDigest(String str) {
        try {
            return MessageDigest.getInstance(str);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Each getter returns a new instance, so concurrent callers never share one MessageDigest,
     * which keeps mutable state while hashing.
     */
    public static MessageDigest sha1Digest() {
        return newDigest("SHA-1");
    }

    public static MessageDigest sha256Digest() {
        return newDigest("SHA-256");
    }

    public static MessageDigest sha384Digest() {
        return newDigest("SHA-384");
    }

    public static MessageDigest sha512Digest() {
        return newDigest("SHA-512");
    }

    public static MessageDigest emptyAlgorithmDigest() {
        return newDigest("");
    }

    @Deprecated
    public static MessageDigest sha1DigestAlias() {
        return sha1Digest();
    }

    public static MessageDigest emptyAlgorithmDigestAlias() {
        return newDigest("");
    }

    public static byte[] emptyAlgorithmBytesAlias(byte[] bArr) {
        return emptyAlgorithmDigestAlias().digest(bArr);
    }
}
