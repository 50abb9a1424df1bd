package com.torvera.android.activities.views;

import android.view.View;

/**
 * A tap on a leaflet image; true when the tap was handled.
 */
public interface OnImageClickListener {
    boolean onImageClick(View view);
}
