/*
 * Shows the user's profile header and a menu of account entries, each opening another screen.
 * initView hides the back row once after binding. onResume refills the avatar, nickname and phone
 * from the user stored in Hawk each time the fragment comes back, and onViewClicked routes taps by
 * view id. Most entries first check for a login token on the user held by App and open the login
 * screen when it is empty, while the settings and help entries open directly.
 */
package com.news.nanjing.ctu.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.base.BaseFragment;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.data.UserData;
import com.news.nanjing.ctu.ui.activity.AccountSettingActivity;
import com.news.nanjing.ctu.ui.activity.ComplaintActivity;
import com.news.nanjing.ctu.ui.activity.HelpCenterActivity;
import com.news.nanjing.ctu.ui.activity.LoginActivity;
import com.news.nanjing.ctu.ui.activity.MyCollectActivity;
import com.news.nanjing.ctu.ui.activity.MyKnockActivity;
import com.news.nanjing.ctu.ui.activity.MyQuestionActivity;
import com.news.nanjing.ctu.ui.activity.SettingActivity;
import com.news.nanjing.ctu.ui.globle.AppConfig;
import com.news.nanjing.ctu.ui.view.CusImageView;
import com.news.nanjing.ctu.utils.ImageLoadUtils;
import com.orhanobut.hawk.Hawk;

public class MineFragment extends BaseFragment<NetBean> {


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
     * Last user read from Hawk in onResume. It may be null and is replaced on every resume.
     */
    private UserData mUserBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    protected void initView() {
        super.initView();

        // GONE rather than INVISIBLE, so the back row takes no space in the header.
        mLyBack.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Views are refilled on every resume from the user stored now, so a changed avatar or
        // nickname shows. It is null when nothing is stored under USER_INFO, and then the header
        // keeps its layout defaults.
        mUserBean=(UserData)Hawk.get(AppConfig.USER_INFO);
        if (mUserBean!=null){
            // The image is loaded with the application context, and user_defult_pic is passed as
            // the default image for the avatar view.
            ImageLoadUtils.loadImageCenterCrop(App.getInstance().getApplicationContext(),mIvUserPic, mUserBean.getAvatar(), R.mipmap.user_defult_pic);
            mTvUserName.setText(mUserBean.getNickName());
            mTvUserPhone.setText(mUserBean.getPhone());
        }


    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void bindDataToView(NetBean bean) {

    }


    /**
     * All eight bound ids share this handler, and the switch on getId picks the destination.
     */
    @OnClick({R.id.iv_user_pic, R.id.ly_edit, R.id.ly_knock_out, R.id.ly_questions, R.id.ly_collection, R.id.ly_help, R.id.ly_proposal, R.id.ly_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Settings opens without a login check, and so does help further down.
            case R.id.ly_setting:
                jumpActivity(null,SettingActivity.class);
                break;
            // The avatar and the edit row share one case, so both lead to account settings or to
            // login.
            case R.id.iv_user_pic:
            case R.id.ly_edit:
                // TextUtils.isEmpty is true for both a null and an empty token, so a user without
                // a token is sent to LoginActivity. The token is read from App's user, which is a
                // separate source from the Hawk copy shown in the header.
                if(!TextUtils.isEmpty(App.getInstance().getUserBean().getTokenId())){
                    jumpActivity(null,AccountSettingActivity.class);
                }else{
                    jumpActivity(null,LoginActivity.class);
                }
                break;
            case R.id.ly_knock_out:
                if(!TextUtils.isEmpty(App.getInstance().getUserBean().getTokenId())){
                    jumpActivity(null,MyKnockActivity.class);
                }else{
                    jumpActivity(null,LoginActivity.class);
                }
                break;
            case R.id.ly_questions:
                if(!TextUtils.isEmpty(App.getInstance().getUserBean().getTokenId())){
                    jumpActivity(null,MyQuestionActivity.class);
                }else{
                    jumpActivity(null,LoginActivity.class);
                }
                break;
            case R.id.ly_collection:
                if(!TextUtils.isEmpty(App.getInstance().getUserBean().getTokenId())){
                    jumpActivity(null,MyCollectActivity.class);
                }else{
                    jumpActivity(null,LoginActivity.class);
                }

                break;
            case R.id.ly_help:
                jumpActivity(null,HelpCenterActivity.class);
                break;
            case R.id.ly_proposal:
                if(!TextUtils.isEmpty(App.getInstance().getUserBean().getTokenId())){
                    jumpActivity(null, ComplaintActivity.class);
                }else{
                    jumpActivity(null,LoginActivity.class);
                }

                break;

        }
    }
}
