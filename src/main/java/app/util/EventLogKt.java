/*
 * Static top-level wrappers that pass each call unchanged to the EventLog singleton.
 */
package app.util;

import org.jetbrains.annotations.Nullable;

public final class EventLogKt {

    public static final void logNameAndType(@Nullable
    java.lang.String type, @Nullable
    java.lang.String name) {
        EventLog.INSTANCE.logNameAndType(type, name);
    }

    public static final void logType(@Nullable
    java.lang.String type) {
        EventLog.INSTANCE.logType(type);
    }
}
