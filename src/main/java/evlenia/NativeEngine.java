package evlenia;

public final class NativeEngine extends AdFormat {
}
