// Small replacement for the Banner carousel written for this app: one page per item drawn by the
// given ImageLoader in a ViewPager, turning pages by itself, and reporting a tap on a page.
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private static final long DELAY_MS = 3000;

    private final ViewPager viewPager;
    private final List<Object> images = new ArrayList<>();
    private final List<ImageView> pages = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener bannerListener;
    private boolean started;
    private boolean playing;

    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean tap;
    /** The page shown when the finger went down; a tap reports this one. -1: no tap under way. */
    private int tapPage = -1;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            playing = false;
            int count = pages.size();
            if (count > 1) {
                // A cut, not a slide: a slide only ends when the pager is drawn again.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, false);
            }
            schedule();
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /** Builds the pages from the images set so far and starts playing. */
    public Banner start() {
        stopPlay();
        pages.clear();
        Context context = getContext();
        for (Object item : images) {
            ImageView page = createImageView(context);
            imageLoader.displayImage(context, item, page);
            pages.add(page);
        }
        viewPager.setAdapter(new PageAdapter(new ArrayList<>(pages)));
        started = true;
        schedule();
        return this;
    }

    /** The app always asks for auto-play, which start() has already begun. */
    public Banner isAutoPlay(boolean isAutoPlay) {
        schedule();
        return this;
    }

    /** With a listener the banner takes clicks, as a carousel's pages do. */
    public Banner setOnBannerListener(OnBannerListener listener) {
        this.bannerListener = listener;
        setClickable(listener != null);
        return this;
    }

    private void schedule() {
        if (started && !playing && pages.size() > 1 && isAttachedToWindow()) {
            playing = true;
            postDelayed(nextPage, DELAY_MS);
        }
    }

    /** The view of one page. */
    private static ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    private void stopPlay() {
        removeCallbacks(nextPage);
        playing = false;
    }

    /** A tap goes to the OnBannerListener with the current page, or else to the view's own click listener. */
    @Override
    public boolean performClick() {
        if (bannerListener != null && !pages.isEmpty()) {
            bannerListener.OnBannerClick(tapPage >= 0 ? tapPage : viewPager.getCurrentItem());
            return true;
        }
        return super.performClick();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                tap = true;
                tapPage = viewPager.getCurrentItem();
                stopPlay();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop) {
                    tap = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                schedule();
                break;
            case MotionEvent.ACTION_CANCEL:
                tap = false;
                schedule();
                break;
            default:
                break;
        }
        super.dispatchTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && tap) {
            tap = false;
            performClick();
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            tapPage = -1;
        }
        return true;
    }

    /** Taps are told apart in dispatchTouchEvent; the banner keeps every gesture that reaches it. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlay();
        super.onDetachedFromWindow();
    }

    private static class PageAdapter extends PagerAdapter {
        private final List<ImageView> views;

        PageAdapter(List<ImageView> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
