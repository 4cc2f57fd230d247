// Part of the small SpringView replacement written for this app: a header or footer view made of
// a spinner and a line of text that says what letting go will do.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;

/**
 * Builds a centred row of a hidden spinner and grey text for a SpringView header or footer, 60 dp
 * tall, then changes the text through the pull: pull text, release text once armed, and running
 * text with the spinner shown from onStart until onFinish. Callbacks that come before getView do
 * nothing.
 */
public abstract class TextDragHander implements SpringView.DragHander {

    private static final int HEIGHT_DP = 60;

    private final Context context;
    private final String pullText;
    private final String releaseText;
    private final String runningText;
    private TextView textView;
    private ProgressBar progressBar;

    protected TextDragHander(Context context, String pullText, String releaseText, String runningText) {
        this.context = context;
        this.pullText = pullText;
        this.releaseText = releaseText;
        this.runningText = runningText;
    }

    @Override
    public View getView(Context ctx, ViewGroup parent) {
        Context c = context != null ? context : ctx;
        float density = c.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(c);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        int size = (int) (20 * density);
        progressBar = new ProgressBar(c);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.GONE);
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(size, size);
        barParams.rightMargin = (int) (8 * density);
        layout.addView(progressBar, barParams);
        textView = new TextView(c);
        textView.setTextSize(14);
        textView.setTextColor(0xff999999);
        textView.setText(pullText);
        layout.addView(textView);
        return layout;
    }

    @Override
    public int getDragLimitHeight() {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        return (int) (HEIGHT_DP * res.getDisplayMetrics().density);
    }

    @Override
    public void onDrag(int distance, boolean armed) {
        if (textView != null) {
            textView.setText(armed ? releaseText : pullText);
        }
    }

    @Override
    public void onStart() {
        if (textView != null) {
            textView.setText(runningText);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFinish() {
        if (textView != null) {
            textView.setText(pullText);
            progressBar.setVisibility(View.GONE);
        }
    }
}
