/*
 * Handles the code step for phone login or phone registration. initView reads the "phone", "pwd"
 * and "type" extras and shows the phone number. A tap on the timer view starts its countdown and
 * requests a code for that phone. next() sends the typed code to either the login or the register
 * call, depending on type. The presenter's answers come back to bindDataToView, which branches on
 * the bean's class.
 */
package com.news.nanjing.ctu.ui.activity;

import android.text.TextUtils;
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
import com.news.nanjing.ctu.bean.GetCodeBean;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.RegistBean;
import com.news.nanjing.ctu.ui.globle.AppConfig;
import com.news.nanjing.ctu.ui.presenter.LoginPersenter;
import com.news.nanjing.ctu.ui.view.TimeTextView;
import com.news.nanjing.ctu.utils.ToastUtils;

public class LoginGetCodeActivity extends BaseActivity<NetBean> {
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
    @Bind(R.id.tv_send_text)
    TextView mTvSendText;
    @Bind(R.id.et_code)
    EditText mEtCode;
    @Bind(R.id.tv_take_time)
    TimeTextView mTvTakeTime;
    @Bind(R.id.tv_next)
    TextView mTvNext;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    private LoginPersenter mPersenter;
    private String mPhone;
    /**
     * If the extra is missing, type defaults to 0. Only a value equal to GET_CODE_LOGIN leads to
     * login; any other value leads to registration.
     */
    private int type;//区分登录与注册
    /**
     * mPwd comes only from the "pwd" extra. LoginActivity does not set that extra, so it stays
     * null on the login path, where it is not used.
     */
    private String mPwd;
    private String mCode;

    @Override
    protected void initView() {
        super.initView();
        mPhone = getIntent().getStringExtra("phone");
        mPwd = getIntent().getStringExtra("pwd");
        type = getIntent().getIntExtra("type", 0);
        mTvPhone.setText(mPhone);
    }

    @Override
    public void bindDataToView(NetBean bean) {
        // GetCodeBean answers are ignored. RegistBean code 0 opens MainActivity without closing
        // this screen. Every other bean is treated as a login result.
        if (bean instanceof GetCodeBean) {
            //获取验证码的结果不做处理
        } else if (bean instanceof RegistBean) {
            //注册的回调
            if (bean.getCode() == 0) {
                jumpActivity(null, MainActivity.class);
            } else {
                ToastUtils.showMsg("注册失败，请稍后再试");
            }

        } else {
            if (bean.getCode() == 0) {
                //登录后回调
                jumpCloseActivity(null, MainActivity.class);
            } else {
                ToastUtils.showMsg("失败，请稍后再试");
            }
        }
    }

    @Override
    public BasePresenter getPresenter() {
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
                next();

                break;
            case R.id.tv_take_time:
                // The countdown starts before the request is sent and whatever its result, so a
                // failed request still starts the countdown.
                mTvTakeTime.startTime();
                mPersenter.getCode(mPhone, type);
                break;
            default:
                break;
        }
    }

    private void next() {
        // The code is trimmed before checking. If it is empty, a toast is shown and no request is
        // sent.
        mCode = mEtCode.getText().toString().trim();
        if (TextUtils.isEmpty(mCode)) {
            ToastUtils.showMsg("请输入验证码");
            return;
        }
        // Login sends the phone, the code and the fixed value 2. Registration instead sends the
        // phone, the password from the extra and the code.
        if (type == AppConfig.GET_CODE_LOGIN) {
            //登录
            mPersenter.login(mPhone, mCode, 2);

        } else {
            //注册
            mPersenter.register(mPhone, mPwd, mCode);
        }
    }

    @Override
    public int getLayoutId() {
        // Returns the layout whose views the binder looks up by id.
        return R.layout.acticity_getcode;
    }
}
