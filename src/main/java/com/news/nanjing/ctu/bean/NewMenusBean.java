/*
 * Response for the news home page. One DataBean holds three separate lists, categories, banners
 * and news, which a page reads independently; any of them can be empty without affecting the
 * others.
 */
package com.news.nanjing.ctu.bean;

import com.news.nanjing.ctu.data.BannerData;
import com.news.nanjing.ctu.data.CategorysData;
import com.news.nanjing.ctu.data.NewListData;

import java.util.List;

/**
 * 新闻首页：分类、轮播图和新闻
 */
public class NewMenusBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CategorysData> categorys;
        private List<BannerData> banners;
        private List<NewListData> news;

        public List<CategorysData> getCategorys() {
            return categorys;
        }

        public List<BannerData> getBanners() {
            return banners;
        }

        public List<NewListData> getNews() {
            return news;
        }
    }
}
