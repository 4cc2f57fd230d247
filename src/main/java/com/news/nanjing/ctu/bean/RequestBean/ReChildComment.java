/*
 * Paging request for the replies to one comment. The article id and type travel with the comment
 * id. pageNum can be read back, so a caller can step it to the next page.
 */
package com.news.nanjing.ctu.bean.RequestBean;

/**
 * 一条评论下的回复列表的分页请求
 */
public class ReChildComment {

    private String articleId;
    private int articleType;
    private String commentsId;
    private int pageNum;

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }

    public void setCommentsId(String commentsId) {
        this.commentsId = commentsId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
