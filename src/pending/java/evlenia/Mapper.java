package evlenia;

/**
 * Maps a {@link TimeAccessor} to a result.
 */
public interface Mapper<R> {

    R map(TimeAccessor timeAccessor);
}
