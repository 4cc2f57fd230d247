/*
 * Search screen that keeps a comma-joined history of past queries and opens SearchListActivity for
 * a new or a past query. initView loads the history string from Hawk into mHistoryList and
 * inflates the history stub once. The TagFlowLayout's adapter shares that list, so every change to
 * it is followed by notifyDataChanged. A search appends to the list, rewrites the stored string
 * and navigates; tapping a tag reopens its text, and the delete view clears both the store and the
 * list.
 */
package com.news.nanjing.ctu.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.news.nanjing.ctu.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchActivity extends BaseActivity<NetBean> implements TagFlowLayout.OnTagClickListener,View.OnClickListener {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.ly_back)
    LinearLayout mLyBack;
    @Bind(R.id.et_serach)
    EditText mEtSerach;
    @Bind(R.id.tv_serach)
    TextView mTvSerach;
    @Bind(R.id.ly_top_menu)
    LinearLayout mLyTopMenu;
    @Bind(R.id.stub_history)
    ViewStub mStubHistory;
    private String mSearch;
    private String mHistorys;
    private TagFlowLayout mHisToryFl;
    /**
     * Shared by reference with mHistoryAdapter, so it has to be changed in place rather than
     * replaced.
     */
    private List<String> mHistoryList = new ArrayList<>();
    private HistoryAdapter mHistoryAdapter;
    private TextView tvDeleteHistory;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public BasePresenter getPresenter() {
        // This screen has no presenter, and bindDataToView does nothing.
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        // An absent key gives the empty default, which skips the split and leaves the list empty.
        mHistorys = Hawk.get("history", "");
        if (!TextUtils.isEmpty(mHistorys)) {
            mHistoryList.addAll(Arrays.asList(mHistorys.split(",")));
        }
        showHisFl();
    }

    public void showHisFl() {
        // A ViewStub can be inflated only once, so the null check on mHisToryFl stops repeat calls
        // from inflating again.
        if (mHisToryFl == null) {
            mStubHistory.inflate();
            // The tag layout and delete view exist only after inflate, so these lookups must come
            // after it.
            mHisToryFl = (TagFlowLayout) findViewById(R.id.tag_history_fl);
            tvDeleteHistory = (TextView) getView(R.id.tv_history_delede);
            mHistoryAdapter = new HistoryAdapter(mHistoryList);
            mHisToryFl.setAdapter(mHistoryAdapter);
            // This activity is the click listener of the delete view only, which is why onClick
            // needs no id check.
            tvDeleteHistory.setOnClickListener(this);
            mHisToryFl.setOnTagClickListener(this);

        }
    }

    @OnClick({R.id.ly_back, R.id.tv_serach})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.tv_serach:
                getTexts();
                break;
        }
    }

    private void getTexts() {
        mSearch = mEtSerach.getText().toString().trim();
        // Trimmed empty input shows a prompt and stores nothing.
        if (!TextUtils.isEmpty(mSearch)) {
            mHistorys = "";
            // Each search is appended even when the same text is already present, so repeats show
            // as separate tags.
            mHistoryList.add(mSearch);
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < mHistoryList.size(); i++) {
                builder.append(mHistoryList.get(i));
                if (i != mHistoryList.size()) {
                    builder.append(",");
                }
            }
            mHistorys = builder.toString().trim();
            // The whole list is rewritten under "history" on each search, so the next initView
            // rebuilds the same tags.
            Hawk.put("history", mHistorys);
            mHistoryAdapter.notifyDataChanged();
            Bundle bundle = new Bundle();
            bundle.putString("search",mSearch);
            jumpActivity(bundle,SearchListActivity.class);
        } else {
            ToastUtils.showMsg("请输入搜索内容");
        }
    }


    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        Bundle bundle = new Bundle();
        // position indexes the adapter's list, which is mHistoryList itself, so the tapped tag and
        // the query text line up.
        bundle.putString("search",mHistoryList.get(position));
        jumpActivity(bundle,SearchListActivity.class);
        return false;
    }


    @Override
    public void onClick(View v) {
        // Deleting the key makes the next initView fall back to the empty default.
        Hawk.delete("history");
        mHistoryList.clear();
        mHistoryAdapter.notifyDataChanged();
    }

    @Override
    public void bindDataToView(NetBean bean) {

    }
}
