package evlenia;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Minimum lengths for named fields of the annotated type.
 *
 */
@Documented
@Inherited
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldLengths {
    /**
     * Get the list of fields to check.
     * 
     * @return Names of the fields to check.
     */
    String[] field();

    /**
     * Get the minimum legal field length.
     * 
     * @return Minimum length.
     */
    int[] minLen();
}
