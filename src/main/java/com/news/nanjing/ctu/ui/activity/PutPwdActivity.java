/*
 * Shows the phone-number change layout as a static screen, with no presenter, no bound views and
 * no data handling.
 */
package com.news.nanjing.ctu.ui.activity;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.base.BaseActivity;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.NetBean;

/**
 * 修改手机号
 */

public class PutPwdActivity extends BaseActivity<NetBean> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_phone;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void bindDataToView(NetBean bean) {

    }

}
