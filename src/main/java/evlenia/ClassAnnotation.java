/*
 * Runtime-visible marker for types and fields that carries a required Class value and a nullSafe
 * flag, true by default.
 */
package evlenia;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface ClassAnnotation {
    boolean nullSafe() default true;

    Class<?> value();
}
