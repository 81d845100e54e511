/*
 * Declares an annotation type marked as androidx Experimental, requiring opt-in.
 */
package evlenia;

import androidx.annotation.experimental.Experimental;

@Experimental
public @interface TelemetryAnnotation {
}
