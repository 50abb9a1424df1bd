package com.torvera.android.activities.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.kitchen.R;
import com.google.android.material.imageview.ShapeableImageView;

import l0.e0_2;

import q5.a_2;

/**
 * Typed handles to the views of the item_view_latest_tsukurepo layout. Every field is assigned
 * once in bind and is never null afterwards.
 */
public final class ItemViewLatestTsukurepoBinding implements a_2 {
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
     * Inflates with attach set to false so that a given parent can still supply layout params,
     * then attaches by hand. When attachToParent is true, parent must be non-null or addView
     * throws.
     */
    public static ItemViewLatestTsukurepoBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_view_latest_tsukurepo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the children in a fixed order. The first one that comes back null leaves the block
     * with id still holding its resource id, so the message names that view. A child of the wrong
     * class fails its cast instead.
     */
    public static ItemViewLatestTsukurepoBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.feedback_hashtag;
            TextView feedbackHashtag = (TextView) e0_2.d(id, rootView);
            if (feedbackHashtag == null) {
                break missingId;
            }

            id = R.id.feedback_image;
            ShapeableImageView feedbackImage = (ShapeableImageView) e0_2.d(id, rootView);
            if (feedbackImage == null) {
                break missingId;
            }

            id = R.id.feedback_video_icon;
            ImageView feedbackVideoIcon = (ImageView) e0_2.d(id, rootView);
            if (feedbackVideoIcon == null) {
                break missingId;
            }

            id = R.id.readMore;
            ImageView readMore = (ImageView) e0_2.d(id, rootView);
            if (readMore == null) {
                break missingId;
            }

            id = R.id.readMoreText;
            TextView readMoreText = (TextView) e0_2.d(id, rootView);
            if (readMoreText == null) {
                break missingId;
            }

            // The inflated root must itself be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ItemViewLatestTsukurepoBinding((ConstraintLayout) rootView, feedbackHashtag,
                    feedbackImage, feedbackVideoIcon, readMore, readMoreText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
