package evlenia;

public final class NativeEngine2 extends AdFormat {
}
