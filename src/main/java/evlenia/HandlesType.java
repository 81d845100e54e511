/*
 * Runtime-retained, documented annotation for methods only; its single value element names one
 * class, readable through reflection.
 */
package evlenia;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Associates a method with a class. */
@Marker
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface HandlesType {
  Class<?> value();
}
