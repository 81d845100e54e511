/*
 * Declares a documented, runtime-retained annotation that can only be placed on annotation types,
 * whose value lists other annotation classes.
 */
package evlenia;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.ANNOTATION_TYPE })
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface AnnotationRefs {
    public Class<? extends Annotation>[] value();
}
