/*
 * Settings screen: it shows the cache size and the current font scale, and each row leads to one
 * action: change font size through a bottom-sheet slider, clear caches, log out, open info pages,
 * or check for a new version. The version check runs in steps. The update row calls the presenter,
 * and the VersionBean result comes back through bindDataToView. A differing version stores
 * mVersionData and shows a popup, whose confirm button requests storage permission. A granted
 * result reaches permissionsCallBack, which starts UpdateService with the stored URL. So
 * mVersionData must be set before permissionsCallBack runs.
 */
package com.news.nanjing.ctu.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.MainActivity;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.base.BaseActivity;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.VersionBean;
import com.news.nanjing.ctu.data.VersionData;
import com.news.nanjing.ctu.ui.globle.AppConfig;
import com.news.nanjing.ctu.ui.presenter.SettingPresenter;
import com.news.nanjing.ctu.utils.MyDataCleanManager;
import com.news.nanjing.ctu.utils.PopWindowUtils;
import com.news.nanjing.ctu.utils.ToastUtils;
import com.news.nanjing.ctu.utils.UpdateService;
import com.orhanobut.hawk.Hawk;
import com.yz.utils.VersionUtil;

public class SettingActivity extends BaseActivity<VersionBean> {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.ly_back)
    LinearLayout mLyBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ly_title)
    LinearLayout mLyTitle;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.iv_point1)
    ImageView mIvPoint1;
    @Bind(R.id.rl_language)
    RelativeLayout mRlLanguage;
    @Bind(R.id.tv_text_size)
    TextView mTvTextSize;
    @Bind(R.id.iv_point2)
    ImageView mIvPoint2;
    @Bind(R.id.rl_text_size)
    RelativeLayout mRlTextSize;
    @Bind(R.id.tv_clear)
    TextView mTvClear;
    @Bind(R.id.iv_point3)
    ImageView mIvPoint3;
    @Bind(R.id.rl_clear)
    RelativeLayout mRlClear;
    @Bind(R.id.tv_update)
    TextView mTvUpdate;
    @Bind(R.id.iv_point4)
    ImageView mIvPoint4;
    @Bind(R.id.rl_update)
    RelativeLayout mRlUpdate;
    @Bind(R.id.tv_about_us)
    TextView mTvAboutUs;
    @Bind(R.id.iv_point5)
    ImageView mIvPoint5;
    @Bind(R.id.rl_about_us)
    RelativeLayout mRlAboutUs;
    @Bind(R.id.tv_login_out)
    TextView mTvLoginOut;
    /**
     * Created on the first update prompt only. Until then it is null, which is why
     * permissionsCallBack checks it.
     */
    private PopWindowUtils mPopWindowUtils;
    private BottomSheetDialog mDialog;
    private String dataSize;
    /**
     * seekBarm and mTvClose stay null until showDialog first builds the bottom sheet.
     */
    private SeekBar seekBarm;
    private TextView mTvClose;
    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("设置");
        // Any exception from the size lookup is only logged, and mTvClear keeps its layout text.
        try {
            dataSize = MyDataCleanManager.getTotalCacheSize(this.getApplicationContext());
            mTvClear.setText(dataSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.v("sss","ssssssssss====>"+ App.getInstance().fontScale);
        //字体大小设置
        if (App.getInstance().fontScale==0.85f) {

            // Exact float comparisons match only the three scales showDialog writes (0.85, 1.0,
            // 1.3). Any other value, such as 1.15, hits no branch and the label keeps its layout
            // text.
            mTvTextSize.setText("小");
        } else if (App.getInstance().fontScale==1.0f) {
            mTvTextSize.setText("中");
        } else if (App.getInstance().fontScale==1.3f) {
            mTvTextSize.setText("大");
        }
    }
    /**
     * Assigned in getPresenter. The update row in onViewClicked calls it.
     */
    SettingPresenter mSettingPresenter;
    private VersionData mVersionData;
    @Override
    public void bindDataToView(VersionBean bean) {
        // A non-zero code or null data shows nothing at all, not even a toast.
        if (bean.getCode()==0&&bean.getData()!=null){
            // The names are compared as text, so any mismatch counts as an update. For example
            // "1.2" against "1.10" prompts, and so would a server version older than the installed
            // one.
            if (!VersionUtil.getVersionName(App.getInstance()).equals(bean.getData().getAppLatestVersion()))
            {
                // Kept in a field because the download URL is read later, in permissionsCallBack,
                // after the permission round trip.
                mVersionData = bean.getData();
                showUpdate();
            }else {
                ToastUtils.showMsg("已经是最新版本");
            }
        }
    }
    /**
     * Builds the popup once, with both buttons wired to mOnClickListener. Later calls reuse it and
     * only show it again under mTvUpdate.
     */
    private void showUpdate() {
        if(mPopWindowUtils==null){
            mPopWindowUtils = PopWindowUtils.getInstance();
            mPopWindowUtils.general(false, SettingActivity.this, new PopWindowUtils.onViewListener() {
                @Override
                public void getView(PopupWindow popupWindow, View view, final View parent) {
                    TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
                    TextView sure = (TextView) view.findViewById(R.id.tv_sure);
                    cancel.setOnClickListener(mOnClickListener);
                    sure.setOnClickListener(mOnClickListener);
                }}, mTvUpdate, R.layout.pop_update, false);
        }
        mPopWindowUtils.showAsDownViewPop(mTvUpdate);
    }

    @Override
    protected void permissionsCallBack() {
            if (mPopWindowUtils != null) {
                mPopWindowUtils.hidePop();
            }
            // The download URL travels to UpdateService under the extra key "updateurl".
            Intent mIntent = new Intent(SettingActivity.this, UpdateService.class);
            mIntent.putExtra("updateurl", mVersionData.getUrl());
            startService(mIntent);
    }

    /**
     * Both popup buttons share this one listener and are told apart by id.
     */
    View.OnClickListener mOnClickListener= new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            // The confirm button asks for storage permission; cancel closes the popup.
            if (v.getId()==R.id.tv_sure){
                verifyStoragePermissions(SettingActivity.this) ;
            }else if (v.getId()==R.id.tv_cancel){
                mPopWindowUtils.hidePop();
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // requestCode is not checked and only the first result counts. For example, {GRANTED,
        // DENIED} still starts the download, and any granted request from this activity leads
        // there.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // results are empty when the request was cancelled
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            permissionsCallBack();
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // Each call builds a new presenter and keeps it in the field that the update row uses.
        mSettingPresenter = new SettingPresenter(SettingActivity.this);
        return mSettingPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }


    /**
     * The ids listed here match the views the binder attaches listeners to. Their order does not
     * matter, because the switch picks the action by id.
     */
    @OnClick({R.id.ly_back, R.id.rl_about_us, R.id.tv_login_out,R.id.rl_privacy,R.id.rl_update,R.id.rl_agreement,R.id.rl_text_size,R.id.rl_clear,R.id.rl_language})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.rl_about_us:
                jumpActivity(null,AboutUsActivity.class);
                break;
            case R.id.tv_login_out:
                // The stored user entry is set to null before App.setUserBean runs, and only then
                // does jumpCloseActivity open MainActivity.
                Hawk.put(AppConfig.USER_INFO,null);
                App.getInstance().setUserBean();
                ToastUtils.showMsg("退出登录成功");
                jumpCloseActivity(null, MainActivity.class);
                break;
            case R.id.rl_privacy:
                //隐私协议
                jumpActivity(null, UserAgreementActivity.class);
                break;
            case R.id.rl_agreement:
                jumpActivity(null, PrivacyActiivty.class);
                break;
            case R.id.rl_update:
                mSettingPresenter.getNewVersion();
                break;
            case R.id.rl_text_size:
                showDialog();
                break;
            case R.id.rl_clear:
                // The label is set to "0B" directly rather than measured again. Hawk.deleteAll
                // also wipes every Hawk entry, including the USER_INFO login data.
                MyDataCleanManager.clearAllCache(SettingActivity.this);
                mTvClear.setText("0B");
                Hawk.deleteAll();
                break;
        }
    }

    /**
     * Builds the bottom sheet on the first call only. Every call then moves the slider to the
     * current scale and toggles whether the sheet is shown.
     */
    public void showDialog() {
        if (mDialog == null) {
            mDialog = new BottomSheetDialog(this);
            View view = View.inflate(this, R.layout.dialog_control_textsize, null);
            mDialog.setContentView(view);
            seekBarm = (SeekBar) view.findViewById(R.id.seekbar);
            mTvClose = (TextView) view.findViewById(R.id.tv_close);
            // A range of 0 to 100, split into three bands for small, medium and large.
            seekBarm.setMax(100);
            seekBarm.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                // Runs when the finger lifts. 0–33 means small (0.85) and the slider stays where
                // it is. 34–64 snaps to 50 and medium (1.0). 65–100 snaps to 100 and large (1.3).
                // For example, releasing at 40 gives progress 50 and scale 1.0.
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (seekBarm.getProgress() <= 33) {
                        App.getInstance().fontScale = 0.85f;
                        mTvTextSize.setText("小");
                    } else {
                            if (33 < seekBarm.getProgress() && seekBarm.getProgress() <= 64) {
                                seekBarm.setProgress(50);
                                mTvTextSize.setText("中");
                                App.getInstance().fontScale = 1.0f;
                            } else {
                                seekBarm.setProgress(100);
                                mTvTextSize.setText( "大");
                                App.getInstance().fontScale = 1.3f;
                            }
                        }
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    // The scale is applied app-wide and then the screen is recreated. initView
                    // then runs again and relabels mTvTextSize from fontScale.
                    App.getInstance().setAppFontSize(App.getInstance().fontScale);
                    SettingActivity.this.recreate();
                }
            });

            mTvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });

        }
        // Resets the slider on every open so it shows the current scale. Any scale other than 0.85
        // or 1.0 puts it at 100.
        if (seekBarm!=null) {
            if (App.getInstance().fontScale == 0.85f) {
                seekBarm.setProgress(0);
            } else if (App.getInstance().fontScale == 1.0f) {
                seekBarm.setProgress(50);
            } else {
                seekBarm.setProgress(100);
            }
        }
        // Calling showDialog while the sheet is visible closes it instead of showing it.
        if (mDialog.isShowing())
            mDialog.dismiss();
        else
            mDialog.show();
    }
}
