/*
 * Queries the package manager about installed apps. Listing the apps runs as an InstalledAppsTask
 * on a background thread, which hands the full list back on the main thread, and
 * findInstalledPackages filters that list against the caller's names before passing them on.
 * Single-package lookups run synchronously on the caller's thread and turn failures into 0, -1 or
 * false instead of throwing. Log text and one package name are stored as int arrays and turned
 * into strings by decrypt.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InstalledApps {

    private static int[] cipherKey = {};

    Context context;

    public InstalledApps(Context ctx) {
        // Keeping the application context means this object does not hold on to an activity.
        context = ctx.getApplicationContext();
    }

    /**
     * The result follows the package manager's order rather than the order of packageNames, leaves
     * out names that are not installed, and is delivered on the main thread.
     */
    public final void findInstalledPackages(final List<String> packageNames, final PackageListCallback callback) {
        listInstalledApps(new InstalledAppsCallback() {
            @Override
            public final void onAppsLoaded(List<ApplicationInfo> apps) {
                List<String> result = new ArrayList<>();
                Iterator<ApplicationInfo> it = apps.iterator();
                while (it.hasNext()) {
                    ApplicationInfo appInfo = it.next();
                    // Each contains call is a linear scan, so the work grows with the number of
                    // apps times the number of names.
                    if (packageNames.contains(appInfo.packageName)) {
                        result.add(appInfo.packageName);
                    }
                }
                callback.onPackagesFound(result);
            }
        });
    }

    public final void listInstalledApps(InstalledAppsCallback callback) {
        MainThreadHelper.postInBackground(new InstalledAppsTask(this, callback));
    }

    /**
     * Returns firstInstallTime in milliseconds since the epoch, or 0 when the package is missing
     * or the lookup throws.
     */
    public final long getInstallTime(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).firstInstallTime;
        } catch (Throwable th) {
            return 0;
        }
    }

    public final long getUpdateTime(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).lastUpdateTime;
        } catch (Throwable th) {
            return 0;
        }
    }

    public final boolean isInstalled(String packageName) {
        return getAppInfo(packageName) != null;
    }

    /**
     * Returns the uid of the package whose name comes from decrypt, or -1 when that package is not
     * installed.
     */
    public final int getUid() {
        ApplicationInfo applicationInfo = getAppInfo(decrypt(new int[]{}, 19).intern());
        if (applicationInfo == null) {
            return -1;
        }
        return applicationInfo.uid;
    }

    private ApplicationInfo getAppInfo(String packageName) {
        try {
            return context.getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        } catch (Exception e2) {
            LogUtil.debugAlways(decrypt(new int[]{}, 14).intern(), decrypt(new int[]{}, 34).intern() + e2.getLocalizedMessage());
            return null;
        }
    }

    // Decodes an encrypted string constant, two ints (four chars) per block.
    private static String decrypt(int[] data, int length) {
        char[] block = new char[4];
        // Each int holds two chars, the high and low 16 bits, so four ints give eight chars, and a
        // length of 7 drops the last one as padding.
        char[] cArr = new char[data.length << 1];
        // apply works on a copy, so cipherKey stays the same for later calls.
        int[] keys = (int[]) cipherKey.clone();
        for (int i3 = 0; i3 < data.length; i3 += 2) {
            block[0] = (char) (data[i3] >> 16);
            block[1] = (char) data[i3];
            block[2] = (char) (data[i3 + 1] >> 16);
            block[3] = (char) data[i3 + 1];
            BlockCipher.apply(block, keys, false);
            int i2 = i3 << 1;
            cArr[i2] = block[0];
            cArr[i2 + 1] = block[1];
            cArr[i2 + 2] = block[2];
            cArr[i2 + 3] = block[3];
        }
        return new String(cArr, 0, length);
    }

    public interface InstalledAppsCallback {
        void onAppsLoaded(List<ApplicationInfo> list);
    }

    public interface PackageListCallback {
        void onPackagesFound(List<String> list);
    }
}
