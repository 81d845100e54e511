package evlenia;

public final class PlacementSettings extends AdFormat {
}
