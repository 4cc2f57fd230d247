/*
 * Lets the user change the account phone number. It shows the stored number, watches the
 * new-number and code fields, requests a code for the new number, and submits number and code
 * through ModifyPresenter. A shared TextWatcher keeps mPhone, mCode and isSubmit in step with the
 * two fields, and onViewClicked reads these cached values rather than the fields.
 */
package com.news.nanjing.ctu.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

public class ModifyPhoneActivity extends BaseActivity<NetBean> {

    /**
     * Trimmed copies of the two inputs, refreshed on every keystroke by changeText. They stay null
     * until the first edit, which TextUtils.isEmpty treats as empty.
     */
    private String mPhone, mCode;
    private boolean isSubmit;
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
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.et_new_phone)
    EditText mEtNewPhone;
    @Bind(R.id.et_code)
    EditText mEtCode;
    @Bind(R.id.tv_take_time)
    TimeTextView mTvTakeTime;
    @Bind(R.id.tv_submit)
    TextView mTvSubmit;
    private ModifyPresenter mPresenter;

    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("修改手机号");
        mTvPhone.setText(App.getInstance().getUserBean().getPhone());
        mEtNewPhone.addTextChangedListener(mTextWatcher);
        mEtCode.addTextChangedListener(mTextWatcher);
    }

    /**
     * One watcher serves both EditTexts, so editing either field re-reads both.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            changeText();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Enables submit only when both trimmed values are non-empty. For example, a typed number with
     * a code of only spaces trims the code to empty and leaves isSubmit false. setSelected flips
     * the button's selected state for the layout to style.
     */
    private void changeText() {
        mPhone = mEtNewPhone.getText().toString().trim();
        mCode = mEtCode.getText().toString().trim();
        if (!TextUtils.isEmpty(mPhone) && !TextUtils.isEmpty(mCode)) {
            isSubmit = true;
            mTvSubmit.setSelected(true);
        } else {
            isSubmit = false;
            mTvSubmit.setSelected(false);
        }
    }

    @Override
    public void bindDataToView(NetBean bean) {
        // The bean's content is not checked; any response delivered here leads to LoginActivity.
        jumpCloseActivity(null, LoginActivity.class);
    }

    @Override
    public BasePresenter getPresenter() {
        // mPresenter is assigned only here. The clicks that call getCode or updataPhone therefore
        // need getPresenter to have run first.
        return mPresenter = new ModifyPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_phone;

    }

    @OnClick({R.id.ly_back, R.id.tv_take_time, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.tv_take_time:
                // Checks the cached mPhone, not the field, so it depends on the watcher having
                // fired. The countdown starts before the request is sent.
                if (!TextUtils.isEmpty(mPhone)) {
                    mTvTakeTime.startTime();
                    mPresenter.getCode(mPhone, 4);
                } else {
                    ToastUtils.showMsg("请先输入新手机号");
                }
                break;
            case R.id.tv_submit:
                // isSubmit gates the request, so an empty phone or code is never sent. A click
                // while it is false is ignored with no message.
                if (isSubmit) {
                    mPresenter.updataPhone(mPhone,mCode);
                }
                break;
        }
    }
}
