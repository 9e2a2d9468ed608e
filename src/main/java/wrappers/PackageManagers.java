package wrappers;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageManagers {

    /** The context's package manager, or null when it has none. */
    public static PackageManagerHandle forContext(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // No handle is made without a package manager, so callers must check for null.
        return packageManager == null ? null : new PackageManagerHandle(packageManager);
    }
}
