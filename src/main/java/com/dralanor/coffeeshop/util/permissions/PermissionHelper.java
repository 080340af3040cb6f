/*
 * Checks runtime permissions against PackageManager.PERMISSION_GRANTED through ContextCompat, one
 * permission at a time or for a whole array.
 */
package com.dralanor.coffeeshop.util.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True only when every permission is granted.
     */
    public static boolean arePermissionsGranted(Context context, String[] permissions) {
        // Stops at the first permission not granted; an empty array gives true, since no check can
        // fail.
        for (String permission : permissions) {
            if (!isPermissionGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }
}
