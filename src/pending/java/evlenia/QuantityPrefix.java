package evlenia;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a quantity with the milli SI prefix.
 */
@Quantity(prefix = Prefix.milli, quantity = Dimension.class)
@TypeQualifier(NullableTypeUse.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface QuantityPrefix {
}
