package evlenia;

public final class CacheSettings extends AdFormat {
}
