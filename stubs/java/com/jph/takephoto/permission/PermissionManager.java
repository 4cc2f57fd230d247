// Part of the small TakePhoto replacement written for this app: asks for storage access before a
// gallery pick, and resumes the held-back call when the user answers.
package com.jph.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionManager {

    public enum TPermissionType {
        /** Granted now. */
        GRANTED,
        /** The user refused. */
        DENIED,
        /** Asked; the answer comes to onRequestPermissionsResult. Also: a request that is not TakePhoto's. */
        WAIT,
        /** The call needs no permission. */
        NOT_NEED
    }

    /** Request code of TakePhoto's own permission request. */
    private static final int REQUEST_CODE = 7203;

    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private PermissionManager() {
    }

    /**
     * Gallery picks need storage access: GRANTED if the screen has it, otherwise asks for it and
     * answers WAIT. Every other call answers NOT_NEED.
     */
    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        if (method == null || !method.getName().startsWith("onPickFromGallery")) {
            return TPermissionType.NOT_NEED;
        }
        Activity activity = contextWrap.getActivity();
        List<String> missing = new ArrayList<>();
        for (String permission : STORAGE) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return TPermissionType.GRANTED;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        return TPermissionType.WAIT;
    }

    /** GRANTED or DENIED for TakePhoto's own request; WAIT for any other request code. */
    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return TPermissionType.WAIT;
        }
        if (grantResults == null || grantResults.length == 0) {
            return TPermissionType.DENIED;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return TPermissionType.DENIED;
            }
        }
        return TPermissionType.GRANTED;
    }

    /** On GRANTED runs the held-back call; on DENIED tells the listener through takeFail. */
    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        if (type == TPermissionType.GRANTED) {
            if (invokeParam == null || invokeParam.getMethod() == null) {
                return;
            }
            invokeParam.invoke();
        } else if (type == TPermissionType.DENIED) {
            if (listener != null) {
                listener.takeFail(null, "没有读写存储的权限，无法选择图片");
            }
        }
    }
}
