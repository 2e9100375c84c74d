/*
 * Builds small JSON objects from an event type and an optional name, then drops them. JSON errors
 * are printed, not thrown.
 */
package app.util;

import org.json.JSONException;
import org.json.JSONObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventLog {
    @NotNull
    public static final EventLog INSTANCE = new EventLog();

    // Builds the event payload; it is not sent anywhere
    public final void logNameAndType(@Nullable
    java.lang.String type, @Nullable
    java.lang.String name) {
        try {
            JSONObject object = new JSONObject();
            // The name is recorded only for a non-empty type. String.valueOf writes a null name or
            // type as "null".
            if (type != null && type.length() != 0) {
                object.put("name", String.valueOf(name));
            }
            object.put("type", String.valueOf(type));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Builds the event payload; it is not sent anywhere
    public final void logType(@Nullable
    java.lang.String type) {
        try {
            new JSONObject().put("type", String.valueOf(type));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
