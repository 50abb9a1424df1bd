/*
 * Two static helpers hand an image to Glide, tied to the given context: one loads a FileImage's
 * file, the other a photo URL.
 */
package com.torvera.android.commons.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torvera.android.activities.tools.FileImage;

/**
 * Loads the legacy screens' images into their views.
 */
public final class ImageLoader {
    /**
     * Only static helpers, so the class is never instantiated.
     */
    private ImageLoader() {
    }

    public static void load(Context context, ImageView view, FileImage image) {
        Glide.with(context).load(image.getFile()).into(view);
    }

    public static void loadPhoto(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }
}
