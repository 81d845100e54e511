/*
 * Meta-annotation, retained at runtime and placed on annotation types, listing allowed classes;
 * the list defaults to empty.
 */
package evlenia;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface TypeRestriction {
	Class<?>[] allowedTypes() default {};
}
