package com.news.nanjing.ctu.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * One popup per instance: general(...) inflates the layout and hands its views to the caller,
 * showAsDownViewPop shows or hides it, hidePop hides it.
 */
public class PopWindowUtils {

    private PopupWindow mPopupWindow;

    /**
     * Gives the caller the popup and its inflated layout to find and wire its views; called once,
     * inside general(...).
     */
    public interface onViewListener {
        void getView(PopupWindow popupWindow, View view, View parentView);
    }

    /**
     * A new instance on each call, so every screen keeps its own popup.
     */
    public static PopWindowUtils getInstance() {
        return new PopWindowUtils();
    }

    /**
     * 创建pop，点击外部可关闭
     *
     * @param focusable true for popups with an input field: the popup takes focus and the soft
     *                  keyboard, and back or a tap outside closes it
     */
    public void general(Context context, onViewListener listener, View parentView, @LayoutRes int layoutId,
                        boolean focusable) {
        general(true, context, listener, parentView, layoutId, focusable);
    }

    /**
     * 创建pop
     *
     * @param outsideDismiss false keeps the popup open on a tap outside it; only hidePop (or a
     *                       button that calls it) closes it
     * @param focusable      see the other general
     */
    public void general(boolean outsideDismiss, Context context, onViewListener listener, View parentView,
                        @LayoutRes int layoutId, boolean focusable) {
        // Inflated against a throwaway parent so the root's layout_width and layout_height size
        // the popup (a 300dp card, a full-width sheet).
        View view = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        mPopupWindow = new PopupWindow(view, params.width, params.height);
        // The layout draws its own background; the window itself stays transparent.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(outsideDismiss);
        mPopupWindow.setFocusable(focusable);
        if (focusable) {
            mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        if (listener != null) {
            listener.getView(mPopupWindow, view, parentView);
        }
    }

    /**
     * 显示在底部；已显示时关闭
     */
    public void showAsDownViewPop(View parentView) {
        showAsDownViewPop(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * 按位置显示；已显示时关闭
     */
    public void showAsDownViewPop(View parentView, int gravity) {
        if (mPopupWindow == null) {
            return;
        }
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            mPopupWindow.showAtLocation(parentView, gravity, 0, 0);
        }
    }

    public void hidePop() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
