/*
 * Declares a documented, runtime-retained marker annotation with no members, given PARAMETER as
 * its DefaultTarget.
 */
package evlenia;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@DefaultTarget(ElementType.PARAMETER)
@AnnotationMarker
public @interface ParamAnnotation {

}
