/*
 * Holds shared values used across screens: numeric codes for login and registration, and string
 * keys, among them web_url, under which the fragments here pass a page URL to WebViewActivity.
 */
package com.news.nanjing.ctu.ui.globle;

public class AppConfig {
    public static int GET_CODE_LOGIN = 3;
    public static int GET_CODE_REGISTER = 1;
    public static final String HISTORY = "history";
    public static String OPENID = "openid";
    public static String ACCESSTOKEN = "access_token";
    public static String USER_INFO = "user_info";
    public static String LOGINTYPE = "login_type";
    public static String NEW_ID = "news_id";
    public static String COMMENT_DAT = "comment_data";
    public static String WEB_URL = "web_url";
    public static String FIRST_LOGIN = "first_login";
    public static int VIDEO_MIRROR_MODES[] = new int[]{0, 1, 2};
    //专题文章类型type
    public static String ArticleType="articleType";
}
