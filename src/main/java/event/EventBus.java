package event;

import java.util.concurrent.Executor;

/**
 * Callbacks are typed EventCallback<? super T>, so a callback written for a supertype can be
 * registered for a narrower event type.
 */
public interface EventBus {
    /**
     * Subscribe to the specified event type.
     *
     * @param eventType The event type.
     * @param subscriber The subscriber.
     */
    <T> void subscribe(Class<T> eventType, EventCallback<? super T> subscriber);

    /**
     * Subscribe to the specified event type, using the specified executor.
     */
    <T> void subscribeOn(Class<T> eventType, Executor executor, EventCallback<? super T> subscriber);

    /**
     * Unsubscribe.
     */
    <T> void unsubscribe(Class<T> eventType, EventCallback<? super T> subscriber);
}
