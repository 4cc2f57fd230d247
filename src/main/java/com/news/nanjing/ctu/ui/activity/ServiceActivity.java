/*
 * Gates the first launch on the user accepting the agreement and answering a permission request.
 * initView reads the FIRST_LOGIN flag from Hawk. If the flag is set, the screen goes straight to
 * StartActivity; otherwise mHandler shows a popup with agreement and privacy links after one
 * second. Tapping the agree text calls verifyStoragePermissions, with an extra write-settings step
 * on API 23. When the permission result arrives, permissionsCallBack stores the flag and moves to
 * StartActivity, so later launches skip the popup.
 */
package com.news.nanjing.ctu.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.base.BaseActivity;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.ui.globle.AppConfig;
import com.news.nanjing.ctu.utils.PopWindowUtils;
import com.news.nanjing.ctu.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;

public class ServiceActivity extends BaseActivity<NetBean> {


    @Bind(R.id.ly_button_text)
    LinearLayout lyButtonText;

    /**
     * Assigned from PopWindowUtils.getInstance() each time showPop runs.
     */
    PopWindowUtils mPopWindowUtils;
    private TextView mTvPopAggrement;
    private TextView mTvPopPrivacy;

    /**
     * Any message shows the popup, whatever its what value; initView posts what 1 with a
     * one-second delay. The no-argument Handler uses the looper of the thread that creates the
     * activity.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            showPop();
        }
    };
    /**
     * Starts false and is set only on API 23, after the write-settings screen has been opened.
     */
    private boolean isCheck;

    @Override
    public int getLayoutId() {
        return R.layout.activity_service;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    private void showPop() {
        mPopWindowUtils = PopWindowUtils.getInstance();
        // The callback receives the inflated pop_privacy view, so the two link texts inside it can
        // be given mOnClickListener. The popup is built for lyButtonText and then shown there,
        // centered.
        mPopWindowUtils.general(this, new PopWindowUtils.onViewListener() {
            @Override
            public void getView(PopupWindow popupWindow, View view, View parentView) {
                mTvPopAggrement = (TextView) view.findViewById(R.id.tv_pop_agreement);
                mTvPopPrivacy = (TextView) view.findViewById(R.id.tv_pop_privacy);
                mTvPopPrivacy.setOnClickListener(mOnClickListener);
                mTvPopAggrement.setOnClickListener(mOnClickListener);
            }
        }, lyButtonText, R.layout.pop_privacy, false);
        mPopWindowUtils.showAsDownViewPop(lyButtonText, Gravity.CENTER);
    }

    @Override
    protected void initView() {
        super.initView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Defaults to false when no flag is stored, so a fresh install sees the popup.
        boolean agreed = Hawk.get(AppConfig.FIRST_LOGIN, false);
        if (!agreed) {
            mHandler.sendEmptyMessageDelayed(1, 1000);
        } else {
            // No extras are passed to StartActivity.
            jumpActivity(null, StartActivity.class);
            finish();
        }

    }

    /**
     * Uses the same targets as onViewClicked: tv_pop_agreement opens PrivacyActiivty and
     * tv_pop_privacy opens UserAgreementActivity.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_pop_agreement:
                    jumpActivity(null, PrivacyActiivty.class);
                    break;
                case R.id.tv_pop_privacy:
                    jumpActivity(null, UserAgreementActivity.class);
                    break;
            }
        }
    };


    @Override
    public void bindDataToView(NetBean data) {
    }

    @OnClick({R.id.tv_user_agreement, R.id.tv_privacy, R.id.tv_agreed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_user_agreement:
                jumpActivity(null, PrivacyActiivty.class);
                break;
            case R.id.tv_privacy:
                jumpActivity(null, UserAgreementActivity.class);
                break;
            case R.id.tv_agreed:
                // On API 23 only, the first tap may open the write-settings screen and set
                // isCheck. Storage permission is requested once isCheck is true or writing is allowed.
                if(Build.VERSION.SDK_INT == Build.VERSION_CODES.M){
                    //请求写入权限
                    if (isCheck) {
                        verifyStoragePermissions(this);
                    }else {
                        if (!Settings.System.canWrite(this)) {
                            ToastUtils.showMsg("请在该设置页面勾选，才可以修改系统设置");
                            // The package: URI opens the write-settings screen for this app rather
                            // than for all apps.
                            Uri selfPackageUri = Uri.parse("package:" + getPackageName());
                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, selfPackageUri);
                            startActivity(intent);
                            isCheck = true;
                        } else {
                            verifyStoragePermissions(this);
                        }
                    }
                }else{
                    verifyStoragePermissions(this);

                }

                break;
        }
    }

    /**
     * Stores that the user agreed, so the next launch skips this screen, then moves on to
     * StartActivity and closes this screen.
     */
    @Override
    protected void permissionsCallBack() {
        super.permissionsCallBack();
        Hawk.put(AppConfig.FIRST_LOGIN, true);
        jumpActivity(null, StartActivity.class);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs for every result, whatever was granted, so the flag is stored and the screen moves
        // on either way.
        permissionsCallBack();

    }

    @Override
    protected void onDestroy() {
        // Left within the first second: the popup is not shown on a closed screen.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}
