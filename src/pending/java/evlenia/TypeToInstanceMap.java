package evlenia;

import java.util.Map;

@ClassMarker
@Suggestion("Use ImmutableTypeToInstanceMap or MutableTypeToInstanceMap")
public interface TypeToInstanceMap<B> extends Map<TypeKey<? extends B>, B> {
    @Nullable2 <T extends B> T getInstance(Class<T> type);

    @Nullable2
    @ChainedSetter
    <T extends B> T putInstance(Class<T> type, T value);

    @Nullable2
    @ChainedSetter
    <T extends B> T putTypedInstance(TypeKey<T> type, T value);

    @Nullable2 <T extends B> T getTypedInstance(TypeKey<T> type);
}
