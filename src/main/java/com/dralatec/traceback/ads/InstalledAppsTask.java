/*
 * Background half of InstalledApps.listInstalledApps. It reads the installed applications from the
 * package manager, then posts the list through MainThreadHelper so the callback runs on the main
 * thread. If the query throws, the exception is logged and the list stays empty. The log strings
 * come from decode, which maps its input through a lookup table.
 */
package com.dralatec.traceback.ads;

import android.content.pm.ApplicationInfo;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

final class InstalledAppsTask extends SafeRunnable {
    /**
     * The static fields set how decode works: the table to look up, the amount to subtract from
     * each entry, and which input form to read.
     */
    private static int delta = 35;
    private static char[] table = {};
    private static boolean decodeChars = true;
    private static boolean decodeBytes = true;
    private InstalledApps installedApps;
    final InstalledApps.InstalledAppsCallback callback;

    InstalledAppsTask(InstalledApps installedApps, InstalledApps.InstalledAppsCallback installedAppsCallback) {
        this.installedApps = installedApps;
        this.callback = installedAppsCallback;
    }

    @Override
    public final void safeRun() {
        // Starts as an empty list, so a failed query still passes a usable list to the callback.
        List<ApplicationInfo> list = new ArrayList<>();
        try {
            list = this.installedApps.context.getPackageManager().getInstalledApplications(0);
        } catch (Exception e) {
            LogUtil.debugAlways(decode(127, null, null, "").intern(), decode(127, null, null, "").intern() + e.getLocalizedMessage());
        }
        // Copied into final locals so the anonymous main-thread runnable can capture them.
        final List<ApplicationInfo> apps = list;
        final InstalledApps.InstalledAppsCallback installedAppsCallback = this.callback;
        MainThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                installedAppsCallback.onAppsLoaded(apps);
            }
        });
    }

    // Decodes an obfuscated string constant through the substitution table.
    private static String decode(int offset, int[] codes, String chars, String bytes) {
        try {
            byte[] byteData = null;
            if (bytes != null) {
                byteData = bytes.getBytes("");
            }
            char[] charData = null;
            if (chars != null) {
                charData = chars.toCharArray();
            }
            char[] lookup = table;
            int shift = delta;
            // The branches are checked in order (bytes, then chars, then int codes), and only the
            // first one enabled runs.
            if (decodeBytes) {
                int length = byteData.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    // Input is read from the end, so for three inputs out[0] comes from index 2.
                    // Each char is the table entry minus shift, and this branch adds offset while
                    // the other two subtract it.
                    out[i] = (char) (lookup[byteData[length - 1 - i] + offset] - shift);
                }
                return new String(out);
            }
            if (decodeChars) {
                int length = charData.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (lookup[charData[length - 1 - i] - offset] - shift);
                }
                return new String(out);
            }
            int length = codes.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (lookup[codes[length - 1 - i] - offset] - shift);
            }
            return new String(out);
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
