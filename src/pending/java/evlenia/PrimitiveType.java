/*
 * A type-use qualifier, kept at runtime, whose parent qualifier is BaseQualifier and which
 * DefaultForKinds ties to int, long, float, double and boolean.
 */
package evlenia;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@ParentQualifier(BaseQualifier.class)
@DefaultForKinds({
        TypeKindValue.INT,
        TypeKindValue.LONG,
        TypeKindValue.FLOAT,
        TypeKindValue.DOUBLE,
        TypeKindValue.BOOLEAN
})
public @interface PrimitiveType {

}
