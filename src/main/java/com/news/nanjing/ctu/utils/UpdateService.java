/*
 * onStartCommand shows a toast and hands the URL to download, which runs saveFile on a new thread.
 * The result is posted back to a main-thread handler, which shows the outcome, calls install when
 * there is a file and stops the service either way. Each start runs its own download thread.
 */
package com.news.nanjing.ctu.utils;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载新版本安装包
 * Started with the download URL in the "updateurl" extra. Downloads the file on a background
 * thread into the external files dir (the cache dir when there is none), then opens the
 * installer for it and stops itself.
 */
public class UpdateService extends Service {

    private static final String APK_TYPE = "application/vnd.android.package-archive";

    /**
     * Bound to the main looper so toasts, startActivity and stopSelf run on the main thread, not
     * on the download thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ToastUtils.showMsg("开始下载");
        download(intent.getStringExtra("updateurl"));
        // START_NOT_STICKY: if the process is killed, the service is not restarted, so a cut-off
        // download is not resumed.
        return START_NOT_STICKY;
    }

    private void download(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File file = saveFile(url);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (file == null) {
                            ToastUtils.showMsg("下载失败，请稍后重试");
                        } else {
                            ToastUtils.showMsg("下载完成");
                            install(file);
                        }
                        stopSelf();
                    }
                });
            }
        }).start();
    }

    /**
     * Returns the downloaded file, or null when the request or the write failed.
     */
    private File saveFile(String url) {
        File dir = getExternalFilesDir(null);
        if (dir == null) {
            dir = getCacheDir();
        }
        // The name is the URL's last path segment, e.g. .../app-2.apk gives app-2.apk; a URL
        // without one falls back to update.apk, and an existing file of that name is overwritten.
        String name = Uri.parse(url).getLastPathSegment();
        File file = new File(dir, TextUtils.isEmpty(name) ? "update.apk" : name);
        // try-with-resources closes the response and the file stream on every path, the early null
        // return included.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
             OutputStream out = new FileOutputStream(file)) {
            // A status outside 200 to 299 counts as a failed download.
            if (!response.isSuccessful()) {
                return null;
            }
            InputStream in = response.body().byteStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file;
        } catch (Exception e) {
            // Any network or I/O error also yields null, which the caller reports as a failure.
            return null;
        }
    }

    /**
     * 打开安装界面
     * From Android 7 the file goes out through the app's FileProvider ("<package>.fileprovider").
     */
    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the activity is started from a service, which has no task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FileProvider.getUriForFile throws when no provider with this authority is declared
            // for the app.
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            // Lets the installer read the content URI; without it the installer cannot open the
            // file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, APK_TYPE);
        startActivity(intent);
    }
}
