// Stand-in for the Umeng share SDK: a share thumbnail, from a drawable resource or a URL (not kept).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, String url) {
    }
}
