/*
 * Runtime-retained type annotation whose modules element lists module classes, with two nested
 * argument-free type annotations for scopes.
 */
package evlenia;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Lists the module classes that belong to the annotated type.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ModuleSet {

    /**
     * Defaults to an empty array, so code reading ModuleSet must handle an annotation that names
     * no modules.
     */
    Class<?>[] modules() default {};

    /**
     * Member types of an annotation are implicitly public and static, so this is usable elsewhere
     * as ModuleSet.ComponentScope.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface ComponentScope {}

    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface ModuleScope {}

}
