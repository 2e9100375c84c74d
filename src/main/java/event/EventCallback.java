package event;

/** Handles the events an EventBus delivers for the type it was subscribed to. */
public interface EventCallback<T> {
    void handle(Event<T> event);
}
