/*
 * Wraps a PackageManager. getPackageInfo takes flags first and passes them second, and throws
 * NameNotFoundException for unknown packages.
 */
package wrappers;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageManagerHandle {
    public final PackageManager packageManager;

    public PackageManagerHandle(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, flags);
    }
}
