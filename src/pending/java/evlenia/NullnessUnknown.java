/*
 * Annotation kept at runtime for fields, methods and parameters; its meta-annotation marks their
 * nullness as unknown.
 */
package evlenia;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@NonNullWhen(when = Certainty.UNKNOWN)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Internal3
@AnnotationTypeMarker
public @interface NullnessUnknown {}
