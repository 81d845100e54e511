package evlenia;

public final class AudioSettings extends AdFormat {
}
