/*
 * Process-wide holder for three optional no-argument callbacks, reached through the INSTANCE
 * singleton. The slots are static fields, so every caller shares them; setting one replaces any
 * earlier callback, and setting null clears it. Nothing here invokes them and the fields use no
 * synchronization, so callers decide when each slot is set and run.
 */
package app.session;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionCallbacks {

    @NotNull
    public static final ActionCallbacks INSTANCE = new ActionCallbacks();

    @Nullable
    public static Function0<Unit> primaryCallback;

    @Nullable
    public static Function0<Unit> secondaryCallback;

    @Nullable
    public static Function0<Unit> tertiaryCallback;

    @Nullable
    public final Function0<Unit> getPrimaryCallback() {
        return primaryCallback;
    }

    @Nullable
    public final Function0<Unit> getSecondaryCallback() {
        return secondaryCallback;
    }

    @Nullable
    public final Function0<Unit> getTertiaryCallback() {
        return tertiaryCallback;
    }

    public final void setPrimaryCallback(@Nullable Function0<Unit> callback) {
        primaryCallback = callback;
    }

    public final void setSecondaryCallback(@Nullable Function0<Unit> callback) {
        secondaryCallback = callback;
    }

    public final void setTertiaryCallback(@Nullable Function0<Unit> callback) {
        tertiaryCallback = callback;
    }
}
