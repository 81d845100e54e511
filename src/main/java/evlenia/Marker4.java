package evlenia;

public final class Marker4 {
}
