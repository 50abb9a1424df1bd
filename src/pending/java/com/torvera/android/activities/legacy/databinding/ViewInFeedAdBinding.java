/*
 * Keeps ready references to an item's views (a ConstraintLayout root, three text views, a shaped
 * image and a FrameLayout) so callers reach them without lookups, and getRoot returns that root.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import n1.d0.a;

public final class ViewInFeedAdBinding implements a {

    @NonNull
    public final TextView readText;

    @NonNull
    public final ShapeableImageView thumbImage;

    @NonNull
    public final FrameLayout thumbImageContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView userText;

    public ViewInFeedAdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView view, @NonNull TextView readText,
                                @NonNull ShapeableImageView thumbImage, @NonNull FrameLayout thumbImageContainer, @NonNull TextView titleText,
                                @NonNull TextView userText) {
        this.rootView = rootView;
        this.readText = readText;
        this.thumbImage = thumbImage;
        this.thumbImageContainer = thumbImageContainer;
        this.titleText = titleText;
        this.userText = userText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The ConstraintLayout is returned typed as a plain View.
        return this.rootView;
    }
}
