// Small replacement for SpringView written for this app: a pull container around one child list;
// a drag down past its header calls onRefresh, a drag up at the end of the list calls onLoadmore.
package com.liaoinstan.springview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SpringView extends FrameLayout {

    /** How the header moves; only FOLLOW is used: header and list move together. */
    public enum Type {
        FOLLOW
    }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    /** A header or footer: its view and how it shows the pull. */
    public interface DragHander {
        /** Creates the view once; the SpringView puts it above (header) or below (footer) the list. */
        View getView(Context context, ViewGroup parent);

        /** The pull distance in pixels that arms the refresh or the load. */
        int getDragLimitHeight();

        /** Called while pulling; armed is true once the pull is past the limit. */
        void onDrag(int distance, boolean armed);

        /** The refresh or load has started. */
        void onStart();

        /** The refresh or load is over, or the pull was let go too early. */
        void onFinish();
    }

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;
    /** The list moves by half the finger's travel. */
    private static final float DRAG_RATE = 0.5f;
    private static final long SPRING_MS = 250;

    private OnFreshListener listener;
    private DragHander header;
    private DragHander footer;
    private View headerView;
    private View footerView;
    private View content;
    private boolean enabled = true;

    private int state = IDLE;
    /** Positive: header shown by that many pixels; negative: footer shown. */
    private int offset;
    private ValueAnimator animator;

    private final int touchSlop;
    private float downX;
    private float downY;
    /** 0 when not dragging, 1 when pulling the header down, -1 when pulling the footer up. */
    private int dragDir;
    private float dragStartY;
    private int dragStartOffset;

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            content = getChildAt(0);
        }
    }

    /** The header always follows the list (FOLLOW), the one type the app asks for. */
    public void setType(Type type) {
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    /** Turns new pulls on or off; a refresh or load already running goes on. */
    public void setEnable(boolean enable) {
        enabled = enable;
    }

    public void setHeader(DragHander header) {
        if (headerView != null) {
            removeView(headerView);
        }
        this.header = header;
        headerView = header == null ? null : addPart(header);
        showParts();
    }

    public void setFooter(DragHander footer) {
        if (footerView != null) {
            removeView(footerView);
        }
        this.footer = footer;
        footerView = footer == null ? null : addPart(footer);
        showParts();
    }

    private View addPart(DragHander hander) {
        View view = hander.getView(getContext(), this);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, hander.getDragLimitHeight()));
        return view;
    }

    /** Ends the refresh or load: hides the header or footer and springs the list back. */
    public void onFinishFreshAndLoad() {
        int old = state;
        state = IDLE;
        if (old == REFRESHING && header != null) {
            header.onFinish();
        } else if (old == LOADING && footer != null) {
            footer.onFinish();
        }
        if (dragDir == 0) {
            springTo(0);
        }
    }

    /** Starts a refresh from code: shows the header, then calls onRefresh. */
    public void callFresh() {
        if (state != IDLE) {
            return;
        }
        dragDir = 0;
        startRefresh();
    }

    private void startRefresh() {
        state = REFRESHING;
        if (header != null) {
            header.onStart();
            springTo(header.getDragLimitHeight());
        }
        if (listener != null) {
            listener.onRefresh();
        } else {
            onFinishFreshAndLoad();
        }
    }

    private void startLoad() {
        state = LOADING;
        springTo(-footer.getDragLimitHeight());
        footer.onStart();
        if (listener != null) {
            listener.onLoadmore();
        } else {
            onFinishFreshAndLoad();
        }
    }

    // ---------------------------------------------------------------- layout

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        if (headerView != null) {
            int h = headerView.getMeasuredHeight();
            headerView.layout(0, -h, width, 0);
        }
        if (footerView != null) {
            int h = footerView.getMeasuredHeight();
            footerView.layout(0, height, width, height + h);
        }
    }

    private void setOffset(int value) {
        offset = value;
        scrollTo(0, -value);
        showParts();
    }

    /** The header and footer are visible only while pulled into view. */
    private void showParts() {
        if (headerView != null) {
            headerView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        }
        if (footerView != null) {
            footerView.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
        }
    }

    private void springTo(int target) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (offset == target) {
            return;
        }
        final ValueAnimator anim = ValueAnimator.ofInt(offset, target);
        anim.setDuration(SPRING_MS);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                if (animator == a) {
                    setOffset((Integer) a.getAnimatedValue());
                }
            }
        });
        animator = anim;
        anim.start();
    }

    // ---------------------------------------------------------------- touch

    private boolean canPullDown() {
        return state == IDLE && enabled && header != null;
    }

    private boolean canPullUp() {
        return state == IDLE && enabled && footer != null;
    }

    /** Whether the list under the finger can still scroll that way (dir -1: up, 1: down). */
    private boolean canChildScroll(View view, int dir, float x, float y) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(dir)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            float localX = x + group.getScrollX();
            float localY = y + group.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (localX >= child.getLeft() && localX < child.getRight()
                        && localY >= child.getTop() && localY < child.getBottom()
                        && canChildScroll(child, dir, localX - child.getLeft(), localY - child.getTop())) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean contentCanScroll(int dir, float x, float y) {
        if (content == null) {
            return false;
        }
        return canChildScroll(content, dir, x + getScrollX() - content.getLeft(),
                y + getScrollY() - content.getTop());
    }

    /** Decides from a move whether a pull starts; returns true if it did. */
    private boolean checkStartDrag(MotionEvent ev) {
        float dy = ev.getY() - downY;
        float dx = ev.getX() - downX;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) < Math.abs(dx)) {
            return false;
        }
        if (dy > 0 && canPullDown() && !contentCanScroll(-1, downX, downY)) {
            beginDrag(1, ev.getY());
            return true;
        }
        if (dy < 0 && canPullUp() && !contentCanScroll(1, downX, downY)) {
            beginDrag(-1, ev.getY());
            return true;
        }
        return false;
    }

    private void beginDrag(int dir, float y) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        dragDir = dir;
        dragStartY = y;
        dragStartOffset = offset;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragDir = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return dragDir != 0 || checkStartDrag(ev);
            default:
                return dragDir != 0;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragDir = 0;
                // Take the gesture when nothing below did, so a pull on an empty list still works.
                return canPullDown() || canPullUp() || super.onTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                if (dragDir == 0 && !checkStartDrag(ev)) {
                    return true;
                }
                drag(ev.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDir != 0) {
                    release(ev.getActionMasked() == MotionEvent.ACTION_UP);
                }
                return true;
            default:
                return true;
        }
    }

    private void drag(float y) {
        int value = dragStartOffset + (int) ((y - dragStartY) * DRAG_RATE);
        if (dragDir > 0) {
            value = Math.max(value, 0);
            setOffset(value);
            header.onDrag(value, value >= header.getDragLimitHeight());
        } else {
            value = Math.min(value, 0);
            setOffset(value);
            footer.onDrag(-value, -value >= footer.getDragLimitHeight());
        }
    }

    private void release(boolean up) {
        int dir = dragDir;
        dragDir = 0;
        if (dir > 0) {
            if (up && state == IDLE && offset >= header.getDragLimitHeight()) {
                startRefresh();
            } else {
                header.onFinish();
                springTo(state == REFRESHING ? header.getDragLimitHeight() : 0);
            }
        } else {
            if (up && state == IDLE && -offset >= footer.getDragLimitHeight()) {
                startLoad();
            } else {
                footer.onFinish();
                springTo(state == LOADING ? -footer.getDragLimitHeight() : 0);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
            setOffset(state == IDLE ? 0 : offset);
        }
        super.onDetachedFromWindow();
    }
}
