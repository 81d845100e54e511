package evlenia;

public final class PrioritySettings extends AdFormat {
}
