/*
 * Runs the phone login entry screen. From here the user can enter a phone number and go on to the
 * code screen, open the register, password login or agreement pages, or sign in through WeChat or
 * QQ. For a third-party sign-in, getplatformInfo asks the Umeng SDK for the user's platform info.
 * onComplete stores the openid, access token and login type in fields and sends them through the
 * presenter. The presenter's answer comes back to bindDataToView, which reads those same fields
 * again. onActivityResult must pass results on to UMShareAPI so the platform authorization can
 * report back.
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

//登陆页面
public class LoginActivity extends BaseActivity<NetBean> {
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
    @Bind(R.id.tv_next)
    TextView mTvNext;
    @Bind(R.id.tv_regist)
    TextView mTvRegist;
    @Bind(R.id.tv_pwd_login)
    TextView mTvPwdLogin;
    @Bind(R.id.ly_button_text)
    LinearLayout mLyButtonText;
    @Bind(R.id.tv_user_agreement)
    TextView mTvUserAgreement;
    @Bind(R.id.tv_privacy)
    TextView mTvPrivacy;
    @Bind(R.id.tv_wx_login)
    TextView mTvWxLogin;
    @Bind(R.id.tv_qq_login)
    TextView mTvQqLogin;
    /**
     * Assigned only in getPresenter. onComplete calls threeLogin on it, so getPresenter must have
     * run before any authorization completes.
     */
    private LoginPersenter mPersenter;
    private String mPhoneNum;
    /**
     * openid, access_token and logintype are written by onComplete and read later by
     * bindDataToView. Between those two moments they hold the result of the most recent
     * authorization.
     */
    private String openid;
    private String access_token;
    private int logintype;

    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("登录");
    }

    @Override
    public void bindDataToView(NetBean bean) {
        // Only ThreeResultNet answers are handled. Code 10 sends the stored third-party details on
        // to BindPhone. Code 0 opens MainActivity through jumpCloseActivity. Any other code, or
        // any other bean type, leaves the screen as it is.
        if (bean instanceof ThreeResultNet) {
            if (bean.getCode() == 10) {
                Bundle bundle = new Bundle();
                bundle.putString(AppConfig.OPENID, openid);
                bundle.putString(AppConfig.ACCESSTOKEN, access_token);
                bundle.putInt(AppConfig.LOGINTYPE, logintype);
                jumpActivity(bundle, BindPhone.class);
            } else if (bean.getCode() == 0) {
                jumpCloseActivity(null, MainActivity.class);
            }

        }

    }

    @Override
    public BasePresenter getPresenter() {
        mPersenter = new LoginPersenter(this);
        return mPersenter;
    }

    @OnClick({R.id.ly_back, R.id.tv_next, R.id.tv_regist, R.id.tv_pwd_login, R.id.tv_user_agreement, R.id.tv_privacy, R.id.tv_wx_login, R.id.tv_qq_login})
    public void onViewClicked(View view) {
        // Every id in the @OnClick list has a case here; the default case catches nothing that the
        // binder wires.
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.tv_next:
                // The input is trimmed before checking, so input made only of spaces counts as
                // empty and shows the toast. For example, " 123 " is passed on as "123".
                mPhoneNum = mEtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(mPhoneNum)) {
                    ToastUtils.showMsg("请先输入手机号码");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", mPhoneNum);
                    // Passing GET_CODE_LOGIN as "type" makes LoginGetCodeActivity's next() call
                    // login instead of register.
                    bundle.putInt("type", AppConfig.GET_CODE_LOGIN);
                    jumpActivity(bundle, LoginGetCodeActivity.class);
                }
                break;
            case R.id.tv_regist:
                //注册
                jumpActivity(null, RegisterActivity.class);
                break;
            case R.id.tv_pwd_login:
                //密码登录
                jumpActivity(null, LoginPwdActivity.class);
                break;
            case R.id.tv_user_agreement:
                jumpActivity(null, PrivacyActiivty.class);
                break;
            case R.id.tv_privacy:
                jumpActivity(null, UserAgreementActivity.class);
                break;
            case R.id.tv_wx_login:
                //微信登录
                getplatformInfo(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_qq_login:
                //qq登录
                getplatformInfo(SHARE_MEDIA.QQ);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * One listener serves both platforms. onStart, onError and onCancel are empty, so a failed or
     * cancelled authorization shows no message and sends no request.
     */
    UMAuthListener mUMAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
//授权开始的回调
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param data 用户资料返回
         * 获取信息
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.v("sss", "ssss用户自资料" + data.keySet());
            // The values are read from the SDK's map using the keys "openid" and "access_token".
            // If a key is missing, null is stored and then sent on.
            openid = data.get("openid");
            access_token = data.get("access_token");
            // QQ sends login type 3 and WeChat sends 4. For any other platform the ids are stored
            // but no request is made.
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

    /**
     * Starts the Umeng request for the user's info on the given platform. The answer arrives
     * asynchronously in mUMAuthListener.
     */
    public void getplatformInfo(SHARE_MEDIA share_media) {
        UMShareAPI.get(this).getPlatformInfo(this, share_media, mUMAuthListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the activity result on to the Umeng SDK, which needs it to finish the
        // authorization and call the listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only calls the superclass; this screen adds no permission handling of its own.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
