package evlenia;

@Experimental
public @interface TelemetryAnnotation {
}
