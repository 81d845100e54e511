/*
 * A FieldSetter that stores a value into one target chosen by the constructor: a list slot, a map
 * key or a collection. setValue checks for a map first, then a collection, and otherwise writes to
 * the list. A list write is also copied into the array behind an ArrayBackedList.
 */
package evlenia;

import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class DeferredValueSetter extends FieldSetter {
    public final Object       key;
    public final Map          targetMap;
    public final Collection   targetCollection;
    public final int          index;
    public final List         targetList;
    public final DefaultJsonParser parser;

    /**
     * Only the list form keeps the parser, because setValue needs parser.config to cast values for
     * an ArrayBackedList.
     */
    public DeferredValueSetter(DefaultJsonParser parser, List targetList, int index) {
        super(null, null, 0);
        this.parser = parser;
        this.index = index;
        this.targetList = targetList;

        this.key = null;
        this.targetMap = null;
        this.targetCollection = null;
    }

    public DeferredValueSetter(Map targetMap, Object key) {
        super(null, null, 0);

        parser = null;
        // index is set to -1 because the map form never writes by position.
        index = -1;
        targetList = null;

        this.key = key;
        this.targetMap = targetMap;
        this.targetCollection = null;
    }

    public DeferredValueSetter(Collection collection) {
        super(null, null, 0);
        parser = null;
        index = -1;
        targetList = null;

        key = null;
        targetMap = null;
        this.targetCollection = collection;
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public void setValue(Object currentObject, Object value) {
        if (targetMap != null) {
            targetMap.put(key, value);
        } else if (targetCollection != null) {
            targetCollection.add(value);
        } else {
            // Here targetList must be non-null and index must be below its size, or List.set
            // throws.
            targetList.set(index, value);
            List<Object> list = targetList;
            if (list instanceof ArrayBackedList) {
                ArrayBackedList typedList = (ArrayBackedList) list;
                Object array = typedList.getRelatedArray();
                // The length check lets a shorter backing array skip the copy. For example, with
                // index 2 and array length 2, the list is updated but the array is not.
                if (array != null && Array.getLength(array) > index) {
                    if (typedList.getComponentType() != null) {
                        value = TypeUtils.cast(value, typedList.getComponentType(), parser.config);
                    }
                    Array.set(array, index, value);
                }
            }
        }
    }

    @Override
    public void prepare(DefaultJsonParser parser, Object object, Type fieldType, Map<String, Object> fieldValues) {
    }
}
