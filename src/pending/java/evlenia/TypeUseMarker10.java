/*
 * Declares a documented, runtime-retained marker for type uses and type parameters, with no
 * elements, that names AnnotationProcessor through AnnotationRefs.
 */
package evlenia;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationRefs(AnnotationProcessor.class)
@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeUseMarker10 {
}
