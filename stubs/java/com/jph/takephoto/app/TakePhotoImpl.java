// Part of the small TakePhoto replacement written for this app: opens the system's picture
// picker, copies the chosen picture into the cache dir (cropping it when asked) and reports the file.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {

    private static final int REQUEST_PICK = 7201;
    private static final int REQUEST_PICK_CROP = 7202;
    private static final String KEY_CROP_URI = "takephoto.cropUri";
    private static final String KEY_CROP_OPTIONS = "takephoto.cropOptions";

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri cropUri;
    private CropOptions cropOptions;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromGallery() {
        cropUri = null;
        cropOptions = null;
        pick(REQUEST_PICK);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        cropUri = outPutUri;
        cropOptions = options;
        pick(REQUEST_PICK_CROP);
    }

    /** ACTION_PICK on the media store when a gallery answers it, otherwise ACTION_GET_CONTENT. */
    private void pick(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(null, "没有可以选择图片的应用");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            cropUri = savedInstanceState.getParcelable(KEY_CROP_URI);
            cropOptions = (CropOptions) savedInstanceState.getSerializable(KEY_CROP_OPTIONS);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_CROP_URI, cropUri);
        outState.putSerializable(KEY_CROP_OPTIONS, cropOptions);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK && requestCode != REQUEST_PICK_CROP) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        if (data == null || data.getData() == null) {
            listener.takeFail(null, "没有选择图片");
            return;
        }
        File picked;
        try {
            picked = copyToCache(data.getData());
        } catch (IOException | SecurityException e) {
            listener.takeFail(null, "读取图片失败");
            return;
        }
        File result = picked;
        if (requestCode == REQUEST_PICK_CROP && cropOptions != null) {
            File cropped = crop(picked, cropOptions, cropUri);
            if (cropped != null) {
                result = cropped;
            }
        }
        listener.takeSuccess(TResult.of(TImage.of(result.getAbsolutePath())));
    }

    /** Copies the picked content into a file of its own in the cache dir. */
    private File copyToCache(Uri uri) throws IOException {
        ContentResolver resolver = activity.getContentResolver();
        String extension = null;
        InputStream in;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            String name = new File(uri.getPath()).getName();
            int dot = name.lastIndexOf('.');
            extension = dot > 0 ? name.substring(dot + 1) : null;
            in = new FileInputStream(uri.getPath());
        } else {
            String type = resolver.getType(uri);
            if (type != null) {
                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            }
            in = resolver.openInputStream(uri);
        }
        if (in == null) {
            throw new IOException("no stream for " + uri);
        }
        if (TextUtils.isEmpty(extension)) {
            extension = "jpg";
        }
        File file = new File(cacheDir(), "pick_" + System.currentTimeMillis() + "." + extension);
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    /**
     * Cuts the middle of the picture to the options' aspect, scales it to their size and writes a
     * JPEG to outUri (a file Uri) or, if that can't be written, to the cache dir. Returns null if
     * the picture can't be decoded; the original is used then.
     */
    private File crop(File source, CropOptions options, Uri outUri) {
        int outX = options.getOutputX();
        int outY = options.getOutputY();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= outX && bounds.outHeight / (sample * 2) >= outY) {
            sample *= 2;
        }
        decode.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), decode);
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int cropW = w;
        int cropH = (int) ((long) w * outY / outX);
        if (cropH > h) {
            cropH = h;
            cropW = (int) ((long) h * outX / outY);
        }
        Bitmap cut = Bitmap.createBitmap(bitmap, (w - cropW) / 2, (h - cropH) / 2, Math.max(cropW, 1), Math.max(cropH, 1));
        Bitmap scaled = Bitmap.createScaledBitmap(cut, outX, outY, true);
        File target = null;
        if (outUri != null && ContentResolver.SCHEME_FILE.equals(outUri.getScheme())) {
            target = new File(outUri.getPath());
        }
        File written = write(scaled, target);
        if (written == null) {
            written = write(scaled, new File(cacheDir(), "crop_" + System.currentTimeMillis() + ".jpg"));
        }
        return written;
    }

    /** The takephoto folder in the cache dir, made if missing (a failure shows when a file in it is written). */
    private File cacheDir() {
        File dir = new File(activity.getCacheDir(), "takephoto");
        dir.mkdirs();
        return dir;
    }

    private static File write(Bitmap bitmap, File file) {
        if (file == null) {
            return null;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return null;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out) ? file : null;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
