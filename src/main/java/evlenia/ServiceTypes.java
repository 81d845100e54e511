/*
 * Documented annotation on types, kept at runtime, that lists annotation classes; value defaults
 * to an empty array, so it can be applied bare.
 */
package evlenia;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceTypes {
    Class<? extends Annotation>[] value() default {};
}
