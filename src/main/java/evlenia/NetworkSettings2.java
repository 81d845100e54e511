package evlenia;

public final class NetworkSettings2 extends AdFormat {
}
