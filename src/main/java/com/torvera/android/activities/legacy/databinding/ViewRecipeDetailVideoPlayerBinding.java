/*
 * Binds a video player layout made of a duration label, a play button and a thumbnail inside a
 * FrameLayout root. inflate builds it from the view_recipe_detail_video_player layout and
 * delegates to bind. bind finds the three children in order and throws, naming the first one
 * missing.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

public final class ViewRecipeDetailVideoPlayerBinding implements ViewBinding {
    public final TextView duration;
    public final ImageView playButton;
    private final FrameLayout rootView;
    public final ImageView thumbnail;

    private ViewRecipeDetailVideoPlayerBinding(FrameLayout rootView, TextView duration, ImageView playButton, ImageView thumbnail) {
        this.rootView = rootView;
        this.duration = duration;
        this.playButton = playButton;
        this.thumbnail = thumbnail;
    }

    public static ViewRecipeDetailVideoPlayerBinding bind(View view) {
        // id is overwritten before each lookup so the final exception reports the child that was
        // actually absent; for example, play_button when duration exists but play_button does not.
        int id = R.id.duration;
        TextView duration = (TextView) ViewBindings.findChildViewById(view, id);
        if (duration != null) {
            id = R.id.play_button;
            ImageView playButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (playButton != null) {
                id = R.id.thumbnail;
                ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, id);
                if (thumbnail != null) {
                    // The root cast happens only after every child is found.
                    return new ViewRecipeDetailVideoPlayerBinding((FrameLayout) view, duration, playButton, thumbnail);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewRecipeDetailVideoPlayerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so the parent only shapes its layout params; attaching is left to
        // the addView call, which needs a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.view_recipe_detail_video_player, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after attaching, so the returned binding's root is the same view now inside
        // viewGroup.
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
