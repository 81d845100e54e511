/*
 * Declares a documented, runtime-retained annotation allowed only on type uses and type
 * parameters, with BindingImpl as its QualifierParent.
 */
package evlenia;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@TypeQualifierMarker
@QualifierParent(BindingImpl.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})  // All usages are type annotations
public @interface BindingMarker {}
