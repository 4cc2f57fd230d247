// Small replacement for TakePhoto written for this app: picking a picture from the gallery
// (optionally cropped) and answering with a readable file; this is the interface the screens call.
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;

public interface TakePhoto {

    /** Opens the system's picture picker; the picture comes back through takeSuccess. */
    void onPickFromGallery();

    /** Like onPickFromGallery, then crops the picture to the options' size into outPutUri. */
    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
