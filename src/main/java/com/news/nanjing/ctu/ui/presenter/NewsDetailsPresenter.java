/*
 * Drives the article detail screens: it loads an article from one of three detail endpoints, then
 * the first page of its comments, and it handles comment paging, new comments, replies, and adding
 * or removing a collection mark. Results reach the view through bindDataToView or by casting
 * baseView to one of three detail activities and calling the matching method, so a view of any
 * other type gets no comment or collection callbacks. The comment-list request is shared state:
 * getCommentList fills it and resets it to page 1, and each load more resends it one page further
 * on.
 */
package com.news.nanjing.ctu.ui.presenter;

import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.base.BasePresenterIml;
import com.news.nanjing.ctu.bean.CommentListBean;
import com.news.nanjing.ctu.bean.GoverMentDetailsBean;
import com.news.nanjing.ctu.bean.KnockDetailsBean;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.NewBean;
import com.news.nanjing.ctu.bean.RequestBean.ReAddColected;
import com.news.nanjing.ctu.bean.RequestBean.ReComment;
import com.news.nanjing.ctu.bean.RequestBean.ReCommentList;
import com.news.nanjing.ctu.bean.RequestBean.ReDeleteCollect;
import com.news.nanjing.ctu.bean.RequestBean.ReReplyComment;
import com.news.nanjing.ctu.bean.RequestBean.RequestGoverDetails;
import com.news.nanjing.ctu.ui.activity.GovernmentDetailsActivity;
import com.news.nanjing.ctu.ui.activity.HotPointDetialsActivity;
import com.news.nanjing.ctu.ui.activity.KnockDetailsActiivty;
import com.news.nanjing.ctu.ui.netiml.HttpApiIml;
import com.news.nanjing.ctu.utils.ToastUtils;
import com.yz.base.BaseView;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

public class NewsDetailsPresenter extends BasePresenterIml<NetBean>{

    /**
     * Reused by every comment call; comment sets all four of its fields each time, so nothing
     * carries over from the last comment.
     */
    ReComment mReComment = new ReComment();
    /**
     * Holds the article, page and token of the comment list being shown; getCommentList sets them
     * and getMoreCommentList only advances the page, so both must act on this same instance.
     */
    ReCommentList mReCommentList = new ReCommentList();

    public NewsDetailsPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    protected void requestNetData() {

    }

    @Override
    protected void loadChildMoreNetData() {
        // On these screens, load more means the next page of comments, not more articles.
        getMoreCommentList();
    }



