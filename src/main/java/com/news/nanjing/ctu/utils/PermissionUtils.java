/*
 * Reports whether the app holds a runtime permission, by asking the package manager about the
 * app's own package name.
 */
package com.news.nanjing.ctu.utils;

import android.content.pm.PackageManager;
import android.os.Build;

import com.news.nanjing.ctu.App;

public class PermissionUtils {

      public static boolean isGranted(String permissionName) {
        // Before Android M, permissions are granted at install, so the check is skipped and true
        // is returned.
        return !isMarshmallow() || isGranted_(permissionName);
    }

    private static boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    private static boolean isGranted_(String permissionName) {
        return App.getInstance().getPackageManager()
                .checkPermission(permissionName,  "com.news.nanjing.ctu") ==
                PackageManager.PERMISSION_GRANTED;
    }

}
