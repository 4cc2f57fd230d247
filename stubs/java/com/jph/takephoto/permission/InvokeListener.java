// Part of the small TakePhoto replacement written for this app: the screen's say on each TakePhoto call.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    /** Runs before every call through the proxy; the call goes on only on GRANTED or NOT_NEED. */
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
