/*
 * Shows the channel names from the serach_text string array as tags in a flow layout. The layout
 * is inflated lazily from a view stub when the activity is set up, and only if the array has
 * entries. Tag taps reach onTagClick, and the back text closes the screen. There is no presenter.
 */
package com.news.nanjing.ctu.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.base.BaseActivity;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.ui.adapter.HistoryAdapter;
import com.news.nanjing.ctu.ui.widget.FlowLayout;
import com.news.nanjing.ctu.ui.widget.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChannelActivity extends BaseActivity<NetBean> implements TagFlowLayout.OnTagClickListener {

    @Bind(R.id.tv_black)
    TextView mTvBlack;
    @Bind(R.id.stub_channel)
    ViewStub mStubChannel;
    private TagFlowLayout mHisToryFl;
    /**
     * Replaced in initView by Arrays.asList over the resource array. The resulting list is fixed
     * in size, so adding or removing items later would fail.
     */
    private List<String> mHistoryBeanList = new ArrayList<>();
    private String mList[];
    private HistoryAdapter mHistoryAdapter;
    private TextView tvDeleteHistory;

    @Override
    protected void initView() {
        super.initView();
        mList = getResources().getStringArray(R.array.serach_text);
        mHistoryBeanList = Arrays.asList(mList);
        showHisFl();
    }

    @Override
    public void bindDataToView(NetBean data) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_channel;
    }

    @Override
    public BasePresenter getPresenter() {

        return null;
    }



    /**
     * On the first call the stub is inflated, the tag layout is found and given an adapter over
     * the list; an empty list leaves the stub uninflated. Later calls only refresh the existing
     * adapter.
     */
    public void showHisFl() {
        if (mHisToryFl == null) {
            if (mHistoryBeanList.size() > 0) {

                // A ViewStub can be inflated only once. The null check on mHisToryFl keeps this
                // line from running a second time.
                mStubChannel.inflate();
                mHisToryFl = (TagFlowLayout) findViewById(R.id.tag_channel_fl);
                mHistoryAdapter = new HistoryAdapter(mHistoryBeanList);
                mHisToryFl.setAdapter(mHistoryAdapter);
                mHisToryFl.setOnTagClickListener(this);
            }
        } else {
            mHistoryAdapter.notifyDataChanged();
        }
    }
    /**
     * Returns false for every tag, so a tap has no effect in this screen.
     */
    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        return false;
    }


    @OnClick(R.id.tv_black)
    public void onViewClicked() {
        finish();
    }
}
