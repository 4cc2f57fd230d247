/*
 * Shows short toasts, either on the application context or on a context the caller passes.
 */
package com.news.nanjing.ctu.utils;

import android.content.Context;
import android.widget.Toast;

import com.news.nanjing.ctu.App;

public class ToastUtils {


    /**
     * 显示短时间提示
     *
     * @param msg 内容
     */
    public static void showMsg(String msg) {
        // Uses the application context from App, so the caller does not need to supply a context.
        Toast.makeText(App.getInstance().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * 显示短时间提示
     *
     * @param msg 内容
     */
    public static void showMsg(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

}
