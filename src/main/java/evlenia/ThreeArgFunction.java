package evlenia;

import kotlin.jvm.internal.FunctionBase;

/** Function of a value, a key and an extra value. */
public interface ThreeArgFunction extends FunctionBase {

    Object apply(Object value, String key, Object partner);
}
