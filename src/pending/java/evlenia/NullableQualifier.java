/*
 * Runtime nullness annotation for fields, methods and parameters, meta-annotated with
 * NonNullQualifier set to When.UNKNOWN.
 */
package evlenia;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@NonNullQualifier(when = When.UNKNOWN)
@Retention(RetentionPolicy.RUNTIME)
@QualifierNickname
@NullnessMarker
public @interface NullableQualifier {
}
