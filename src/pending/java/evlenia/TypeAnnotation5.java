/*
 * Runtime-retained annotation for type uses and type parameters, qualified under TypeQualifier,
 * whose value gives a Cardinality that defaults to one.
 */
package evlenia;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ParentQualifier(TypeQualifier.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
public @interface TypeAnnotation5 {
	Cardinality value() default Cardinality.one; 
}
