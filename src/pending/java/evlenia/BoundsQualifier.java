/*
 * Runtime-visible type-use annotation holding BoundEntry values; ParentQualifier links it to
 * BoundsContainer, and it appears in generated docs.
 */
package evlenia;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@ParentQualifier(BoundsContainer.class)
@Documented
public @interface BoundsQualifier {
    BoundEntry[] value();
}
