/*
 * Runs the app's main screen: a bottom bar of five tabs, each backed by a fragment inside
 * main_frame. A tab's fragment is added the first time it is picked, and after that a single
 * transaction shows it and hides the other four. selectText keeps the title, the title bar and the
 * selected tab label in step with the chosen tab. The presenter's version result arrives in
 * bindDataToView; if the installed version name differs, an update popup is shown after a delay.
 * Confirming in the popup asks for storage permission, and once it is granted UpdateService starts
 * with the download URL stored from that result.
 */
package com.news.nanjing.ctu;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.news.nanjing.ctu.base.BaseActivity;
import com.news.nanjing.ctu.base.BaseFragment;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.VersionBean;
import com.news.nanjing.ctu.data.VersionData;
import com.news.nanjing.ctu.ui.activity.SearchActivity;
import com.news.nanjing.ctu.ui.fragment.MineFragment;
import com.news.nanjing.ctu.ui.fragment.NewsAndLiveFragment;
import com.news.nanjing.ctu.ui.fragment.PoliticsFragment;
import com.news.nanjing.ctu.ui.fragment.ServiceFragment;
import com.news.nanjing.ctu.ui.fragment.TravelFragment;
import com.news.nanjing.ctu.ui.presenter.MainPresenter;
import com.news.nanjing.ctu.utils.PopWindowUtils;
import com.news.nanjing.ctu.utils.UpdateService;
import com.youth.banner.WeakHandler;
import com.yz.utils.VersionUtil;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<VersionBean> {

    /**
     * The generated ViewBinder writes these fields directly, so they must not be private.
     */
    @Bind(R.id.main_frame)
    FrameLayout mMainFrame;
    @Bind(R.id.tv_news)
    TextView mTvNews;
    @Bind(R.id.ly_news)
    LinearLayout mLyNews;
    @Bind(R.id.tv_politics)
    TextView mTvPolitics;
    @Bind(R.id.ly_politics)
    LinearLayout mLyPolitics;
    @Bind(R.id.tv_service)
    TextView mTvService;
    @Bind(R.id.ly_service)
    LinearLayout mLyService;
    @Bind(R.id.tv_travel)
    TextView mTvTravel;
    @Bind(R.id.ly_travel)
    LinearLayout mLyTravel;
    @Bind(R.id.tv_user)
    TextView mTvUser;
    @Bind(R.id.ly_user)
    LinearLayout mLyUser;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tab_title)
    LinearLayout tabTitle;

    /**
     * Each fragment field stays null until its tab is first opened, unless initView picks it up
     * from restored state. The hide and show helpers skip null fragments.
     */
    private FragmentManager mManager;
    private NewsAndLiveFragment mNewsAndLiveFragment;
    private PoliticsFragment mPoliticsFragment;
    private ServiceFragment mServiceFragment;
    private TravelFragment mTravelFragment;
    private MineFragment mMineFragment;
    private MainPresenter mPresenter;
    /**
     * The order here is the tab index used by selectText and onViewClicked: 0 news, 1 politics, 2
     * service, 3 travel, 4 user.
     */
    private List<TextView> mTextViews;
    /**
     * Read from R.array.tab_title and indexed by tab index 0 to 4, so the array needs at least
     * five entries.
     */
    private String[] mStrTitle;
    private VersionData mVersionData;
    private PopWindowUtils mPopWindowUtils;

    @Override
    protected void initView() {
        super.initView();
        // Has to be set before clickTabNews below, because every tab switch begins a transaction
        // on it.
        mManager = getSupportFragmentManager();
        // Recreated from saved state, the tabs' fragments are back in main_frame: take them up.
        for (Fragment fragment : mManager.getFragments()) {
            if (fragment instanceof NewsAndLiveFragment) mNewsAndLiveFragment = (NewsAndLiveFragment) fragment;
            if (fragment instanceof PoliticsFragment) mPoliticsFragment = (PoliticsFragment) fragment;
            if (fragment instanceof ServiceFragment) mServiceFragment = (ServiceFragment) fragment;
            if (fragment instanceof TravelFragment) mTravelFragment = (TravelFragment) fragment;
            if (fragment instanceof MineFragment) mMineFragment = (MineFragment) fragment;
        }
        showSuccessView();
        mTextViews = new ArrayList<>();
        mTextViews.add(mTvNews);
        mTextViews.add(mTvPolitics);
        mTextViews.add(mTvService);
        mTextViews.add(mTvTravel);
        mTextViews.add(mTvUser);

        mStrTitle = getResources().getStringArray(R.array.tab_title);
        // Opens the news tab at startup. If a restored news fragment was found above, it is shown
        // rather than added a second time.
        clickTabNews();
        selectText(0);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // Every call creates a new MainPresenter and also stores it in mPresenter as a side
        // effect.
        return mPresenter = new MainPresenter(this);
    }

    /** 切换到 新闻  第一次添加  后面只是 显示 和隐藏 */
    private void clickTabNews() {
        // All tab switchers follow the same pattern: one transaction adds or shows the chosen
        // fragment and hides the rest. commitAllowingStateLoss avoids the exception a commit would
        // throw after state is saved, at the risk of losing this switch.
        FragmentTransaction transaction = mManager.beginTransaction();
        if (null == mNewsAndLiveFragment) {
            mNewsAndLiveFragment = new NewsAndLiveFragment();
            transaction.add(R.id.main_frame, mNewsAndLiveFragment);
        } else {
            showFragment(transaction, mNewsAndLiveFragment);
        }
        // The four fragments can be passed in any order, and ones never created are null and
        // skipped.
        hideOtherFragment(transaction, mPoliticsFragment, mServiceFragment, mTravelFragment, mMineFragment);
        transaction.commitAllowingStateLoss();
    }

    /** 切换政务*/
    private void clickTabPolitics() {
        FragmentTransaction transaction = mManager.beginTransaction();
        if (null == mPoliticsFragment) {
            mPoliticsFragment = new PoliticsFragment();
            transaction.add(R.id.main_frame, mPoliticsFragment);
        } else {
            showFragment(transaction, mPoliticsFragment);
        }
        hideOtherFragment(transaction, mNewsAndLiveFragment, mServiceFragment, mTravelFragment, mMineFragment);
        transaction.commitAllowingStateLoss();
    }

    /** 切换 服务*/
    private void clickTabService() {
        FragmentTransaction transaction = mManager.beginTransaction();
        if (null == mServiceFragment) {
            mServiceFragment = new ServiceFragment();
            transaction.add(R.id.main_frame, mServiceFragment);
        } else {
            showFragment(transaction, mServiceFragment);
        }
        hideOtherFragment(transaction, mPoliticsFragment, mNewsAndLiveFragment, mTravelFragment, mMineFragment);
        transaction.commitAllowingStateLoss();
    }

    /** 切换 出行 */
    private void clickTabTravel() {
        FragmentTransaction transaction = mManager.beginTransaction();
        if (null == mTravelFragment) {
            mTravelFragment = new TravelFragment();
            transaction.add(R.id.main_frame, mTravelFragment);
        } else {
            showFragment(transaction, mTravelFragment);
        }
        hideOtherFragment(transaction, mNewsAndLiveFragment, mPoliticsFragment, mServiceFragment, mMineFragment);
        transaction.commitAllowingStateLoss();
    }

    /** 切换 我的*/
    private void clickUser() {
        FragmentTransaction transaction = mManager.beginTransaction();
        if (null == mMineFragment) {
            mMineFragment = new MineFragment();
            transaction.add(R.id.main_frame, mMineFragment);
        } else {
            showFragment(transaction, mMineFragment);
        }
        hideOtherFragment(transaction, mNewsAndLiveFragment, mPoliticsFragment, mServiceFragment, mTravelFragment);
        transaction.commitAllowingStateLoss();
    }

    /** 隐藏其他的 fragment */
    private void hideOtherFragment(FragmentTransaction transaction, BaseFragment fragment1, BaseFragment fragment2, BaseFragment fragment3, BaseFragment fragment4) {
        hideFragment(transaction, fragment1);
        hideFragment(transaction, fragment2);
        hideFragment(transaction, fragment3);
        hideFragment(transaction, fragment4);
    }

    /** 从  transaction 中 隐藏这个 fragment*/
    protected void hideFragment(FragmentTransaction transaction, Fragment fragment) {
        // A fragment that was created but never added is not in the manager, so hiding it is
        // skipped.
        if (fragment != null && fragment.isAdded()) {
            transaction.hide(fragment);
        }
    }

    /** @Param transaction  fragment管理器 的 事物
     * @Param fragment 需要显示的 fragment*/
    protected void showFragment(FragmentTransaction transaction, Fragment fragment) {
        // If a fragment exists but is not added, for example after its add was lost by
        // commitAllowingStateLoss, it is added here instead of shown.
        if (fragment == null) {
            return;
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.main_frame, fragment);
        }
    }

    /**
     * Example: selectText(2) sets the title to mStrTitle[2], shows tabTitle, and marks only
     * mTvService as selected. Indexes 0 and 4 hide tabTitle.
     */
    private void selectText(int currentView) {
        mTvTitle.setText(mStrTitle[currentView]);
        if (4 == currentView || 0 == currentView) {
            tabTitle.setVisibility(View.GONE);
        } else {
            tabTitle.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < mTextViews.size(); i++) {
            if (i == currentView) {
                mTextViews.get(i).setSelected(true);
            } else {
                mTextViews.get(i).setSelected(false);
            }
        }
    }

    /** 切换 fragment */
    @OnClick({R.id.ly_news, R.id.ly_politics, R.id.ly_service, R.id.ly_travel, R.id.ly_user, R.id.ly_search})
    public void onViewClicked(View view) {
        // Each tab id maps to its switch method and to the matching index in selectText. Search
        // opens another screen and leaves the current tab and title as they are.
        switch (view.getId()) {
            case R.id.ly_news:
                clickTabNews();
                selectText(0);
                break;
            case R.id.ly_politics:
                clickTabPolitics();
                selectText(1);
                break;
            case R.id.ly_service:
                clickTabService();
                selectText(2);
                break;
            case R.id.ly_travel:
                clickTabTravel();
                selectText(3);
                break;
            case R.id.ly_user:
                clickUser();
                selectText(4);
                break;
            case R.id.ly_search:
                jumpActivity(null,SearchActivity.class);
                break;
        }
    }

    @Override
    public void bindDataToView(VersionBean data) {
        // Any difference in version name counts, not only a newer one. A nonzero code or null data
        // shows nothing.
        if (data.getCode() == 0) {
            if (data.getData() != null) {
                if (!VersionUtil.getVersionName(App.getInstance()).equals(data.getData().getAppLatestVersion())) {
                    mVersionData = data.getData();
                    // The one-second delay gives the screen time to lay out, since the popup is
                    // anchored to mTvNews.
                    mHandler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    }


    /** 延时显示 升级的 弹出框*/
    WeakHandler mHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            showUpdate();
            // Clears the messages still queued, so repeated version results only produce one popup
            // per delivered message.
            mHandler.removeCallbacksAndMessages(null);
            return false;
        }
    });

    /** 显示 升级的 弹出框*/
    private void showUpdate() {
        // The popup is built only once, on first use. Later calls just show it again under mTvNews
        // with the same button listener.
        if (mPopWindowUtils == null) {
            mPopWindowUtils = PopWindowUtils.getInstance();
            mPopWindowUtils.general(false, this, new PopWindowUtils.onViewListener() {
                @Override
                public void getView(PopupWindow popupWindow, View view, View relyView) {
                    TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
                    TextView sure = (TextView) view.findViewById(R.id.tv_sure);
                    cancel.setOnClickListener(mOnClickListener);
                    sure.setOnClickListener(mOnClickListener);
                }

            }, mTvNews, R.layout.pop_update, false);

        }
        mPopWindowUtils.showAsDownViewPop(mTvNews);

    }

    /**
     * The confirm button asks for storage permission, and the download starts from the permission
     * callback. Cancel closes the popup.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Views are told apart by id because one listener serves both popup buttons.
            switch (view.getId()) {
                case R.id.tv_sure:
                    verifyStoragePermissions(MainActivity.this);
                    break;
                case R.id.tv_cancel:
                    mPopWindowUtils.hidePop();
                    break;
            }
        }
    };

    @Override
    protected void permissionsCallBack() {
        // The popup is closed before the download starts. The null check covers the case where no
        // popup was ever built.
        if (mPopWindowUtils != null) {
            mPopWindowUtils.hidePop();
        }
        Intent intent = new Intent(this, UpdateService.class);
        // Reads mVersionData, which bindDataToView sets before it posts the message that shows the
        // popup.
        intent.putExtra("updateurl", mVersionData.getUrl());
        startService(intent);
    }

    /** 权限申请 回调*/
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. If permission is denied, or the results are empty
        // because the request was cancelled, nothing happens and the popup stays open.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            permissionsCallBack();
        }
    }

    @Override
    protected void onDestroy() {
        // Pending messages are dropped and the handler is nulled, so a delayed update popup cannot
        // fire after the activity is gone.
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public int getLayoutId() {
        // The layout that BaseActivity inflates must hold every id the ViewBinder looks up, since
        // each lookup is required.
        return R.layout.activity_main;
    }


}
