package evlenia;

/**
 * The ad an {@link AdProvider} holds.
 */
public class AdContent {
}
