package evlenia;

/**
 * Thread-safety levels declared through {@link ThreadingContract}.
 */
public enum Mutability {
    IMMUTABLE,
    IMMUTABLE_CONDITIONAL,
    SAFE,
    SAFE_CONDITIONAL,
    UNSAFE;

    Mutability() {}
}
