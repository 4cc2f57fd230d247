// Part of the small Banner replacement written for this app: draws one banner item into a page's
// ImageView; the app's GlideImageLoader extends it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Shows the item (whatever the list passed to Banner.setImages holds) in the view. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
