package com.news.nanjing.ctu.utils;

/**
 * Makes an HTML page fit a WebView's width.
 */
public class HtmlJspUtils {

    private static final String STYLE = "<style>img{max-width:100%;width:100%;height:auto;}"
            + "body{word-wrap:break-word;}</style>";

    /**
     * 图片宽度适配屏幕
     * Puts a head after the html tag with a style that stretches every image to the page's width,
     * keeps its aspect ratio and lets long words wrap.
     */
    public static String getNewData(String html) {
        return html.replaceFirst("<html>", "<html><head>" + STYLE + "</head>");
    }
}
