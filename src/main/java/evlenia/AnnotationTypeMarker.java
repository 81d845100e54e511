/*
 * Declares a documented marker annotation that can only be placed on annotation types.
 */
package evlenia;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(value={ElementType.ANNOTATION_TYPE})
@Documented
public @interface AnnotationTypeMarker {
}
