package com.news.nanjing.ctu.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts for times given as milliseconds since the epoch.
 */
public class DateUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * 按格式显示时间
     *
     * @param time    毫秒时间
     * @param pattern 格式，如 yyyy-MM-dd
     */
    public static String getDateByLongWithFormat(long time, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(new Date(time));
    }

    /**
     * 相对时间：刚刚、几分钟前、几小时前、几天前；30天以上显示日期
     *
     * @param time 毫秒时间
     * @param now  当前毫秒时间
     */
    public static String dateDiff(long time, long now) {
        long diff = now - time;
        // A time in the future (clocks that differ) counts as just now.
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return getDateByLongWithFormat(time, "yyyy-MM-dd");
    }
}
