/*
 * Tags code with a named flag, on by default; kept in class files only.
 */
package evlenia;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface FeatureFlag {

    String name();

    boolean enabled() default true;
}
