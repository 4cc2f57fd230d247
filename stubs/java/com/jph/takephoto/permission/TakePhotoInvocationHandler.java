// Part of the small TakePhoto replacement written for this app: a proxy that asks the screen's
// InvokeListener before each TakePhoto call, and holds the call back while a permission is asked.
package com.jph.takephoto.permission;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class TakePhotoInvocationHandler implements InvocationHandler {
    private final InvokeListener listener;
    private TakePhoto delegate;

    private TakePhotoInvocationHandler(InvokeListener listener) {
        this.listener = listener;
    }

    public static TakePhotoInvocationHandler of(InvokeListener listener) {
        return new TakePhotoInvocationHandler(listener);
    }

    /** Returns a TakePhoto that routes every call through the listener to the given one. */
    public Object bind(TakePhoto delegate) {
        this.delegate = delegate;
        return Proxy.newProxyInstance(TakePhoto.class.getClassLoader(), new Class<?>[]{TakePhoto.class}, this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        InvokeParam call = new InvokeParam(delegate, method, args);
        if (method.getDeclaringClass() == Object.class) {
            if ("equals".equals(method.getName())) {
                return proxy == args[0];
            }
            return call.invoke();
        }
        PermissionManager.TPermissionType type = listener.invoke(call);
        if (type == PermissionManager.TPermissionType.GRANTED || type == PermissionManager.TPermissionType.NOT_NEED) {
            return call.invoke();
        }
        // WAIT: the screen keeps the call and PermissionManager.handlePermissionsResult runs it
        // once the permission is granted. All TakePhoto methods are void.
        return null;
    }
}
