/*
 * Shows a home screen of category tabs over a swipeable pager, with an image banner above them.
 * The base class obtains a NewsPresenter through getPresenter and hands its result to
 * bindDataToView. Only a zero result code leads to showPage, which builds one page fragment per
 * category. showPage also labels and reveals up to six fixed tab rows, selects the first tab and
 * starts the banner. Tapping a row calls showView, which moves the pager and highlights that row.
 * showView depends on lists that only showPage fills, so it needs the data to have arrived first.
 */
package com.news.nanjing.ctu.ui.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.base.BaseFragment;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.NewMenusBean;
import com.news.nanjing.ctu.data.CategorysData;
import com.news.nanjing.ctu.ui.activity.PutKnockActivity;
import com.news.nanjing.ctu.ui.adapter.FragmentsListPageAdapter;
import com.news.nanjing.ctu.ui.presenter.NewsPresenter;
import com.news.nanjing.ctu.ui.view.CusViewPage;
import com.news.nanjing.ctu.utils.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页
 */

public class MainFragment extends BaseFragment<NewMenusBean> {

    /**
     * The pager holds one page per category, and its page index matches the tab index used by
     * showView.
     */
    @Bind(R.id.vp_content)
    CusViewPage mVpContent;
    /**
     * Each tab is made of a label, a tip indicator and a clickable row. Their positions in the
     * lists built by showPage give the tab index, from 0 for recommend to 5 for power.
     */
    @Bind(R.id.tv_recommend)
    TextView mTvRecommend;
    @Bind(R.id.tv_recommend_tip)
    TextView mTvRecommendTip;
    @Bind(R.id.rl_recommend)
    RelativeLayout mRlRecommend;
    @Bind(R.id.tv_special)
    TextView mTvSpecial;
    @Bind(R.id.tv_special_tip)
    TextView mTvSpecialTip;
    @Bind(R.id.rl_special)
    RelativeLayout mRlSpecial;
    @Bind(R.id.tv_livelihood)
    TextView mTvLivelihood;
    @Bind(R.id.tv_livelihood_tip)
    TextView mTvLivelihoodTip;
    @Bind(R.id.rl_livelihood)
    RelativeLayout mRlLivelihood;
    @Bind(R.id.tv_travel)
    TextView mTvTravel;
    @Bind(R.id.tv_travel_tip)
    TextView mTvTravelTip;
    @Bind(R.id.rl_travel)
    RelativeLayout mRlTravel;
    @Bind(R.id.tv_town)
    TextView mTvTown;
    @Bind(R.id.tv_town_tip)
    TextView mTvTownTip;
    @Bind(R.id.rl_town)
    RelativeLayout mRlTown;
    @Bind(R.id.tv_power)
    TextView mTvPower;
    @Bind(R.id.tv_power_tip)
    TextView mTvPowerTip;
    @Bind(R.id.rl_power)
    RelativeLayout mRlPower;
    /**
     * The adapter takes mList as page titles and mFragmentList as pages, and both are filled in
     * the same loop iteration per category.
     */
    private FragmentsListPageAdapter mTabPageAdapter;
    private NewsPresenter mPresenter;
    private List<CategorysData> mCategorysDatas;
    /**
     * mTextList, mTextTipList and mRelativeLayoutList are parallel lists: the same index refers to
     * one tab's label, tip and row.
     */
    private List<TextView> mTextList;
    private List<Fragment> mFragmentList;
    private List<String> mList;
    private List<TextView> mTextTipList;
    @Bind(R.id.banner)
    Banner mBanner;

    private List<RelativeLayout> mRelativeLayoutList;
    @Bind(R.id.tv_knock)
    TextView mTvKnock;

    /**
     * Any nonzero code is ignored, so the screen keeps its layout defaults and the lists used by
     * showView stay unset.
     */
    @Override
    public void bindDataToView(NewMenusBean newMenusBean) {
        if (newMenusBean.getCode() == 0) {
            showPage(newMenusBean.getData().getCategorys());


        }
    }

