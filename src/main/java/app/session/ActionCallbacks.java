package app.session;

import dl.a_2;

import fk.o2;

import hp.l_2;
import hp.m_2;

/**
 * The three nullable callbacks live in static fields, so one set is shared app-wide. A setter
 * replaces the earlier callback, and null clears it.
 */
public final class ActionCallbacks {

    @l_2
    public static final ActionCallbacks INSTANCE = new ActionCallbacks();

    @m_2
    public static a_2<o2> primaryCallback;

    @m_2
    public static a_2<o2> secondaryCallback;

    @m_2
    public static a_2<o2> tertiaryCallback;

    @m_2
    public final a_2<o2> getPrimaryCallback() {
        return primaryCallback;
    }

    @m_2
    public final a_2<o2> getSecondaryCallback() {
        return secondaryCallback;
    }

    @m_2
    public final a_2<o2> getTertiaryCallback() {
        return tertiaryCallback;
    }

    public final void setPrimaryCallback(@m_2 a_2<o2> callback) {
        primaryCallback = callback;
    }

    public final void setSecondaryCallback(@m_2 a_2<o2> callback) {
        secondaryCallback = callback;
    }

    public final void setTertiaryCallback(@m_2 a_2<o2> callback) {
        tertiaryCallback = callback;
    }
}
