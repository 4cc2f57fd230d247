/*
 * Response for the replies under one comment, a page of CommentChildData at data.data.
 */
package com.news.nanjing.ctu.bean;

import com.news.nanjing.ctu.data.CommentChildData;

import java.util.List;

/**
 * 一条评论下的回复列表
 */
public class CommentChildBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CommentChildData> data;

        public List<CommentChildData> getData() {
            return data;
        }
    }
}
