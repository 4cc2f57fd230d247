/*
 * Base for screens that each act as a BaseView for a presenter. It applies the stored font scale
 * to the screen's context and shows one reusable progress dialog while data loads. It also holds
 * navigation helpers, a login gate and runtime permission requests. Subclasses fill in the layout
 * and presenter, and may override initView and permissionsCallBack as hooks.
 */
package com.news.nanjing.ctu.base;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.ui.activity.LoginActivity;
import com.news.nanjing.ctu.utils.PermissionUtils;
import com.yz.base.BaseView;

import butterknife.ButterKnife;

/**
 * A screen: its layout is bound, its presenter made, its views set up in initView, then its
 * presenter loads the first data.
 */
public abstract class BaseActivity<T> extends AppCompatActivity implements BaseView<T> {
    /**
     * Request code passed to requestPermissions for both permission groups.
     */
    private static final int REQUEST_PERMISSIONS = 1;
    protected BasePresenter presenter;
    /**
     * Created on the first showLoadingView and reused after that; null until then.
     */
    private ProgressDialog mProgressDialog;

    public abstract int getLayoutId();

    /**
     * May return null; onCreate then skips the first load.
     */
    public abstract BasePresenter getPresenter();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Copies the incoming configuration so that only fontScale changes. The stored value
        // replaces the system scale: a stored 1.2 draws sp text at 1.2 times its base size,
        // whatever the system setting is.
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        config.fontScale = App.getInstance().fontScale;
        super.attachBaseContext(newBase.createConfigurationContext(config));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the annotated views exist. initView
        // then runs with views bound and the presenter assigned, and the first load starts only
        // after that.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        presenter = getPresenter();
        initView();
        if (presenter != null) {
            presenter.initRefreshData();
        }
    }

    protected void initView() {
    }

    @Override
    public void bindMoreDataToView(T t) {
    }

    @Override
    public void showLoadingView() {
        // Made once, and not cancelable, so the user cannot dismiss it while a request is running.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("加载中...");
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.show();
    }

    @Override
    public void showSuccessView() {
        closeProgressView();
    }

    @Override
    public void closeProgressView() {
        // Does nothing when the dialog was never created or is already hidden, so it can be called
        // freely on success, on error and in onDestroy.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public View getView(int id) {
        return findViewById(id);
    }

    public void jumpActivity(Bundle bundle, Class<?> cls) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Finishes this screen after starting the next, so Back does not return here.
     */
    public void jumpCloseActivity(Bundle bundle, Class<?> cls) {
        jumpActivity(bundle, cls);
        finish();
    }

    /**
     * A logged-out user is sent to the login screen.
     */
    public boolean isLogin() {
        // Counts as logged out when the token is null or empty. App swaps a missing saved user for
        // an empty UserData, so getUserBean returns an object here.
        if (TextUtils.isEmpty(App.getInstance().getUserBean().getTokenId())) {
            // Opens login without finishing this screen; callers should stop their action when
            // this returns false.
            jumpActivity(null, LoginActivity.class);
            return false;
        }
        return true;
    }

    public void showOrHide(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles rather than hides: it shows the keyboard when it is hidden and hides it when it
        // is shown.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void openCall(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public void verifyStoragePermissions(Activity activity) {
        verifyPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void verifyCameraPermissions(Activity activity) {
        verifyPermissions(activity, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Asks for what is missing; when all is granted already, goes straight on to permissionsCallBack.
     */
    private void verifyPermissions(Activity activity, String... permissions) {
        // Asks for the whole group as soon as any one permission is missing. For example, with
        // read storage granted but write not, both are requested. On that path the outcome arrives
        // through the activity's permission-result callback, and permissionsCallBack is not called
        // from here.
        for (String permission : permissions) {
            if (!PermissionUtils.isGranted(permission)) {
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_PERMISSIONS);
                return;
            }
        }
        permissionsCallBack();
    }

    protected void permissionsCallBack() {
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super so the dialog is not left attached to a window being destroyed.
        closeProgressView();
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
