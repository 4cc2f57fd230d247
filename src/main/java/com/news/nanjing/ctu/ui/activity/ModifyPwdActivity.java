/*
 * Final step of the password change. It takes the code passed in the launching intent, checks that
 * the two new-password fields agree, and sends code and password through ModifyPresenter. A
 * response with code 0 shows a success toast and moves to MainActivity; any other code shows a
 * failure toast.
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
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.ui.presenter.ModifyPresenter;
import com.news.nanjing.ctu.utils.ToastUtils;

public class ModifyPwdActivity extends BaseActivity<NetBean> {


    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.ly_back)
    LinearLayout mLyBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ly_title)
    LinearLayout mLyTitle;
    @Bind(R.id.et_pwd)
    EditText mEtPwd;
    @Bind(R.id.et_pwd1)
    EditText mEtPwd1;
    @Bind(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * mCode holds the extra stored under "code" by ModifyPwdGetCodeActivity. getStringExtra gives
     * null if the activity was started without it.
     */
    private String mPwd, mPwd1, mCode;
    private ModifyPresenter mPresenter;
    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("修改密码");
        mCode = getIntent().getStringExtra("code");
    }

    @Override
    public void bindDataToView(NetBean bean) {
        // 0 is the only value treated as success.
        if (bean.getCode() == 0) {
            ToastUtils.showMsg("修改成功");
            jumpCloseActivity(null, MainActivity.class);
        } else {
            ToastUtils.showMsg("失败！请稍后重试");
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return mPresenter=new ModifyPresenter(this);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_modity_pwd;
    }

    @OnClick({R.id.ly_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.tv_submit:
                getPwd();
                break;
        }
    }

    /**
     * Both fields must be non-empty after trimming and must be equal. For example, "abc" and "abc
     * " pass because the trailing space is trimmed. "abc" and "abd" stop with a mismatch toast and
     * send no request.
     */
    private void getPwd() {
        mPwd = mEtPwd.getText().toString().trim();
        mPwd1 = mEtPwd1.getText().toString().trim();
        if (!TextUtils.isEmpty(mPwd) && !TextUtils.isEmpty(mPwd1)) {
            if (!mPwd.equals(mPwd1)) {
                ToastUtils.showMsg("两次密码不一致");
                return;
            }
            mPresenter.updatePwd(mCode,mPwd);
        } else {
            ToastUtils.showMsg("请输入新密码");
        }
    }
}
