/*
 * Password-entry step that receives a phone number and a type from the intent that launched it.
 * When next is tapped, the trimmed input must be non-empty and at least 6 characters; otherwise a
 * toast is shown and nothing else happens. A valid password is sent to LoginGetCodeActivity in a
 * bundle with the phone, the password and AppConfig.GET_CODE_REGISTER. The type read from the
 * intent is stored in a field but is not put into that bundle.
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

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.base.BaseActivity;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.ui.globle.AppConfig;
import com.news.nanjing.ctu.utils.ToastUtils;

public class InputPwdActivity extends BaseActivity<NetBean> {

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
    @Bind(R.id.et_pws)
    EditText mEtPwd;
    @Bind(R.id.tv_next)
    TextView mTvNext;
    private String mPhone;
    private String mPws;
    private int type;

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void bindDataToView(NetBean data) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_pwd;
    }

    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("请输入密码");
        // If the launcher put no phone extra, mPhone is null and is forwarded as null.
        mPhone = getIntent().getStringExtra("phone");
        // Defaults to 0 when the extra is absent.
        type = getIntent().getIntExtra("type", 0);
    }


    @OnClick({R.id.ly_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.tv_next:
                next();
                break;
        }
    }

    private void next() {
        // Trimming means surrounding spaces do not count toward the length. For example, "  abc12
        // " becomes "abc12", which has 5 characters and is rejected.
        mPws = mEtPwd.getText().toString().trim();
        // isEmpty covers the empty input, and the length test rejects 1 to 5 characters. A
        // 6-character entry such as "abc123" passes.
        if (TextUtils.isEmpty(mPws) || mPws.length() < 6) {
            ToastUtils.showMsg("请输入正确的密码");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("phone", mPhone);
        bundle.putString("pwd", mPws);
        // The type sent on is always the register constant, whatever type arrived in the intent.
        bundle.putInt("type", AppConfig.GET_CODE_REGISTER);
        jumpActivity(bundle, LoginGetCodeActivity.class);
    }
}
