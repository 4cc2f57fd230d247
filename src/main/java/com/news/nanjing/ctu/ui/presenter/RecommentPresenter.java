/*
 * Holds a news list request that the constructor sets to 10 items per page, page 1 and the
 * category passed in.
 */
package com.news.nanjing.ctu.ui.presenter;

import com.news.nanjing.ctu.base.BasePresenterIml;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.RequestBean.RequestNewList;
import com.yz.base.BaseView;

public class RecommentPresenter extends BasePresenterIml<NetBean>{

    public RecommentPresenter(BaseView baseView,int category){
        super(baseView);
        // The field initialiser below has already run at this point, so mRequestNewList is not
        // null.
        mRequestNewList.setPageSize(10);
        mRequestNewList.setPageNum(1);
        mRequestNewList.setCategory(category);
    }

    private RequestNewList mRequestNewList = new RequestNewList();



    private void getRecommentData(){
    }

    @Override
    protected void requestNetData() {

    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    public void showErrorStateView() {

    }
}
