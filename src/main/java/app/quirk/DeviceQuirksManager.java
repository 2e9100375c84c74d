package app.quirk;

import androidx.camera.core.impl.w_2;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import o0.p2_2;

import r0.d2_2;
import r0.e2_2;
import r0.g2_2;

public class DeviceQuirksManager {
    public static final String TAG = "DeviceQuirks";
    /**
     * volatile so every thread sees the holder most recently written by initQuirks without
     * locking.
     */
    @NonNull
    public static volatile g2_2 deviceQuirks;

    static {
        // Reload the quirks whenever the quirk settings change
        e2_2.b().c(x0.c_2.b(), DeviceQuirksManager::initQuirks);
    }

    /**
     * Returns the quirk of the given class, or null.
     */
    @Nullable
    public static <T extends d2_2> T getQuirk(@NonNull Class<T> quirkClass) {
        // deviceQuirks stays null until initQuirks has run at least once. Calling before then
        // throws NullPointerException.
        return deviceQuirks.c(quirkClass);
    }

    /**
     * Returns all quirks of the given class.
     */
    @NonNull
    public static <T extends d2_2> List<T> getQuirks(@NonNull Class<T> quirkClass) {
        return deviceQuirks.d(quirkClass);
    }

    @NonNull
    public static g2_2 getDeviceQuirks() {
        return deviceQuirks;
    }

    /**
     * Replaces the whole holder in a single write, so readers see either the old set or the new
     * one, never a mix.
     */
    public static void initQuirks(w_2 quirks) {
        deviceQuirks = new g2_2(QuirkFactory.createQuirks(quirks));
        p2_2.a(TAG, "video DeviceQuirks = " + g2_2.e(deviceQuirks));
    }
}
