package evlenia;

import java.util.concurrent.Executor;

public interface EventBus {
    /**
     * Subscribe to events of a given type.
     * @param eventType the class of event
     * @param subscriber the subscriber that handles events of this type
     * @param <T> the type of event
     */
    <T> void subscribe(Class<T> eventType, Subscriber2<? super T> subscriber);

    /**
     * Subscribe to events of a given type.
     * @param eventType the class of event
     * @param executor the executor passed along with the subscriber
     * @param subscriber the subscriber that handles events of this type
     * @param <T> the type of event
     */
    <T> void subscribeOn(Class<T> eventType, Executor executor, Subscriber2<? super T> subscriber);

    /**
     * @param eventType the class of event
     * @param subscriber the subscriber for events of this type
     * @param <T> the type of event
     */
    <T> void subscribeDirect(Class<T> eventType, Subscriber2<? super T> subscriber);
}
