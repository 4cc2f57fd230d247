/*
 * Lists, page by page, the child comments under one comment of an article, and posts either a new
 * comment on an article or a reply to a comment. The constructor fixes the article id, article
 * type and parent comment id in one request object. requestNetData resets that object to page 1
 * and loadChildMoreNetData moves it forward, and both send it through getComment. After a
 * successful post, commentSuccess is called on the view cast to CommentListActivity, so the view
 * must be that activity; a failed post shows the server's message.
 */
package com.news.nanjing.ctu.ui.presenter;

import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.base.BasePresenterIml;
import com.news.nanjing.ctu.bean.CommentChildBean;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.RequestBean.ReChildComment;
import com.news.nanjing.ctu.bean.RequestBean.ReComment;
import com.news.nanjing.ctu.bean.RequestBean.ReReplyComment;
import com.news.nanjing.ctu.ui.activity.CommentListActivity;
import com.news.nanjing.ctu.ui.netiml.HttpApiIml;
import com.news.nanjing.ctu.utils.ToastUtils;
import com.yz.base.BaseView;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

public class CommentListPresenter extends BasePresenterIml<NetBean> {
    /**
     * Holds the fixed article and parent comment ids plus the current page, and is shared by the
     * first load and every load-more.
     */
    ReChildComment mReChildComment;
    /**
     * Reused for every top-level comment; each call overwrites all four of its fields before
     * sending.
     */
    ReComment mReComment;
    public CommentListPresenter(BaseView view, String articleId, int type, String commentId) {
        super(view);
        mReChildComment=new ReChildComment();
        mReChildComment.setArticleId(articleId);
        mReChildComment.setArticleType(type);
        mReChildComment.setCommentsId(commentId);
        mReComment=new ReComment();
    }


    @Override
    protected void requestNetData() {
        mReChildComment.setPageNum(1);
        getComment();
    }

    private void getComment() {
        HttpApiIml.getInstance().create().commentChildList(mReChildComment,new NetSubscriber<>(new SubscriberListener<CommentChildBean>(baseView) {
            @Override
            public void onNext(CommentChildBean bean) {
                // The page is read when the answer arrives: page 1 replaces the list and any
                // higher page is appended.
                if(mReChildComment.getPageNum()==1){
                    bindDataToView(bean);
                }else{
                    bindMoreDataToView(bean);
                }
            }
        }));
    }


    @Override
    protected void loadChildMoreNetData() {
        mReChildComment.setPageNum(mReChildComment.getPageNum()+1);
        getComment();
    }


    @Override
    public void showErrorStateView() {

    }

    /**
     * The token is read at send time, so it follows the current user. On code 0, commentSuccess
     * runs before the success toast.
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
                    ((CommentListActivity)baseView).commentSuccess();
                    ToastUtils.showMsg("评论成功");
                }else{
                    ToastUtils.showMsg(bean.getMessage());
                }
            }
        }));
    }

    /**
     * Builds a new request for each reply. Only the parent comment id, the text and the token are
     * sent, with no article fields.
     */
    public void replycomment(String commentId, String content) {
        ReReplyComment comm=new ReReplyComment();
        comm.setCommentsId(commentId);
        comm.setContent(content);
        comm.setTokenId(App.getInstance().getUserBean().getTokenId());
        HttpApiIml.getInstance().create().replycomment(comm,new NetSubscriber<>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean bean) {
                if(bean.getCode()==0){
                    ((CommentListActivity)baseView).commentSuccess();
                    ToastUtils.showMsg("评论成功");
                }else{
                    ToastUtils.showMsg(bean.getMessage());
                }
            }
        }));
    }
}
