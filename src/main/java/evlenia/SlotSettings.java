package evlenia;

public final class SlotSettings extends AdFormat {
}
