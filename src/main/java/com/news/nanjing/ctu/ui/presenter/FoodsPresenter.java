/*
 * Every request goes through HttpApiIml and its result goes to the view. The detail path chains
 * two calls: getFoodDetails binds the details and then requests the first comment page of the same
 * article, and that answer both fills the comment list and sets the collected state. Collecting
 * fetches that page again so the view receives the collection id that cancleCollected needs later.
 * Every callback except those for the list and the details casts the view to FoodsDetailsActivity,
 * so those methods require that activity.
 */
package com.news.nanjing.ctu.ui.presenter;

import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.base.BasePresenterIml;
import com.news.nanjing.ctu.bean.CommentListBean;
import com.news.nanjing.ctu.bean.FoodsDetailsBean;
import com.news.nanjing.ctu.bean.FoodsListBean;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.RequestBean.Emtipy;
import com.news.nanjing.ctu.bean.RequestBean.ReAddColected;
import com.news.nanjing.ctu.bean.RequestBean.ReComment;
import com.news.nanjing.ctu.bean.RequestBean.ReCommentList;
import com.news.nanjing.ctu.bean.RequestBean.ReDeleteCollect;
import com.news.nanjing.ctu.bean.RequestBean.ReReplyComment;
import com.news.nanjing.ctu.bean.RequestBean.RequestFoods;
import com.news.nanjing.ctu.ui.activity.FoodsDetailsActivity;
import com.news.nanjing.ctu.ui.netiml.HttpApiIml;
import com.news.nanjing.ctu.utils.ToastUtils;
import com.yz.base.BaseView;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

/**
 * Handles the food list, food details with their comments and collected state, posting a comment
 * or a reply, and adding or removing a collection.
 */
public class FoodsPresenter extends BasePresenterIml<NetBean> {
    /**
     * Reused for every comment and created eagerly in the constructor together with
     * mReCommentList.
     */
    ReComment mReComment;
    ReCommentList mReCommentList;
    /**
     * This field and the next are created lazily, on the first collect or un-collect, and reused
     * afterwards.
     */
    ReAddColected mReAddColected;
    ReDeleteCollect mReDeleteCollect;

    public FoodsPresenter(BaseView view) {
        super(view);
        mReComment = new ReComment();
        mReCommentList = new ReCommentList();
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

    /**
     * Sends an empty request body with no paging, and binds the answer without a result-code
     * check.
     */
    public void getFoodsList() {
        HttpApiIml.getInstance().create().getFoodList(new Emtipy(), new NetSubscriber<>(new SubscriberListener<FoodsListBean>(baseView) {
            @Override
            public void onNext(FoodsListBean bean) {
                bindDataToView(bean);
            }
        }));
    }

    public void getFoodDetails(String articleId) {
        RequestFoods foods = new RequestFoods();
        foods.setArticleId(articleId);
        HttpApiIml.getInstance().create().getFoodsDetails(foods, new NetSubscriber<>(new SubscriberListener<FoodsDetailsBean>(baseView) {
            @Override
            public void onNext(FoodsDetailsBean bean) {
                bindDataToView(bean);
                // The article id and type come from the details answer, not from the argument, so
                // the comment request targets the article the server returned.
                getCommentList(bean.getData().getArticleId(),bean.getData().getArticleType());
            }
        }));
    }

    /**
     * Overwrites every field of the shared request, with the token read at send time. On success
     * the activity's commentSuccess runs before the toast; on failure the server's message is
     * shown.
     */
    public void comment(int articleType,String articleId, String content) {
        mReComment.setArticleType(articleType);
        mReComment.setArticleId(articleId);
        mReComment.setContent(content);
        mReComment.setTokenId(App.getInstance().getUserBean().getTokenId());
        HttpApiIml.getInstance().create().comment(mReComment,new NetSubscriber<>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean bean) {
                if(bean.getCode()==0){
                    ((FoodsDetailsActivity)baseView).commentSuccess();
                    ToastUtils.showMsg("评论成功");
                }else{
                    ToastUtils.showMsg(bean.getMessage());
                }
            }
        }));
    }

    /**
     * Builds a new request each time and handles the outcome the same way comment does.
     */
    public void replycomment(String commentsId, String content) {
        ReReplyComment request = new ReReplyComment();
        request.setCommentsId(commentsId);
        request.setContent(content);
        request.setTokenId(App.getInstance().getUserBean().getTokenId());
        HttpApiIml.getInstance().create().replycomment(request, new NetSubscriber<>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean bean) {
                if (bean.getCode() == 0) {
                    ((FoodsDetailsActivity) baseView).commentSuccess();
                    ToastUtils.showMsg("评论成功");
                } else {
                    ToastUtils.showMsg(bean.getMessage());
                }
            }
        }));
    }

    /**
     * Always asks for page 1, since this presenter never requests later comment pages. The token
     * is sent along with the article fields, and the answer's dataMap goes to isCollected.
     * Non-zero codes leave the view unchanged.
     */
    private void getCommentList(String articleId, int type) {
        mReCommentList.setArticleId(articleId);
        mReCommentList.setArticleType(type);
        mReCommentList.setPageNum(1);
        mReCommentList.setTokenId(App.getInstance().getUserBean().getTokenId());
        HttpApiIml.getInstance().create().commentList(mReCommentList, new NetSubscriber<>(new SubscriberListener<CommentListBean>(baseView) {
            @Override
            public void onNext(CommentListBean bean) {
                if(bean.getCode()==0){
                    ((FoodsDetailsActivity)baseView).setCommentList(bean.getData().getData());
                    ((FoodsDetailsActivity)baseView).isCollected(bean.getData().getDataMap());
                }
            }
        }));
    }

    /**
     * The token sent is read from the current user.
     */
    public void collected(String articleId, int articleType,String tokenId) {
        if(mReAddColected==null){
            mReAddColected=new ReAddColected();
        }
        mReAddColected.setArticleType(articleType);
        mReAddColected.setArticleId(articleId);
        mReAddColected.setTokenId(App.getInstance().getUserBean().getTokenId());
        HttpApiIml.getInstance().create().collected(mReAddColected,new NetSubscriber<>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean bean) {
                // The server's message is shown for every answer; only code 0 updates the view and
                // reloads the comment page.
                ToastUtils.showMsg(bean.getMessage());
                if(bean.getCode()==0){
                    ((FoodsDetailsActivity)baseView).collectSucced();
                    // The answer carries no collectionId; the first comment page's dataMap does,
                    // and un-collecting on this screen sends it.
                    getCommentList(articleId, articleType);
                }
            }
        }));
    }

    /**
     * The request object is created on first use. The token is taken from the current user on
     * every call, with the collection id.
     */
    public void cancleCollected(String collectedId) {
        if(mReDeleteCollect==null){
            mReDeleteCollect=new ReDeleteCollect();
        }
        mReDeleteCollect.setTokenId(App.getInstance().getUserBean().getTokenId());
        mReDeleteCollect.setCollectionId(collectedId);
        HttpApiIml.getInstance().create().Deletecollected(mReDeleteCollect,new NetSubscriber<>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean bean) {
                // As with collecting, the message is shown whatever the code, and the activity
                // hears only of code 0.
                ToastUtils.showMsg(bean.getMessage());
                if(bean.getCode()==0){
                    ((FoodsDetailsActivity)baseView).deleteCollectSucced();
                }
            }
        }));
    }
}
