/*
 * Reads package details through the PackageManager: the app's own version name, and whether
 * another package is present.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

import online.calrotec.as.salt.R;

import org.jetbrains.annotations.NotNull;

public final class AppInfo {
    @NotNull
    public static final AppInfo INSTANCE = new AppInfo();

    @NotNull
    public static java.lang.String getVersionName(@NotNull
    android.content.Context context) {
        String versionName;
        try {
            // String.valueOf turns a null versionName into the text "null". If the app's own
            // package is not found, the default_version_name resource is used instead.
            versionName = String.valueOf(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            versionName = context.getString(R.string.default_version_name);
        }
        return versionName;
    }

    public static boolean isPackageInstalled(@NotNull
    android.content.Context context, @NotNull
    java.lang.String packageName) {
        PackageManager packageManager = context.getPackageManager();
        boolean installed = false;
        try {
            // Flags 0 request only basic info; reaching the next line means the package exists.
            packageManager.getPackageInfo(packageName, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            // not installed
        }
        return installed;
    }
}
