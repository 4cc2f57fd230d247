/*
 * Shows a seconds countdown in a text view and returns to an idle text when the countdown ends.
 * startTime disables the view, switches to the counting color and posts the first message. The
 * Handler then decrements sTime, shows it as "Ns" and reposts itself every second until it reaches
 * zero. stopTime resets the counter and drops pending messages, while cancleTime only restores the
 * idle text.
 */
package com.news.nanjing.ctu.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

import com.news.nanjing.ctu.R;

public class TimeTextView extends TextView {

    /**
     * Holds the remaining seconds, and only stopTime sets it back to 120.
     */
    private int sTime = 120;
    private TimeTextView timeTextView = this;

    private int takeTimeColor;
    private int stopTimeColor;
    private String stopText;

    public TimeTextView(Context context) {
        super(context);
        initView(context, null);
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Both colors default to the same resource color and the idle text defaults to a string
        // resource, and the XML attributes below can override each of them.
        stopText = getContext().getResources().getString(R.string.send_verfication_code);
        takeTimeColor = getResources().getColor(R.color.red_FC3F0D);
        stopTimeColor = getResources().getColor(R.color.red_FC3F0D);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TimeTextView);
            // takeTimeColor sets the counting color, stopTimeColor the idle color and stopText the
            // idle text.
            takeTimeColor = ta.getColor(R.styleable.TimeTextView_takeTimeColor, takeTimeColor);
            stopTimeColor = ta.getColor(R.styleable.TimeTextView_stopTimeColor, stopTimeColor);
            String text = ta.getString(R.styleable.TimeTextView_stopText);
            if (text != null) {
                stopText = text;
            }
            ta.recycle();
        }

        setText(stopText);
        setTextColor(stopTimeColor);
    }

    public void startTime() {
        handler.sendEmptyMessage(1);
        setTextColor(takeTimeColor);
        // The view stays disabled while counting, so clicks on it are not handled until the
        // countdown ends.
        setEnabled(false);
    }

    public void stopTime(){

        sTime = 120;
        handler.removeCallbacksAndMessages(null);

    }

    public void cancleTime(){
        setText(stopText);

    }

    // Counts down once per second and restores the idle text when it reaches zero.
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Tracing from 120: the first message is sent at once and shows "119s". Each later
            // message arrives 1000 ms after the one before it. The message that brings sTime to 0
            // shows "0s" and then replaces it with the idle text straight away.
            sTime--;
            if (timeTextView != null) {
                timeTextView.setText(sTime + "s");
                if (sTime > 0) {
                    handler.sendEmptyMessageDelayed(1, 1000L);
                } else {
                    timeTextView.setText(stopText);
                    timeTextView.setEnabled(true);
                    handler.removeCallbacksAndMessages(null);
                }
            }
        }
    };

    public int getsTime() {
        return sTime;
    }
}