    /**
     * Fetches a news article by id and type, and binds it and loads its comments only when the
     * answer's code is 0. The comment list uses the id and type from the answer's data, not the
     * arguments.
     */
    public void getDetails(String id,int articleType){
        HttpApiIml.getInstance().create().getNewsDetails(id,articleType, new NetSubscriber<NewBean>(new SubscriberListener<NewBean>(baseView) {
            @Override
            public void onNext(NewBean t) {
                if (t.getCode()==0){
                    bindDataToView(t);
                    getCommentList(t.getData().getArticleId(),t.getData().getArticleType());

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Each is built on first use by collected or cancleCollected and then reused on later calls.
     */
    ReAddColected mReAddColected;
    ReDeleteCollect mReDeleteCollect;

    /**
     * Same flow as getDetails for the knock endpoint, which takes only the id; the article type
     * for the comment list is read from the answer.
     */
    public void getKnockDetails(String id){
        HttpApiIml.getInstance().create().getKnockDetails(id, new NetSubscriber<KnockDetailsBean>(new SubscriberListener<KnockDetailsBean>(baseView) {
            @Override
            public void onNext(KnockDetailsBean t) {
                if (t.getCode()==0){
                    bindDataToView(t);
                    getCommentList(t.getData().getArticleId(),t.getData().getArticleType());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Replaces both comment request objects before loading, so paging state from an earlier
     * article is dropped. The parameters are final because the callback below captures them.
     */
    public void getGovernmentDetails(final int articleType, final String articleId){
        mReComment = new ReComment();
        mReCommentList = new ReCommentList();

        RequestGoverDetails details = new RequestGoverDetails();
        details.setArticleType(articleType);
        details.setArticleId(articleId);


        HttpApiIml.getInstance().create().getGoverDetails(details, new NetSubscriber<GoverMentDetailsBean>(new SubscriberListener<GoverMentDetailsBean>(baseView) {
            @Override
            public void onNext(GoverMentDetailsBean t) {
                // Unlike the other two detail loads, no code check is made here, and the comments
                // are requested with the caller's id and type rather than values from the answer.
                bindDataToView(t);
                getCommentList(articleId,articleType);
            }
        }));
    }

    /**
     * Sets page 1 and reads the current user's token on each call, so the next load more asks for
     * page 2.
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
                    // The first page carries both the comments and a dataMap that the view reads
                    // for the collection state; a view of none of the three classes gets neither.
                    if (baseView instanceof HotPointDetialsActivity){
                        ((HotPointDetialsActivity)baseView).setCommentList(t.getData().getData());
                        ((HotPointDetialsActivity)baseView).isCollected(t.getData().getDataMap());
                    }else if (baseView instanceof KnockDetailsActiivty){
                        ((KnockDetailsActiivty)baseView).setCommentList(t.getData().getData());
                        ((KnockDetailsActiivty)baseView).isCollected(t.getData().getDataMap());
                    }else if (baseView instanceof GovernmentDetailsActivity){
                        ((GovernmentDetailsActivity)baseView).setCommentList(t.getData().getData());
                        ((GovernmentDetailsActivity)baseView).isCollected(t.getData().getDataMap());
                    }
                }
            }
        }));
    }

    private void getMoreCommentList(){
        // Advances the shared page before sending, e.g. 1 after getCommentList becomes 2, then 3;
        // article id, type and token stay as the last getCommentList left them.
        mReCommentList.setPageNum(mReCommentList.getPageNum()+1);
        HttpApiIml.getInstance().create().commentList(mReCommentList, new NetSubscriber<CommentListBean>(new SubscriberListener<CommentListBean>(baseView) {
            @Override
            public void onNext(CommentListBean t) {
                if (t.getCode()==0){
                    // Later pages go to toMore rather than setCommentList, and dataMap is not read
                    // for them.
                    if (baseView instanceof HotPointDetialsActivity){
                        ((HotPointDetialsActivity)baseView).toMore(t.getData().getData());
                    }else if (baseView instanceof KnockDetailsActiivty){
                        ((KnockDetailsActiivty)baseView).toMore(t.getData().getData());
                    }else if (baseView instanceof GovernmentDetailsActivity){
                        ((GovernmentDetailsActivity)baseView).toMore(t.getData().getData());
                    }
                }
            }
        }));
    }

    public void comment(int articleType,String articleId,String content){
        mReComment.setArticleType(articleType);
        mReComment.setArticleId(articleId);
        mReComment.setContent(content);
        mReComment.setTokenId(App.getInstance().getUserBean().getTokenId());


        HttpApiIml.getInstance().create().comment(mReComment, new NetSubscriber<NetBean>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean t) {
                if (t.getCode()==0){
                    // On code 0 the view is told through commentSuccess and a success toast
                    // follows; any other code shows the server's message instead.
                    if (baseView instanceof HotPointDetialsActivity){
                        ((HotPointDetialsActivity)baseView).commentSuccess();
                    }else if (baseView instanceof KnockDetailsActiivty){
                        ((KnockDetailsActiivty)baseView).commentSuccess();
                    }else if (baseView instanceof GovernmentDetailsActivity){
                        ((GovernmentDetailsActivity)baseView).commentSuccess();
                    }
                    ToastUtils.showMsg("评论成功");
                }else {
                    ToastUtils.showMsg(t.getMessage());
                }
            }
        }));
    }

    /**
     * Replies to one comment using a fresh request on each call; success goes through the same
     * commentSuccess callback and toast as a new comment.
     */
    public void replycomment(String commentsId,String content){
        ReReplyComment request = new ReReplyComment();
        request.setCommentsId(commentsId);
        request.setContent(content);
        request.setTokenId(App.getInstance().getUserBean().getTokenId());
        HttpApiIml.getInstance().create().replycomment(request, new NetSubscriber<NetBean>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean t) {

                if (t.getCode()==0){
                    if (baseView instanceof HotPointDetialsActivity){
                        ((HotPointDetialsActivity)baseView).commentSuccess();
                    }else if (baseView instanceof KnockDetailsActiivty){
                        ((KnockDetailsActiivty)baseView).commentSuccess();
                    }else if (baseView instanceof GovernmentDetailsActivity){
                        ((GovernmentDetailsActivity)baseView).commentSuccess();
                    }
                    ToastUtils.showMsg("评论成功");
                }else {
                    ToastUtils.showMsg(t.getMessage());
                }
            }
        }));
    }

    /**
     * Marks an article as collected. The token set on the request is read from the current user in
     * App on each call.
     */
    public void collected(String articleId,int articleType,String tokenId){
        if (mReAddColected==null){
            mReAddColected = new ReAddColected();
        }
        mReAddColected.setArticleType(articleType);
        mReAddColected.setArticleId(articleId);
        mReAddColected.setTokenId(App.getInstance().getUserBean().getTokenId());
        HttpApiIml.getInstance().create().collected(mReAddColected, new NetSubscriber<NetBean>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean t) {
                // The server's message is shown for any code, before the success check.
                ToastUtils.showMsg(t.getMessage());
                if (t.getCode()==0){
                    if (baseView instanceof HotPointDetialsActivity){
                        ((HotPointDetialsActivity)baseView).collectSucced();
                    }else if (baseView instanceof KnockDetailsActiivty){
                        ((KnockDetailsActiivty)baseView).collectSucced();
                    }else if (baseView instanceof GovernmentDetailsActivity){
                        ((GovernmentDetailsActivity)baseView).collectSucced();
                    }
                    // The answer carries no collectionId; the first comment page's dataMap does,
                    // and un-collecting on this screen sends it.
                    getCommentList(articleId, articleType);
                }
            }
        }));
    }

    /**
     * The id here is a collection id, not an article id.
     */
    public void cancleCollected(String id){
        if (mReDeleteCollect==null){
            mReDeleteCollect = new ReDeleteCollect();
        }
        // The token is read on every call, so it follows the current login.
        mReDeleteCollect.setTokenId(App.getInstance().getUserBean().getTokenId());
        mReDeleteCollect.setCollectionId(id);
        HttpApiIml.getInstance().create().Deletecollected(mReDeleteCollect, new NetSubscriber<NetBean>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean t) {
                // As in collected, the message is shown for any code; on code 0 the view gets
                // deleteCollectSucced, and no comment list reload follows.
                ToastUtils.showMsg(t.getMessage());
                if (t.getCode()==0){
                    if (baseView instanceof HotPointDetialsActivity){
                        ((HotPointDetialsActivity)baseView).deleteCollectSucced();
                    }else if (baseView instanceof KnockDetailsActiivty){
                        ((KnockDetailsActiivty)baseView).deleteCollectSucced();
                    }else if (baseView instanceof GovernmentDetailsActivity){
                        ((GovernmentDetailsActivity)baseView).deleteCollectSucced();
                    }
                }
            }
        }));

    }

    @Override
    public void showErrorStateView() {

    }

}
