/*
 * Declares the contract for a component that holds one of three capture modes, a list of
 * CameraInfo objects and grouped CameraSelector lists, and tells registered listeners when the
 * mode changes; use is limited to the library group.
 */
package app.capture;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface CaptureController {

    /**
     * Modes are plain ints 0, 1 and 2, and the CaptureMode annotation below marks values meant to
     * be one of them; it is checked only at source level, so nothing stops other ints at run time.
     */
    int MODE_OFF = 0;
    int MODE_ON = 1;
    int MODE_AUTO = 2;

    /** Marks values that are one of the mode constants above. */
    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @interface CaptureMode {
    }

    void setMode(int captureMode);

    int getMode();

    @Nullable
    String getValue(@NonNull String key);

    void setConfigs(@NonNull List<CameraInfo> groups);

    @NonNull
    List<CameraInfo> getConfigs();

    @NonNull
    List<List<CameraSelector>> getGroups();

    void addListener(@NonNull Listener listener);

    void removeListener(@NonNull Listener listener);

    void shutdown();

    interface Listener {
        /**
         * Gets the new mode value together with an int reason whose values this interface does not
         * define.
         */
        void onChanged(
                int newCaptureMode,
                int reason);
    }
}
