/*
 * Declares a runtime-retained marker annotation for methods, with no elements, itself annotated
 * with MetaAnnotation.
 */
package evlenia;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@MetaAnnotation
public @interface MethodMarker2 {
}
