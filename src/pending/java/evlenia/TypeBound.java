package evlenia;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type-use and type-parameter annotation, retained at runtime, for the lower-bound location. It
 * lists both explicit bound locations and takes TypeBounds as its parent qualifier.
 */
@Bound(TypeLocation.LOWER_BOUND)
@ExplicitBounds({TypeLocation.EXPLICIT_LOWER_BOUND, TypeLocation.EXPLICIT_UPPER_BOUND})
@ParentQualifier(TypeBounds.class)
@Documented @Retention(RetentionPolicy.RUNTIME) @Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeBound {}
