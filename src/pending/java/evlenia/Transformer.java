package evlenia;

/**
 * Declares an empty interface that inherits BaseTransformer's members unchanged.
 */
public interface Transformer extends BaseTransformer {}
