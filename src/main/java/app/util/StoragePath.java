/*
 * Resolves the app's external files subdirectory named after its package name as an absolute path
 * string.
 */
package app.util;

import android.content.Context;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class StoragePath {
    @NotNull
    public static final StoragePath INSTANCE = new StoragePath();

    @NotNull
    public final String getExternalFilesDirPath(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File externalFilesDir = context.getExternalFilesDir(context.getPackageName());
        // checkNotNull throws when external storage yields no directory; the returned path ends
        // with a separator so callers can append file names.
        Intrinsics.checkNotNull(externalFilesDir);
        return externalFilesDir.getAbsolutePath() + File.separator;
    }
}
