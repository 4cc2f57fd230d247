/*
 * Registration screen that either takes a phone number on to the password step or signs in through
 * a WEIXIN or QQ account. Clicks on the bound views arrive in onViewClicked, which either
 * navigates or starts a platform info request through UMShareAPI. The result reaches
 * mUMAuthListener, which stores openid, access_token and logintype and asks the LoginPersenter for
 * a third-party login. The presenter's answer arrives in bindDataToView, which reads those same
 * stored fields to open BindPhone or go to MainActivity. onActivityResult forwards to UMShareAPI
 * so the auth step can return.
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

public class RegisterActivity extends BaseActivity<NetBean> {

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
    @Bind(R.id.tv_phone_login)
    TextView mtvPhoneLogin;
    @Bind(R.id.tv_pwd_login)
    TextView mTvPwdLogin;
    @Bind(R.id.ly_button_text)
    LinearLayout mLyButtonText;
    @Bind(R.id.tv_user_agreement)
    TextView mTvUserAgreement;
    @Bind(R.id.tv_privacy)
    TextView mTvPrivacy;
    /**
     * Trimmed number taken from mEtPhone when tv_next is tapped.
     */
    private String mPhoneNum;
    /**
     * Assigned only in getPresenter, yet the auth listener calls it, so getPresenter must have run
     * before any platform auth completes.
     */
    private LoginPersenter mPersenter;
    /**
     * Set to 3 for QQ and 4 for WEIXIN in onComplete, then passed to threeLogin and on to
     * BindPhone.
     */
    private int logintype;
    private String openid;
    private String access_token;
    private Object mWxInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public BasePresenter getPresenter() {
        mPersenter = new LoginPersenter(this);
        return mPersenter;
    }


    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("帐号注册");
    }

    @Override
    public void bindDataToView(NetBean bean) {
        // Only third-party login results are handled; any other NetBean, and any code other than
        // 10 or 0, leaves the screen as it is.
        if (bean instanceof ThreeResultNet) {

            // Code 10 passes the account details saved by the last onComplete on to BindPhone, so
            // those fields must stay intact between the auth callback and this reply.
            if (bean.getCode()==10){
                Bundle bundle = new Bundle();
                bundle.putString(AppConfig.OPENID, openid);
                bundle.putString(AppConfig.ACCESSTOKEN, access_token);
                bundle.putInt(AppConfig.LOGINTYPE, logintype);
                jumpActivity(bundle, BindPhone.class);

            }else  if (bean.getCode()==0){
                // Code 0 goes to MainActivity with no extras.
                jumpCloseActivity(null, MainActivity.class);
            }
        }
    }

    @OnClick({R.id.ly_back, R.id.tv_next, R.id.tv_phone_login, R.id.tv_pwd_login, R.id.tv_user_agreement, R.id.tv_privacy,R.id.tv_wx_login,R.id.tv_qq_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.tv_next:
                // Leading and trailing spaces are trimmed first, so input of only spaces counts as
                // empty and shows the prompt instead of navigating.
                mPhoneNum = mEtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(mPhoneNum)) {
                    ToastUtils.showMsg("请先输入手机号码");
                    return;
                }
                // Only emptiness is checked here; the number's format is not validated before the
                // jump.
                Bundle bundle = new Bundle();
                bundle.putString("phone", mPhoneNum);
                bundle.putInt("type",AppConfig.GET_CODE_REGISTER);
                jumpActivity(bundle, InputPwdActivity.class);
                break;
            case R.id.tv_phone_login:
                jumpActivity(null, LoginActivity.class);
                break;
            case R.id.tv_pwd_login:
                jumpActivity(null, LoginPwdActivity.class);
                break;
            case R.id.tv_user_agreement:
                //用户协议
                jumpActivity(null, PrivacyActiivty.class);
                break;
            case R.id.tv_privacy:
                //隐私政策
                jumpActivity(null, UserAgreementActivity.class);
                break;
            case R.id.tv_wx_login:
                // Starts an asynchronous request; the outcome is delivered to mUMAuthListener
                // rather than returned here.
                getplatformInfo(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_qq_login:
                getplatformInfo(SHARE_MEDIA.QQ);
                break;
        }
    }

    UMAuthListener mUMAuthListener=new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.v("sss","ssss用户自资料"+data.keySet());
            // Missing keys give null from Map.get, and those nulls are still stored and sent on.
            openid=data.get("openid");
            access_token=data.get("access_token");
            // The platform decides the logintype code; any platform other than QQ or WEIXIN stores
            // the tokens but sends no login request.
            if (platform==SHARE_MEDIA.QQ){
                logintype=3;
                mPersenter.threeLogin(openid,access_token,logintype);
            }else if (platform==SHARE_MEDIA.WEIXIN){
                logintype=4;
                mPersenter.threeLogin(openid,access_token,logintype);
            }
        }

        // Errors and cancels are ignored, so the user gets no feedback and can simply tap again.
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };
    public void getplatformInfo(SHARE_MEDIA media){
        // Passes this activity so the SDK can start the platform's screen; that screen's result
        // comes back through onActivityResult.
        UMShareAPI.get(this).getPlatformInfo(this,media,mUMAuthListener);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handing the result to UMShareAPI is what lets a pending getPlatformInfo call reach
        // mUMAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
