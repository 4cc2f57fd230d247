package com.news.nanjing.ctu.bean.RequestBean;

/**
 * 空的请求参数
 *
 */

public class Emtipy {

}
