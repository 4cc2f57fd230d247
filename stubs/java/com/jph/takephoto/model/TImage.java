// Part of the small TakePhoto replacement written for this app: one picked picture, as a readable file.
package com.jph.takephoto.model;

public class TImage {
    private String originalPath;

    public static TImage of(String originalPath) {
        TImage image = new TImage();
        image.originalPath = originalPath;
        return image;
    }

    /** Absolute path of a readable file holding the picture (the crop, when one was asked for). */
    public String getOriginalPath() {
        return originalPath;
    }
}
