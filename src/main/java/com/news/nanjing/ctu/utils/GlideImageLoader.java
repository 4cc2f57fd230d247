package com.news.nanjing.ctu.utils;

import android.content.Context;
import android.widget.ImageView;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.data.BannerData;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader. MainFragment hands it picture URLs, NewsFragment and TravelFragment hand
 * it BannerData items, whose cover is the picture.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Object url = path;
        if (path instanceof BannerData) {
            url = ((BannerData) path).getCover();
        }
        ImageLoadUtils.loadImageCenterCrop(context, imageView, url, R.mipmap.defult_pic);
    }
}
