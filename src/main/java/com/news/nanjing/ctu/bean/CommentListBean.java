/*
 * Response for an article's comments: a page of CommentListData at data.data, with an IsCollect
 * object beside the list in the same DataBean.
 */
package com.news.nanjing.ctu.bean;

import com.news.nanjing.ctu.data.CommentListData;
import com.news.nanjing.ctu.data.IsCollect;

import java.util.List;

/**
 * 文章的评论列表，dataMap 里是当前用户的收藏状态
 */
public class CommentListBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CommentListData> data;
        private IsCollect dataMap;

        public List<CommentListData> getData() {
            return data;
        }

        public IsCollect getDataMap() {
            return dataMap;
        }
    }
}
