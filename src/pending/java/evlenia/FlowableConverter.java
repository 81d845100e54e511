/*
 * Single stateless converter that wraps each FlowableSource in a SourceToPublisher; instance()
 * casts it to the caller's element type without a check.
 */
package evlenia;

public enum FlowableConverter implements ThrowingFunction<FlowableSource<Object>, StreamPublisher<Object>> {
    INSTANCE;
    
    public static <T> ThrowingFunction<FlowableSource<T>, StreamPublisher<T>> instance() {
        return (ThrowingFunction) INSTANCE;
    }
    
    @Override
    public StreamPublisher<Object> apply(FlowableSource<Object> flowable) throws Exception {
        return new SourceToPublisher<>(flowable);
    }
}
