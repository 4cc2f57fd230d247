/*
 * A text view that can shorten a long string to a fixed preview length before showing it.
 */
package com.news.nanjing.ctu.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class CusTextView extends AppCompatTextView {
    public CusTextView(Context context) {
        super(context);
    }

    public CusTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CusTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTexts(String string) {
        // Length counts UTF-16 chars. For example, a 25-char string becomes its first 20 chars
        // plus "..." (23 chars in all), while a string of exactly 20 chars is shown as it is.
        if (string .length()>20) {
            string = string.substring(0, 20);
            string = string.concat("...");
        }
        setText(string);
    }

}
