package evlenia;

public final class FrequencySettings extends AdFormat {
}
