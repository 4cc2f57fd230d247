package com.news.nanjing.ctu.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Makes an HTML page fit a WebView's width.
 */
public class HtmlJspUtils {

    private static final String STYLE = "<style>img{max-width:100%;width:100%;height:auto;}"
            + "body{word-wrap:break-word;}</style>";

    /**
     * 图片宽度适配屏幕
     * Puts a style into the page's head (made after the html tag when there is none) that
     * stretches every image to the page's width, keeps its aspect ratio and lets long words wrap.
     */
    public static String getNewData(String html) {
        if (html == null) {
            return "";
        }
        Matcher head = Pattern.compile("<head[^>]*>", Pattern.CASE_INSENSITIVE).matcher(html);
        if (head.find()) {
            return html.substring(0, head.end()) + STYLE + html.substring(head.end());
        }
        Matcher root = Pattern.compile("<html[^>]*>", Pattern.CASE_INSENSITIVE).matcher(html);
        if (root.find()) {
            return html.substring(0, root.end()) + "<head>" + STYLE + "</head>" + html.substring(root.end());
        }
        return STYLE + html;
    }
}
