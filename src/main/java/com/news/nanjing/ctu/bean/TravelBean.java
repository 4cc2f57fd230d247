/*
 * Reply to getTravelList: data carries tourisms, each a name and a url, and banners, each pointing
 * to an article by id and type.
 */
package com.news.nanjing.ctu.bean;

import com.news.nanjing.ctu.data.BannerData;
import com.news.nanjing.ctu.data.TourismsData;

import java.util.List;

/**
 * 旅游首页：旅游项目和轮播图
 */
public class TravelBean extends NetBean {

    /**
     * Null when the reply has no data key.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<TourismsData> tourisms;
        private List<BannerData> banners;

        public List<TourismsData> getTourisms() {
            return tourisms;
        }

        public List<BannerData> getBanners() {
            return banners;
        }
    }
}
