package evlenia;

public final class VideoSettings extends AdFormat {
}
