/*
 * Annotation without elements for fields, methods and parameters, kept at run time, whose
 * CertaintyQualifier meta-annotation sets when to Certainty.UNKNOWN.
 */
package evlenia;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@CertaintyQualifier(
        when = Certainty.UNKNOWN
)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@QualifierAlias
@AnnotationTypeMarker
public @interface UnknownCertainty {
}
