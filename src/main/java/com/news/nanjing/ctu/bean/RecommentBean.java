package com.news.nanjing.ctu.bean;

/**
 * 推荐页的数据类型，页面不读它的内容
 */
public class RecommentBean extends NetBean {
}
