package evlenia;

public final class ImageSettings extends AdFormat {
}
