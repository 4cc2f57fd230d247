/*
 * First step of the password change. It shows the stored phone number and requests a code for it
 * on demand. Once a code is typed, it passes the code to ModifyPwdActivity under the extra key
 * "code". No network result is used here, so bindDataToView does nothing.
 */
package com.news.nanjing.ctu.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.base.BaseActivity;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.ui.presenter.ModifyPresenter;
import com.news.nanjing.ctu.ui.view.TimeTextView;
import com.news.nanjing.ctu.utils.ToastUtils;

public class ModifyPwdGetCodeActivity extends BaseActivity<NetBean> {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.ly_back)
    LinearLayout mLyBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ly_title)
    LinearLayout mLyTitle;
    @Bind(R.id.tv_send_text)
    TextView mTvSendText;
    @Bind(R.id.et_code)
    EditText mEtCode;
    @Bind(R.id.tv_next)
    TextView mTvNext;
    @Bind(R.id.tv_take_time)
    TimeTextView mTvTakeTime;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    private String mCode;
    private ModifyPresenter mPresenter;

    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("修改密码");
        mTvPhone.setText(App.getInstance().getUserBean().getPhone());
    }

    @Override
    public void bindDataToView(NetBean bean) {

    }

    @Override
    public BasePresenter getPresenter() {
        // mPresenter is assigned here, and the timer click uses it, so this must have run before
        // that click.
        return mPresenter=new ModifyPresenter(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.acticity_getcode;
    }

    @OnClick({R.id.ly_back, R.id.tv_next, R.id.tv_take_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.tv_next:
                getText();
                break;
            case R.id.tv_take_time:
                // The code is requested for the phone stored on the user bean, not for any typed
                // number. The countdown starts before the request is sent.
                mTvTakeTime.startTime();
                mPresenter.getCode(App.getInstance().getUserBean().getPhone(),2);
                break;
        }
    }

    private void getText() {
        // Here the code is only checked for being non-empty. Whether it is valid is settled by the
        // updatePwd request on the next screen.
        mCode = mEtCode.getText().toString().trim();
        if (!TextUtils.isEmpty(mCode)) {
            Bundle bundle = new Bundle();
            bundle.putString("code",mCode);
            jumpActivity(bundle, ModifyPwdActivity.class);
        } else {
            ToastUtils.showMsg("请输入验证码");
        }
    }
}
