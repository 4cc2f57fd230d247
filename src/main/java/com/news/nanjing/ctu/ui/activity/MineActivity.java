/*
 * Shows the signed-in user's avatar, nickname and phone, and routes taps to the account,
 * participation, questions, collection, help, complaint and settings screens. It has no presenter.
 * Its user data is read from Hawk storage each time the screen resumes, so changes saved elsewhere
 * appear on return. Clicks from the binder all go to onViewClicked, which picks the target screen
 * by view id.
 */
package com.news.nanjing.ctu.ui.activity;

import android.view.View;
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
import com.news.nanjing.ctu.data.UserData;
import com.news.nanjing.ctu.ui.globle.AppConfig;
import com.news.nanjing.ctu.ui.view.CusImageView;
import com.news.nanjing.ctu.utils.ImageLoadUtils;
import com.orhanobut.hawk.Hawk;

//我的
public class MineActivity extends BaseActivity<NetBean> {

    /**
     * The fields are package-private so MineActivity$$ViewBinder can assign them directly.
     */
    @Bind(R.id.iv_top_bg)
    ImageView mIvTopBg;
    @Bind(R.id.ly_back)
    LinearLayout mLyBack;
    @Bind(R.id.ly_edit)
    LinearLayout mLyEdit;
    @Bind(R.id.iv_user_pic_padding)
    TextView mIvUserPicPadding;
    @Bind(R.id.iv_user_pic)
    CusImageView mIvUserPic;
    @Bind(R.id.tv_user_name)
    TextView mTvUserName;
    @Bind(R.id.tv_user_phone)
    TextView mTvUserPhone;
    @Bind(R.id.ly_knock_out)
    LinearLayout mLyKnockOut;
    @Bind(R.id.ly_questions)
    LinearLayout mLyQuestions;
    @Bind(R.id.ly_collection)
    LinearLayout mLyCollection;
    @Bind(R.id.ly_help)
    LinearLayout mLyHelp;
    @Bind(R.id.ly_proposal)
    LinearLayout mLyProposal;
    @Bind(R.id.ly_setting)
    LinearLayout mLySetting;
    /**
     * Holds the last user read from Hawk; it is replaced on every onResume.
     */
    private UserData mUserBean;

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public void bindDataToView(NetBean info) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reading in onResume, not initView, refreshes the header after a return from
        // AccountSettingActivity.
        mUserBean = Hawk.get(AppConfig.USER_INFO);
        if (mUserBean != null) {
            ImageLoadUtils.loadImageCenterCrop(App.getInstance().getApplicationContext(), mIvUserPic, mUserBean.getAvatar(), R.mipmap.user_defult_pic);
            mTvUserName.setText(mUserBean.getNickName());
            mTvUserPhone.setText(mUserBean.getPhone());
        } else {
            // With no stored user, the loader gets -1 in place of an avatar along with the same
            // default picture. The name and phone are cleared so an earlier user's details do not
            // stay on screen.
            ImageLoadUtils.loadImageCenterCrop(App.getInstance().getApplicationContext(), mIvUserPic, -1, R.mipmap.user_defult_pic);
            mTvUserName.setText("");
            mTvUserPhone.setText("");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine;
    }

    /**
     * Returns null, so nothing calls bindDataToView here and the screen's data comes only from
     * Hawk.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }


    @OnClick({R.id.ly_back, R.id.ly_edit, R.id.iv_user_pic, R.id.ly_knock_out, R.id.ly_questions, R.id.ly_collection, R.id.ly_help, R.id.ly_proposal, R.id.ly_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            // Both the edit button and the avatar open AccountSettingActivity.
            case R.id.ly_edit:
                jumpActivity(null, AccountSettingActivity.class);
                break;
            case R.id.iv_user_pic:
                jumpActivity(null, AccountSettingActivity.class);
                break;
            case R.id.ly_knock_out:
                //我的参与
                jumpActivity(null, MyKnockActivity.class);
                break;
            case R.id.ly_questions:
                //我的提问
                jumpActivity(null, MyQuestionActivity.class);
                break;
            case R.id.ly_collection:
                //我的收藏
                jumpActivity(null, MyCollectActivity.class);
                break;
            case R.id.ly_help:
                //帮助中心
                jumpActivity(null, HelpCenterActivity.class);
                break;
            case R.id.ly_proposal:
                //意见和投诉
                jumpActivity(null, ComplaintActivity.class);
                break;
            case R.id.ly_setting:
                //设置
                jumpActivity(null, SettingActivity.class);
                break;
        }
    }

}
