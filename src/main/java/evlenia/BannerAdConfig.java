package evlenia;

public final class BannerAdConfig extends AdFormat {
}
