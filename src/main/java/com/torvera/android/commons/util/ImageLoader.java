package com.torvera.android.commons.util;

import com.squareup.picasso.Picasso;

/**
 * The guest recipe editor's image loader: Picasso's shared instance.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static Picasso getInstance() {
        return Picasso.get();
    }
}
