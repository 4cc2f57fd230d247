/*
 * Shows one special topic: a cover image, the topic name and a list of news items. getPresenter
 * builds the presenter from the "specialCode" intent extra. Its result reaches bindDataToView,
 * which replaces the list contents, refreshes the adapter and sets the cover and name. The back
 * and search views either close the screen or open SearchActivity.
 */
package com.news.nanjing.ctu.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.base.BaseActivity;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.SecondarySpecialBean;
import com.news.nanjing.ctu.data.NewListData;
import com.news.nanjing.ctu.ui.adapter.RecommendAdapter;
import com.news.nanjing.ctu.ui.presenter.SpecialPresenter;
import com.news.nanjing.ctu.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class SpecialActivity extends BaseActivity<SecondarySpecialBean>
{


    @Bind(R.id.iv_cover)
    ImageView ivCover;
    @Bind(R.id.rv_center)
    RecyclerView rvCenter;
    @Bind(R.id.tv_special_lv_name)
    TextView mtvSpecialLvName;

    /**
     * The adapter is handed this same list instance, so changing it in place and calling
     * notifyDataSetChanged updates the view. Replacing the list with a new one would leave the
     * adapter on the old list.
     */
    private List<NewListData> mList;
    private RecommendAdapter mAdapter;
    private SpecialPresenter mPresenter;
    private int specialCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_special1;
    }


    @Override
    protected void initView() {
        super.initView();
        mList = new ArrayList<>();
        mAdapter = new RecommendAdapter(this,mList,null);
        rvCenter.setLayoutManager(new LinearLayoutManager(this));
        rvCenter.setAdapter(mAdapter);

    }

    @Override
    public void bindDataToView(SecondarySpecialBean bean) {
        // Clears and then refills, so each result replaces the shown items rather than adding to
        // them. getData() is used without a null check.
        mList.clear();
        mList.addAll(bean.getData().getNews());
        mAdapter.notifyDataSetChanged();
        setCover(bean.getData().getSpecialInfo());
    }

    private void setCover(SecondarySpecialBean.DataBean.SpecialInfoBean bean) {
        // The image load uses the application context rather than the activity, and passes a
        // default picture resource along with the photo.
        ImageLoadUtils.loadImageCenterCrop(App.getInstance().getApplicationContext(), ivCover,bean.getPhoto(), R.mipmap.defult_pic);
        mtvSpecialLvName.setText(bean.getSpecialName());
    }

    @Override
    public BasePresenter getPresenter() {
        // The topic code is read here, while the presenter is built. A missing extra gives 0.
        specialCode = getIntent().getIntExtra("specialCode",0);
        mPresenter = new SpecialPresenter(this,specialCode);
        return mPresenter;
    }

    @OnClick({R.id.iv_search, R.id.ly_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_search:
                //搜索页
                jumpActivity(null,SearchActivity.class);
                break;
            case R.id.ly_back:
                finish();
                break;
        }

    }
}
