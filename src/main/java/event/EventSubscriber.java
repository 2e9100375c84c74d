package event;

/**
 * Takes Event<?> so one subscriber can receive events of any payload type.
 */
public interface EventSubscriber {
    /**
     * @param event The event.
     */
    void onEvent(Event<?> event);
}
