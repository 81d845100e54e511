package evlenia;

public final class FilterSettings extends AdFormat {
}
