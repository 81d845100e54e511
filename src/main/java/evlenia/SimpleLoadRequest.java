package evlenia;

/** Load request of the banner and reward video adapters. */
public class SimpleLoadRequest extends LoadRequest {
}
