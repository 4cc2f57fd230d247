/*
 * Splash screen: two and a half seconds after initView it opens MainActivity and closes itself. It
 * loads no data, has no presenter and ignores bindDataToView.
 */
package com.news.nanjing.ctu.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.news.nanjing.ctu.MainActivity;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.base.BaseActivity;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.NetBean;

public class StartActivity extends BaseActivity<NetBean> {
    /**
     * Created on the activity's thread, so handleMessage runs there. Any message, whatever its
     * what value, leads to finishAct.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            finishAct();
        }
    };

    private void finishAct() {
        jumpActivity(null, MainActivity.class);
        finish();
    }

    @Override
    protected void initView() {
        super.initView();
        // Sends one message after a 2500 ms delay. The what value 1 is not read.
        mHandler.sendEmptyMessageDelayed(1, 2500);
    }

    @Override
    protected void onDestroy() {
        // Left before the splash ended: the main screen is not opened.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.actiivty_start;
    }

    @Override
    public void bindDataToView(NetBean bean) {

    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter, since this screen loads no data.
        return null;
    }
}
