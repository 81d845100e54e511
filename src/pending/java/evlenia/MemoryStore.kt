/*
 * Keeps an in-memory key-value map, shared through the companion instance and guarded by
 * synchronized methods. put stores values. getTypedValue reads a value back against a requested
 * class and throws on a mismatch. getValue falls back to false or zero for primitive types when
 * the key is absent, and getOrDefault falls back to a default the caller gives.
 */
package evlenia

import kotlin.jvm.JvmField

internal class MemoryStore {
    private val storage: MutableMap<String, Any>

    @Synchronized
    fun put(key: String, value: Any?) {
        // A null value is dropped, so putting null neither stores nor removes an entry.
        if (value != null) {
            storage[key] = value
        }
    }

    @Synchronized
    fun remove(key: String) {
        if (storage.containsKey(key)) {
            storage.remove(key)
        }
    }

    @Synchronized
    fun clear() {
        storage.clear()
    }

    @Synchronized
    fun getTypedValue(key: String, valueType: Class<*>): Any? {
        if (storage.containsKey(key)) {
            val storedValue = storage[key]
            if (storedValue != null) {
                // Passes when the value is a boxed Long, Float, Boolean or Int asked for by its
                // primitive class, a String asked for as String, or exactly the requested class; a
                // stored Int asked for as Long.TYPE fails every clause and throws.
                if ((storedValue !is Long || valueType != Long.TYPE)
                    && (storedValue !is Float || valueType != Float.TYPE)
                    && (storedValue !is Boolean || valueType != Boolean::class.javaPrimitiveType)
                    && (storedValue !is Int || valueType != Int::class.javaPrimitiveType)
                    && (storedValue !is String || valueType != String::class.java)
                    && storedValue.javaClass != valueType
                ) {
                    val exceptionMessageBuilder = StringBuilder()
                    exceptionMessageBuilder.append("Default and storage type are not same")
                    throw IllegalArgumentException(exceptionMessageBuilder.toString())
                }
                return storedValue
            }
        }
        return null
    }

    @Synchronized
    fun <T> getValue(key: String, clazz: Class<T>): T? = if (storage.containsKey(key)) {
        getTypedValue(key, clazz) as T?
    } else {
        // Only an absent key reaches here; a present key goes through the type check and may
        // throw.
        defaultValueFor(clazz)
    }

    // Text and set types have no default; primitives default to false or zero
    private fun <T> defaultValueFor(clazz: Class<T>): T? {
        return when {
            // Branches are tried in order, so a class that matches several takes the first result.
            clazz.isAssignableFrom(String::class.java) || clazz.isAssignableFrom(MutableSet::class.java)
                    || clazz.isAssignableFrom(String.Companion.javaClass)
                    || clazz == String::class.java -> null
            clazz.isAssignableFrom(Boolean::class.java) || clazz.isAssignableFrom(Boolean.Companion.javaClass)
                    || clazz == Boolean::class.javaObjectType -> false as T
            clazz.isAssignableFrom(Long::class.java) || clazz.isAssignableFrom(Long.Companion.javaClass)
                    || clazz == Long::class.javaObjectType -> 0L as T
            clazz.isAssignableFrom(Int::class.java) || clazz.isAssignableFrom(Int.Companion.javaClass)
                    || clazz == Int::class.javaObjectType -> 0 as T
            clazz.isAssignableFrom(Float::class.java) || clazz.isAssignableFrom(Float.Companion.javaClass)
                    || clazz == Float::class.javaObjectType -> 0f as T
            else -> null
        }
    }

    /**
     * Not synchronized itself, but its one read goes through the synchronized getTypedValue; an
     * absent key yields default, while a type mismatch still throws.
     */
    fun <T> getOrDefault(key: String, valueType: Class<T>, default: T?): Any? {
        val value = getTypedValue(key, valueType) ?: default
        return value
    }

    @Synchronized
    fun contains(key: String): Boolean {
        return storage.containsKey(key)
    }

    companion object {
        @JvmField
        val instance = MemoryStore()
    }

    init {
        storage = HashMap()
    }
}