    /**
     * Every list is recreated on each call, so repeated data replaces earlier titles and pages
     * instead of appending to them.
     */
    private void showPage(List<CategorysData> categorys) {
        mList = new ArrayList<>();
        mFragmentList = new ArrayList<>();
        mCategorysDatas = new ArrayList<>();
        mCategorysDatas.addAll(categorys);
        mTextTipList = new ArrayList<>();
        mTextList = new ArrayList<>();
        mRelativeLayoutList = new ArrayList<>();
        // The add order fixes each tab's index and must match the positions that onViewClicked
        // passes to showView.
        mTextList.add(mTvRecommend);
        mTextList.add(mTvSpecial);
        mTextList.add(mTvLivelihood);
        mTextList.add(mTvTravel);
        mTextList.add(mTvTown);
        mTextList.add(mTvPower);
        mRelativeLayoutList.add(mRlRecommend);
        mRelativeLayoutList.add(mRlSpecial);
        mRelativeLayoutList.add(mRlLivelihood);
        mRelativeLayoutList.add(mRlTravel);
        mRelativeLayoutList.add(mRlTown);
        mRelativeLayoutList.add(mRlPower);
        mTextTipList.add(mTvRecommendTip);
        mTextTipList.add(mTvSpecialTip);
        mTextTipList.add(mTvLivelihoodTip);
        mTextTipList.add(mTvTravelTip);
        mTextTipList.add(mTvTownTip);
        mTextTipList.add(mTvPowerTip);
        if (mCategorysDatas.size() > 0) {
            // Example: with 8 categories, 8 pages and titles are built, but only tabs 0 to 5 get
            // names and become visible. With 4 categories, rows 4 and 5 keep whatever visibility
            // the layout gave them.
            for (int i = 0;i<mCategorysDatas.size();i++){
                mList.add(mCategorysDatas.get(i).getName());
                mFragmentList.add(RecommnedFragment.getIntance(mCategorysDatas.get(i).getArticleCategory()));
                // There are only six tab rows, so this bound stops extra categories from indexing
                // past the view lists.
                if (i<mTextList.size()){
                    mTextList.get(i).setText(mCategorysDatas.get(i).getName());
                    mRelativeLayoutList.get(i).setVisibility(View.VISIBLE);
                }
            }

        }
        // Child fragment manager is used because the pages are nested inside this fragment.
        mTabPageAdapter = new FragmentsListPageAdapter(getChildFragmentManager(), mList, mFragmentList);
        mVpContent.setAdapter(mTabPageAdapter);
        // Tab 0 is marked selected to match the pager's starting page, without going through
        // showView.
        mTvRecommend.setSelected(true);
        mTvRecommendTip.setVisibility(View.VISIBLE);
        setBanner();

        showTextView();
    }

    @Override
    protected void initView() {
        super.initView();


    }

    /**
     * Fills the banner with a fixed list of three remote image addresses.
     */
    private void setBanner() {
        List<String> imageList = new ArrayList<>();
        imageList.add("http://a.hiphotos.baidu.com/image/h%3D300/sign=b38f3fc35b0fd9f9bf175369152cd42b/9a504fc2d5628535bdaac29e9aef76c6a6ef63c2.jpg");

        imageList.add("http://b.hiphotos.baidu.com/image/h%3D300/sign=05b297ad39fa828bce239be3cd1e41cd/0eb30f2442a7d9337119f7dba74bd11372f001e0.jpg");

        imageList.add("http://g.hiphotos.baidu.com/image/h%3D300/sign=b5e4c905865494ee982209191df4e0e1/c2cec3fdfc03924590b2a9b58d94a4c27d1e2500.jpg");
        // The images and the Glide loader are set before start(), which lays out the banner from
        // them.
        mBanner.setImages(imageList).setImageLoader(new GlideImageLoader()).start();
        mBanner.isAutoPlay(true);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
    }

    @Override
    public BasePresenter getPresenter() {
        // The created presenter is both kept in the field and returned, so each call replaces the
        // stored instance.
        return mPresenter = new NewsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    /**
     * Row ids map to tab indexes 0 to 5. The knock text opens a separate screen and passes no
     * extra data.
     */
    @OnClick({R.id.rl_recommend, R.id.rl_special, R.id.rl_livelihood, R.id.rl_travel, R.id.rl_town, R.id.rl_power, R.id.tv_knock})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_recommend:
                showView(0);

                break;
            case R.id.rl_special:
                showView(1);
                break;
            case R.id.rl_livelihood:
                showView(2);
                break;
            case R.id.rl_travel:
                showView(3);
                break;
            case R.id.rl_town:
                showView(4);
                break;
            case R.id.rl_power:
                showView(5);
                break;
            case R.id.tv_knock:
                jumpActivity(null,PutKnockActivity.class);
                break;
        }
    }

    /**
     * Example: showView(2) moves the pager to page 2, selects label 2 and shows tip 2. It clears
     * the selection and hides the tip, without removing its space, on tabs 0, 1, 3, 4 and 5.
     */
    public void showView(int position) {
        mVpContent.setCurrentItem(position);
        for (int i = 0; i < mTextList.size(); i++) {
            if (i == position) {
                mTextList.get(i).setSelected(true);
                mTextTipList.get(i).setVisibility(View.VISIBLE);

            } else {
                mTextList.get(i).setSelected(false);
                mTextTipList.get(i).setVisibility(View.INVISIBLE);
            }
        }

    }

    private void showTextView() {


    }
}
