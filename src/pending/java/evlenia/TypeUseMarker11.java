package evlenia;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type-use qualifier with no supertypes.
 */
@HierarchyTop
@HierarchyDefault
@DefaultLocations(value = {TypeLocation.EXPLICIT_LOWER_BOUND, TypeLocation.EXPLICIT_UPPER_BOUND})
@Supertypes({})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseMarker11 {
}
