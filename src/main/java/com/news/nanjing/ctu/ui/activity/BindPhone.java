/*
 * Links a third-party login to a phone number. The login's openid, access token and login type
 * come from the starting intent and are read when the presenter is created. The user first
 * requests an SMS code for the typed number, which starts the countdown view. The code they enter
 * is then sent with the stored login data to LoginPersenter. A ThreeResultNet reply with code 0
 * opens MainActivity and closes this screen.
 */
package com.news.nanjing.ctu.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.news.nanjing.ctu.ui.view.TimeTextView;
import com.news.nanjing.ctu.utils.ToastUtils;

public class BindPhone extends BaseActivity<NetBean> {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.et_phone)
    EditText mEtPhone;
    @Bind(R.id.et_code)
    EditText mEtCode;
    @Bind(R.id.tv_take_time)
    TimeTextView mTvTakeTime;
    @Bind(R.id.tv_next)
    TextView mTvNext;

    private LoginPersenter mPersenter;
    /**
     * openid, tokenid and logintype are filled in getPresenter from the intent extras and passed
     * unchanged to threeLogins.
     */
    private String openid;
    private int logintype;
    private String tokenid;
    /**
     * Captured only when a code is requested. The number submitted on next is therefore the one
     * typed at that moment, not the field's current text.
     */
    private String mPhoneNum;
    private String mcode;

    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("绑定手机号");
    }

    @Override
    public void bindDataToView(NetBean data) {
        // Replies of any other type, or with a non-zero code, change nothing on screen.
        if (data instanceof ThreeResultNet) {
            if (data.getCode() == 0) {
                jumpCloseActivity(null, MainActivity.class);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.actiivty_bind_phone;
    }

    @Override
    public BasePresenter getPresenter() {
        openid = getIntent().getStringExtra(AppConfig.OPENID);
        tokenid = getIntent().getStringExtra(AppConfig.ACCESSTOKEN);
        // Falls back to login type 3 when the intent carries no LOGINTYPE extra.
        logintype = getIntent().getIntExtra(AppConfig.LOGINTYPE, 3);
        mPersenter = new LoginPersenter(this);
        return mPersenter;
    }

    @OnClick({R.id.ly_back, R.id.tv_next, R.id.tv_take_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.tv_next:
                // Only an empty code stops the submit. After trimming, "  " counts as empty and
                // shows the prompt instead of calling the presenter.
                mcode = mEtCode.getText().toString().trim();
                if (TextUtils.isEmpty(mcode)) {
                    ToastUtils.showMsg("请先输入验证码");
                    return;
                }
                mPersenter.threeLogins(openid, tokenid, logintype, mPhoneNum, mcode);
                break;
            case R.id.tv_take_time:
                // An empty phone number shows a prompt and returns before the countdown starts, so
                // no code request is sent.
                mPhoneNum = mEtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(mPhoneNum)) {
                    ToastUtils.showMsg("请先输入手机号码");
                    return;
                }
                mTvTakeTime.startTime();
                // The countdown starts before the request is sent; the code is asked for as a
                // login code (GET_CODE_LOGIN).
                mPersenter.getCode(mPhoneNum, AppConfig.GET_CODE_LOGIN);
                break;
        }
    }
}
