/*
 * Holds direct references to the five required child views of the
 * R.layout.item_view_latest_tsukurepo layout, so callers reach them without repeated lookups.
 * inflate builds the view tree and hands its root to bind. bind looks up each id in a fixed order
 * and either returns an instance with every reference filled or throws on the first id it cannot
 * find. Each reference is final and set once through the private constructor.
 */
package com.torvera.android.activities.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.kitchen.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemViewLatestTsukurepoBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type from
     * View to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TextView feedbackHashtag;
    public final ShapeableImageView feedbackImage;
    public final ImageView feedbackVideoIcon;
    public final ImageView readMore;
    public final TextView readMoreText;

    private ItemViewLatestTsukurepoBinding(ConstraintLayout rootView,
            TextView feedbackHashtag,
            ShapeableImageView feedbackImage,
            ImageView feedbackVideoIcon,
            ImageView readMore,
            TextView readMoreText) {
        this.rootView = rootView;
        this.feedbackHashtag = feedbackHashtag;
        this.feedbackImage = feedbackImage;
        this.feedbackVideoIcon = feedbackVideoIcon;
        this.readMore = readMore;
        this.readMoreText = readMoreText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * There is no one-argument overload here, so callers must always supply a parent and the
     * attach flag.
     */
    public static ItemViewLatestTsukurepoBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false even when attaching is requested. The parent still
        // supplies layout params, but the call returns the item root rather than the parent, and
        // that root is what bind needs.
        View root = inflater.inflate(R.layout.item_view_latest_tsukurepo, parent, false);
        // When true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemViewLatestTsukurepoBinding bind(View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the absent view.
        // Only the first absent id in this order is reported: if feedback_image and readMore are
        // both absent, the message names feedback_image.
        missingId:
        {
            id = R.id.feedback_hashtag;
            TextView feedbackHashtag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedbackHashtag == null) {
                break missingId;
            }

            id = R.id.feedback_image;
            ShapeableImageView feedbackImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (feedbackImage == null) {
                break missingId;
            }

            id = R.id.feedback_video_icon;
            ImageView feedbackVideoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (feedbackVideoIcon == null) {
                break missingId;
            }

            id = R.id.readMore;
            ImageView readMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (readMore == null) {
                break missingId;
            }

            id = R.id.readMoreText;
            TextView readMoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (readMoreText == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
            return new ItemViewLatestTsukurepoBinding((ConstraintLayout) rootView, feedbackHashtag,
                    feedbackImage, feedbackVideoIcon, readMore, readMoreText);
        }
        // getResourceName turns the int into its package:type/entry form, for example a name
        // ending in id/readMoreText. The local shares the label's name without a clash, because
        // Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
