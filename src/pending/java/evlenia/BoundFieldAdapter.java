/*
 * Reads one JSON field into an object or a map, looking up and caching a ValueDeserializer for the
 * field's declared class and type. When the owner type is parameterized, the field type is
 * resolved against the actual type arguments, and a deserializer for that resolved type is used
 * for this call only, leaving the cached one in place. After deserializing, it registers a pending
 * reference, puts the value into the map, or sets it on the object.
 */
package evlenia;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

public class BoundFieldAdapter extends FieldReader {
    public ValueDeserializer typeAdapter;

    /**
     * The settings argument is not used here; the deserializer is looked up lazily on first use.
     */
    public BoundFieldAdapter(ParserSettings settings, Class<?> cls, FieldMeta meta){
        super(cls, meta, 2);
    }


    /**
     * The first lookup is cached, so later calls return it even when a different settings object
     * is passed.
     */
    public ValueDeserializer getTypeAdapter(ParserSettings settings) {
        if (this.typeAdapter == null) {
            FieldMeta meta = this.fieldMeta;
            this.typeAdapter = settings.deserializerFor(meta.fieldClass, meta.fieldType);
        }
        return this.typeAdapter;
    }

    @Override
    public void parseField(DefaultJsonParser defaultJsonParser, Object obj, Type type, Map<String, Object> map) {
        if (this.typeAdapter == null) {
            ParserSettings settings = defaultJsonParser.settings;
            FieldMeta meta = this.fieldMeta;
            this.typeAdapter = settings.deserializerFor(meta.fieldClass, meta.fieldType);
        }
        ValueDeserializer typeAdapter = this.typeAdapter;
        Type fieldType = this.fieldMeta.fieldType;
        boolean parameterized = type instanceof ParameterizedType;
        if (parameterized) {
            ReaderContext context = defaultJsonParser.context;
            if (context != null) {
                context.type = type;
            }
            fieldType = FieldMeta.resolveFieldType(this.ownerClass, type, fieldType);
            typeAdapter = defaultJsonParser.settings.deserializerForType(fieldType);
        }
        if (fieldType instanceof ParameterizedType && parameterized) {
            ParameterizedType parameterizedType = (ParameterizedType) fieldType;
            ParameterizedType parameterizedType2 = (ParameterizedType) type;
            Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
            Type rawType = parameterizedType2.getRawType();
            // When substituteArguments reports a substitution into actualTypeArguments, a new
            // parameterized type is built from those arguments together with the field type's own
            // owner and raw type.
            if ((rawType instanceof Class) && TypeResolver.substituteArguments(actualTypeArguments, ((Class) rawType).getTypeParameters(), parameterizedType2.getActualTypeArguments())) {
                fieldType = new SimpleParameterizedType(actualTypeArguments, parameterizedType.getOwnerType(), parameterizedType.getRawType());
            }
        }
        FieldMeta meta = this.fieldMeta;
        String format = meta.format;
        // A format string is used only when the deserializer is a FormattedDeserializer; otherwise
        // the plain deserialize path runs and the format is ignored.
        Object value = (format == null || !(typeAdapter instanceof FormattedDeserializer)) ? typeAdapter.deserialize(defaultJsonParser, fieldType, meta.name) : ((FormattedDeserializer) typeAdapter).deserializeFormatted(defaultJsonParser, fieldType, meta.name, format);
        // When resolveStatus is 1 the value is not stored: this reader and the current context are
        // attached to the last pending field, and the status is cleared to 0.
        if (defaultJsonParser.resolveStatus == 1) {
            DefaultJsonParser.PendingField pendingField = defaultJsonParser.lastPendingField();
            pendingField.fieldReader = this;
            pendingField.ownerContext = defaultJsonParser.context;
            defaultJsonParser.resolveStatus = 0;
        } else if (obj == null) {
            map.put(this.fieldMeta.name, value);
        } else {
            Class<?> cls = this.fieldMeta.fieldClass;
            // a null value leaves these primitive fields unset
            if (value == null && (cls == Byte.TYPE || cls == Short.TYPE || cls == Float.TYPE || cls == Double.TYPE)) {
                return;
            }
            setValue(obj, value);
        }
    }
}
