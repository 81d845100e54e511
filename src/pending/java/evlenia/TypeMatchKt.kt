/*
 * Checks whether a runtime value fits a KType. When the value is a TypedList, its type arguments
 * are compared as well; toTypedList creates such a list from its reified element type.
 */
package evlenia

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlin.jvm.javaObjectType

internal fun KType.isTypeMatch(other: Any): Boolean {
    // javaObjectType maps primitive types such as Int to their boxed classes, so isInstance works
    // on boxed values.
    val klass = (classifier as KClass<*>).javaObjectType
    return if (other is TypedList<*>) {
        // Type arguments only matter for a TypedList. For example, a TypedList built with String
        // elements fails against a KType whose argument is Int.
        klass.isInstance(other) && arguments == other.type.arguments
    } else {
        klass.isInstance(other)
    }
}

internal fun KType.isExactTypeMatch(other: Any): Boolean {
    val klass = (classifier as KClass<*>).javaObjectType
    return if (other is TypedList<*>) {
        // Compares classes directly, so an instance of a subclass, which isInstance would accept,
        // fails here.
        klass == other.javaClass && arguments == other.type.arguments
    } else {
        klass == other.javaClass
    }
}

internal inline fun <reified T> List<T>.toTypedList() = TypedList(typeOf<TypedList<T>>(), this)
