/*
 * Loads one answered question's details by id and passes them to bindDataToView without checking
 * the code. It also keeps comment request objects and a first-page comment loader that sends
 * comments to QuestionDetailsActivity. requestNetData and loadChildMoreNetData are empty, so a
 * load starts only when getDetails is called.
 */
package com.news.nanjing.ctu.ui.presenter;

import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.base.BasePresenterIml;
import com.news.nanjing.ctu.bean.AnswerDetailsBean;
import com.news.nanjing.ctu.bean.CommentListBean;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.RequestBean.ReComment;
import com.news.nanjing.ctu.bean.RequestBean.ReCommentList;
import com.news.nanjing.ctu.bean.RequestBean.ReQuestAnswer;
import com.news.nanjing.ctu.ui.activity.QuestionDetailsActivity;
import com.news.nanjing.ctu.ui.netiml.HttpApiIml;
import com.yz.base.BaseView;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

public class QuestionPresenter extends BasePresenterIml<NetBean>{

    public QuestionPresenter(BaseView baseView) {
        super(baseView);
    }

    ReComment mReComment = new ReComment();
    ReCommentList mReCommentList = new ReCommentList();

    @Override
    protected void requestNetData() {

    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    public void showErrorStateView() {

    }

    public void getDetails(String id){
        ReQuestAnswer answer = new ReQuestAnswer();
        // The id goes into the hostpot id field of the request.
        answer.setHostpotId(id);
        HttpApiIml.getInstance().create().getAnwserDetails(answer, new NetSubscriber<AnswerDetailsBean>(new SubscriberListener<AnswerDetailsBean>(baseView) {
            @Override
            public void onNext(AnswerDetailsBean t) {
                bindDataToView(t);
            }
        }));
    }

    /**
     * Sets page 1 and reads the current user's token on each call; only answers with code 0 reach
     * setCommentList, and that cast needs baseView to be a QuestionDetailsActivity.
     */
    private void getCommentList(String articleId,int articleType){
        mReCommentList.setArticleId(articleId);
        mReCommentList.setArticleType(articleType);
        mReCommentList.setPageNum(1);
        mReCommentList.setTokenId(App.getInstance().getUserBean().getTokenId());

        HttpApiIml.getInstance().create().commentList(mReCommentList, new NetSubscriber<CommentListBean>(new SubscriberListener<CommentListBean>(baseView) {
            @Override
            public void onNext(CommentListBean t) {
                if (t.getCode()==0){
                    ((QuestionDetailsActivity)baseView).setCommentList(t.getData().getData());
                }
            }
        }));
    }
}
