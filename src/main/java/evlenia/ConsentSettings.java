package evlenia;

public final class ConsentSettings extends AdFormat {
}
