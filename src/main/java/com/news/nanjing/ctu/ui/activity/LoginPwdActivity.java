/*
 * Lets a user sign in with phone number and password, or through QQ or WeChat via UMShareAPI, and
 * opens other account screens. Clicks arrive in onViewClicked. A password login goes straight to
 * LoginPersenter. A third-party login first waits for the platform's authorization callback,
 * stores openid, token and type, then asks the presenter. The presenter's answer comes back
 * through bindDataToView. On success it opens MainActivity and closes this screen. For a
 * third-party account that still needs a phone number, it passes the stored credentials to
 * BindPhone.
 */
package com.news.nanjing.ctu.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.news.nanjing.ctu.MainActivity;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.base.BaseActivity;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.ThreeResultNet;
import com.news.nanjing.ctu.ui.globle.AppConfig;
import com.news.nanjing.ctu.ui.presenter.LoginPersenter;
import com.news.nanjing.ctu.utils.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

// 使用手机密码登录界面
public class LoginPwdActivity extends BaseActivity<NetBean> {

    /**
     * The bound fields are package-private because LoginPwdActivity$$ViewBinder assigns them
     * directly from outside the class.
     */
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.ly_back)
    LinearLayout mLyBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ly_right)
    LinearLayout mLyRight;
    @Bind(R.id.ly_title)
    LinearLayout mLyTitle;
    @Bind(R.id.et_phone)
    EditText mEtPhone;
    @Bind(R.id.et_pwd)
    EditText mEtPwd;
    @Bind(R.id.tv_next)
    TextView mTvNext;
    @Bind(R.id.tv_regist)
    TextView mTvRegist;
    @Bind(R.id.tv_phone_login)
    TextView mtvPhoneLogin;
    @Bind(R.id.ly_button_text)
    LinearLayout mLyButtonText;
    @Bind(R.id.tv_user_agreement)
    TextView mTvUserAgreement;
    @Bind(R.id.tv_privacy)
    TextView mTvPrivacy;
    /**
     * Assigned only in getPresenter, so every login call relies on the base class having called
     * getPresenter before the first click or auth callback.
     */
    private LoginPersenter mPersenter;
    private String mPhoneNum;
    private String mPwd;
    /**
     * openid, access_token and logintype are written in mUMAuthListener.onComplete and read again
     * in bindDataToView, because BindPhone needs the same credentials that were sent to the
     * server.
     */
    private String openid;
    private String access_token;
    //三方登录类型
    private int logintype;
    private Object mWxInfo;
    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("密码登录");
    }

    @Override
    public void bindDataToView(NetBean info) {
        // Third-party results are checked for two codes. Code 10 means the account must be bound
        // to a phone. Code 0 means success. Any other code from this branch is ignored without a
        // message.
        if (info instanceof ThreeResultNet) {
            if (info.getCode() == 10) {
                //第三方登录，跳转到绑定手机号页面
                Bundle bundle = new Bundle();
                bundle.putString(AppConfig.OPENID, openid);
                bundle.putString(AppConfig.ACCESSTOKEN, access_token);
                bundle.putInt(AppConfig.LOGINTYPE, logintype);
                jumpActivity(bundle, BindPhone.class);
            } else if (info.getCode() == 0) {
                jumpCloseActivity(null, MainActivity.class);
            }
        } else {
            // Password-login results go here: code 0 enters the app, and any other code shows the
            // server's message.
            if (info.getCode() == 0) {
                jumpCloseActivity(null, MainActivity.class);
            } else {
                // An empty or null message falls back to a fixed error text, so the user never
                // sees a blank toast.
                ToastUtils.showMsg(TextUtils.isEmpty(info.getMessage())?"系统异常。":info.getMessage());
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pwd_login;
    }

    @Override
    public BasePresenter getPresenter() {
        // The presenter is created with this activity as its view, which is how its results reach
        // bindDataToView.
        mPersenter = new LoginPersenter(this);
        return mPersenter;
    }

    @OnClick({R.id.ly_back, R.id.tv_next, R.id.tv_regist, R.id.tv_phone_login, R.id.tv_wx_login, R.id.tv_qq_login, R.id.tv_user_agreement, R.id.tv_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.tv_next:
                //登录
                mPhoneNum = mEtPhone.getText().toString().trim();
                // The input was trimmed first, so " 138 " becomes "138" and a field of only spaces
                // counts as empty. The phone is checked before the password, so only the first
                // missing value is reported.
                if (TextUtils.isEmpty(mPhoneNum)) {
                    ToastUtils.showMsg("请先输入手机号码");
                    return;
                }
                mPwd = mEtPwd.getText().toString().trim();
                if (TextUtils.isEmpty(mPwd)) {
                    ToastUtils.showMsg("请先输入密码");
                    return;
                }
                mPersenter.login(mPhoneNum, mPwd, 1);
                break;
            case R.id.tv_regist:
                jumpActivity(null, RegisterActivity.class);
                break;
            case R.id.tv_phone_login:
                jumpActivity(null, LoginActivity.class);
                break;
            case R.id.tv_wx_login:
                //微信登录
                getplatformInfo(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_qq_login:
                //qq登录
                getplatformInfo(SHARE_MEDIA.QQ);
                break;
            case R.id.tv_user_agreement:
                jumpActivity(null, PrivacyActiivty.class);
                break;
            case R.id.tv_privacy:
                jumpActivity(null, UserAgreementActivity.class);
                break;
        }
    }

    /*
   下面三方登录要用到的方法
  */
    public void getplatformInfo(SHARE_MEDIA platform) {
        // Starts platform authorization. The result does not return here but arrives later in
        // mUMAuthListener.
        UMShareAPI.get(this).getPlatformInfo(this, platform, mUMAuthListener);
    }

    UMAuthListener mUMAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.v("sss", "ssss用户自资料");
            // Both values are read from the platform's result map by key. QQ is sent as login type
            // 3 and WeChat as 4. For any other platform the values are still stored, but no
            // request is made.
            openid = data.get("openid");
            access_token = data.get("access_token");
            if (platform == SHARE_MEDIA.QQ) {
                logintype = 3;
                mPersenter.threeLogin(openid, access_token, logintype);
            } else if (platform == SHARE_MEDIA.WEIXIN) {
                logintype = 4;
                mPersenter.threeLogin(openid, access_token, logintype);
            }


        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The activity result is handed to UMShareAPI so that an authorization started by
        // getplatformInfo can finish and reach mUMAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
