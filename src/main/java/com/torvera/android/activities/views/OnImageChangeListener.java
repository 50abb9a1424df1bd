package com.torvera.android.activities.views;

import android.graphics.drawable.Drawable;

/**
 * A leaflet image's drawable was set; null when the image was cleared.
 */
public interface OnImageChangeListener {
    void onImageChanged(Drawable drawable);
}
