/*
 * A documented, runtime-retained annotation marking a value whose nullness is unknown.
 */
package evlenia;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@TypeQualifier(when = When.UNKNOWN)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@AnnotationTypeMarker
public @interface NullabilityQualifier {}
