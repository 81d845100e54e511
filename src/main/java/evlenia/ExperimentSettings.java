package evlenia;

public final class ExperimentSettings extends AdFormat {
}
