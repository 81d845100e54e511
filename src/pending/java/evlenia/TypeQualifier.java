/*
 * Documented annotation kept at runtime, for type uses and type parameters, linked to
 * QualifierHandler through QualifiedBy.
 */
package evlenia;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifiedBy(value = QualifierHandler.class)
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = { ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
public @interface TypeQualifier {
}
