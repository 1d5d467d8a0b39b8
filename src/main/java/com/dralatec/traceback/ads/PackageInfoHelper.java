package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.PackageManager;

// The host app's version name, or null when the package manager does not know it.
final class PackageInfoHelper {
    private PackageInfoHelper() {
    }

    static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
