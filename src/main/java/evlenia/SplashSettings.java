package evlenia;

public final class SplashSettings extends AdFormat {
}
