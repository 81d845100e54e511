package evlenia;

public interface ByteTransform {
    /** Transforms the given bytes into a new byte array. */
    byte[] transform(byte[] origin);
}
