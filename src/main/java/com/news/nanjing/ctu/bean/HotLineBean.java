/*
 * Response for hotlines as a list of categories, each holding its own list of services. data is
 * the list directly, not a wrapping object.
 */
package com.news.nanjing.ctu.bean;

import java.util.List;

/**
 * 便民热线，按分类分组
 */
public class HotLineBean extends NetBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String categoryName;
        private List<ServicesBean> services;

        public String getCategoryName() {
            return categoryName;
        }

        public List<ServicesBean> getServices() {
            return services;
        }

        /**
         * Each service repeats its category name, so a single service can be shown apart from its
         * group. The phone and photo are plain strings.
         */
        public static class ServicesBean {

            private String categoryName;
            private String name;
            private String hotlinePhone;
            private String institutionsPhoto;

            public String getCategoryName() {
                return categoryName;
            }

            public String getName() {
                return name;
            }

            public String getHotlinePhone() {
                return hotlinePhone;
            }

            public String getInstitutionsPhoto() {
                return institutionsPhoto;
            }
        }
    }
}
