package evlenia;

/**
 * Declares one generic method returning a JsonAdapter for a type token.
 */
public interface EventScheduler {

    <T> JsonAdapter<T> schedule(IntListSerializer util, JsonTypeToken<T> type);

}
