package evlenia;

public final class FeedSettings extends AdFormat {
}
