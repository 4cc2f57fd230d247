package com.news.nanjing.ctu.utils;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;

public class TextaddLabeUtils {
    /**
     * @param text        原始字符串
     * @param view        使用该样式的控件
     * @param s           需要添加的标记内容
     * @param width       每个字符的宽度
     * @param height      标签的高度
     * @param textColor   标签字符的颜色
     * @param labelcolore 标签背景
     */
    public static void setTextStyle(String text, TextView view, String s, int width, int height, int textColor,
                                    int labelcolore) {
        //创建一个按钮形的drawable
       Drawable d = TextDrawable.builder()
               .beginConfig()
               .width(s.length() * width)  // width in px
               .height(height) // height in px
               .textColor(textColor)
               .fontSize(30)
               .endConfig()
               .buildRoundRect(s, labelcolore, 10);
        // Width scales with label length, so 3 characters at width 20 give 60px.
        d.setBounds(new Rect(0, 0, d.getMinimumWidth(), d.getMinimumHeight()));
        // Three leading spaces. Only the first is replaced by the label image, and the other two
        // form the gap before the text.
        SpannableString spannableString = new SpannableString("   " + text);//第一个字符用来添加自定义样式

        //用ImageSpan将d对象渲染到字符串的第一个位置
        if (d != null){
            spannableString.setSpan(new ImageSpan(d), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }else{
            spannableString.setSpan("", 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        view.setText(spannableString);
    }
}
