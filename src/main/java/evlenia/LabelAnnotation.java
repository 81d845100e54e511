/*
 * Attaches one string value to fields and methods. It is kept in class files but is not readable
 * through runtime reflection.
 */
package evlenia;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface LabelAnnotation {
    String value();
}
