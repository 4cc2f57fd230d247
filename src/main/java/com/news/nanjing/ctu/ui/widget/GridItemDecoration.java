/*
 * Gives each grid cell offsets and paints them: getItemOffsets splits the horizontal gap between
 * neighbouring columns so every column loses the same total width, and puts the vertical gap under
 * rows; onDraw then fills each attached child's offset area with one colour. The Builder turns
 * dimension and colour resources into pixels and a colour value through its Context and hands them
 * to the private constructor. The RecyclerView's layout manager must be a GridLayoutManager, and
 * the column is taken as position modulo the span count, which matches a grid whose items each
 * fill one span.
 */
package com.news.nanjing.ctu.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gaps of one colour between the cells of a grid: the horizontal span between columns (shared so
 * every cell keeps the same width), the vertical span under each row, and under the last row only
 * when showLastLine is set. Built with GridItemDecoration.Builder.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mHorizontalSpan;
    private final int mVerticalSpan;
    private final boolean mShowLastLine;
    private final Paint mPaint = new Paint();

    private GridItemDecoration(int horizontalSpan, int verticalSpan, int color, boolean showLastLine) {
        mHorizontalSpan = horizontalSpan;
        mVerticalSpan = verticalSpan;
        mShowLastLine = showLastLine;
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view with no adapter position gets no offsets.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int column = position % spanCount;
        // With a gap of 30 and 3 columns: column 0 gets left 0 and right 20, column 1 left 10 and
        // right 10, column 2 left 20 and right 0, so each cell gives up 20 and neighbouring right
        // and left offsets add up to 30.
        outRect.left = column * mHorizontalSpan / spanCount;
        outRect.right = mHorizontalSpan - (column + 1) * mHorizontalSpan / spanCount;
        int itemCount = state.getItemCount();
        // Number of items in the last row: 7 items in 3 columns give 6 % 3 + 1 = 1, so only
        // position 6; 6 items give 3, so positions 3 to 5.
        int lastLineCount = (itemCount - 1) % spanCount + 1;
        boolean isLastLine = position >= itemCount - lastLineCount;
        outRect.bottom = isLastLine && !mShowLastLine ? 0 : mVerticalSpan;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Fills the space between each child's decorated bounds and the child itself.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = manager.getDecoratedLeft(child);
            int top = manager.getDecoratedTop(child);
            int right = manager.getDecoratedRight(child);
            int bottom = manager.getDecoratedBottom(child);
            // The left and right strips take the full decorated height, the top and bottom strips
            // only the child's width, so the corners are painted once.
            c.drawRect(left, top, child.getLeft(), bottom, mPaint);
            c.drawRect(child.getRight(), top, right, bottom, mPaint);
            c.drawRect(child.getLeft(), top, child.getRight(), child.getTop(), mPaint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), bottom, mPaint);
        }
    }

    public static class Builder {
        private Context mContext;
        /**
         * Spans stay 0, meaning no gap, unless their setters are called.
         */
        private int mHorizontalSpan;
        private int mVerticalSpan;
        /**
         * Transparent unless setColorResource is called, so the gaps then show what lies behind
         * the list.
         */
        private int mColor = Color.TRANSPARENT;
        private boolean mShowLastLine;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * 水平间隔
         */
        public Builder setHorizontalSpan(@DimenRes int horizontalSpan) {
            // Converted to whole pixels once, when the setter runs.
            mHorizontalSpan = mContext.getResources().getDimensionPixelSize(horizontalSpan);
            return this;
        }

        /**
         * 垂直间隔
         */
        public Builder setVerticalSpan(@DimenRes int verticalSpan) {
            mVerticalSpan = mContext.getResources().getDimensionPixelSize(verticalSpan);
            return this;
        }

        /**
         * 间隔颜色
         */
        public Builder setColorResource(@ColorRes int color) {
            mColor = ContextCompat.getColor(mContext, color);
            return this;
        }

        /**
         * 最后一行下方是否留间隔
         */
        public Builder setShowLastLine(boolean showLastLine) {
            mShowLastLine = showLastLine;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(mHorizontalSpan, mVerticalSpan, mColor, mShowLastLine);
        }
    }
}
