/*
 * Loads images into ImageViews through Glide. Two methods load a URL or other model, using one
 * drawable as both placeholder and error image, and one of them adds a center crop; a third plays
 * a GIF from a resource id. Each call builds its own request options and keeps no state between
 * calls, so they can be made in any order.
 */
package com.news.nanjing.ctu.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.lang.ref.WeakReference;

public class ImageLoadUtils {

    /**
     * 加载不规则图片
     *
     * @param context          上下文
     * @param imageView        用来显示的ImageView
     * @param url              图片的url 可以是uri 可以是url 也可以是任何图片的引用
     * @param defaultDrawbleId 加载图片失败或者默认情况下显示的图片
     */
    public static void loadImage(Context context, ImageView imageView, String url, int
            defaultDrawbleId) {
        WeakReference<ImageView> reference = new WeakReference<ImageView>(imageView);
        // A null model returns before any request is built, so the view keeps whatever it already
        // shows and the default drawable is not applied.
        if (url == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        // RESOURCE caches the decoded, transformed image on disk rather than the source data, so a
        // repeat load of the same url at the same size skips decoding.
        options.placeholder(defaultDrawbleId)
                .error(defaultDrawbleId)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(context)
                .load(url)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    // Both callbacks return false, which leaves Glide to do its own handling: it
                    // sets the error drawable on failure and the loaded drawable on success.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean
                            isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource
                            dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(reference.get());
    }

    /**
     * 加载规则的图片
     *
     * @param context
     * @param imageView        用来显示的imageView
     * @param url              图片的url 可以是动态路由也可以是http或者其他的网络路由
     * @param defaultDrawbleId 加载图片失败或者默认情况下显示的图片
     */
    public static void loadImageCenterCrop(Context context, ImageView imageView, Object url, int defaultDrawbleId) {
        WeakReference<ImageView> reference = new WeakReference<ImageView>(imageView);
        if (url == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        // Same options as loadImage plus centerCrop, which scales the image to fill the view and
        // trims the overflowing edges; url is an Object here so Glide also accepts models such as
        // a Uri, File or resource id.
        options.placeholder(defaultDrawbleId)
                .centerCrop()
                .error(defaultDrawbleId)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context)
                .load(url)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean
                            isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource
                            dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(reference.get());
    }

    /**
     * 加载规则.GIF的图片
     *
     * @param context
     * @param imageView 用来显示的imageView
     * @param geId      图片的id
     */
    public static void loadGifImage(Context context, ImageView imageView, int geId) {
        WeakReference<ImageView> reference = new WeakReference<ImageView>(imageView);
        // asGif asks Glide to decode the resource as an animated GIF; this method has no null
        // check, placeholder or error drawable.
        Glide.with(context)
                .asGif()
                .load(geId)
                .into(reference.get());
    }




}
