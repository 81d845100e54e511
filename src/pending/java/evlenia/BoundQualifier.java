/*
 * Annotation without elements, placed on type uses and type parameters and kept at run time so
 * reflection can read it. Its meta-annotations name BoundKind.LOWER_BOUND, the two explicit bound
 * kinds, and the classes CompatTarget and BoundTarget.
 */
package evlenia;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BoundDefault(BoundKind.LOWER_BOUND)
@HierarchyDefault
@AppliesToBounds({BoundKind.EXPLICIT_LOWER_BOUND, BoundKind.EXPLICIT_UPPER_BOUND})
@QualifierTypes({CompatTarget.class, BoundTarget.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface BoundQualifier {
}
