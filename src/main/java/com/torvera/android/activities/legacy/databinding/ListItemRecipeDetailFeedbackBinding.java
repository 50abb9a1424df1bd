/*
 * Wraps an inflated recipe feedback row so callers reach its date, hashtag, lead text, image, user
 * name, user icon, video icon and tsukurepoUserArea views through typed final fields instead of
 * repeated lookups. The only way to build it is bind, which casts the given root to
 * ConstraintLayout and then looks up each required child by ID in a fixed order. It either builds
 * the holder or throws, naming the first child it could not find. The root also serves as the
 * content field, so getRoot and content return the same layout.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ListItemRecipeDetailFeedbackBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind passes the cast root for both arguments; anything set
     * through content applies to the view getRoot returns.
     */
    public final ConstraintLayout content;
    public final TextView dateText;
    public final TextView hashTags;
    public final ShapeableImageView image;
    public final TextView leadTxt;
    private final ConstraintLayout rootView;
    public final LinearLayout tsukurepoUserArea;
    public final ImageView userIconImage;
    public final TextView userNameText;
    public final ImageView videoIcon;

    /**
     * Private so that instances come only from bind, after every child has been found non-null.
     */
    private ListItemRecipeDetailFeedbackBinding(ConstraintLayout rootView, ConstraintLayout content, TextView dateText, TextView hashTags, ShapeableImageView image, TextView leadTxt, LinearLayout tsukurepoUserArea, ImageView userIconImage, TextView userNameText, ImageView videoIcon) {
        this.rootView = rootView;
        this.content = content;
        this.dateText = dateText;
        this.hashTags = hashTags;
        this.image = image;
        this.leadTxt = leadTxt;
        this.tsukurepoUserArea = tsukurepoUserArea;
        this.userIconImage = userIconImage;
        this.userNameText = userNameText;
        this.videoIcon = videoIcon;
    }

    public static ListItemRecipeDetailFeedbackBinding bind(View view) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // even when all children exist.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id always holds the ID of the lookup in progress, so the exception below can name the
        // exact missing view; for example, if date_text is found but hash_tags is not, the message
        // names hash_tags.
        int id = R.id.date_text;
        TextView dateText = (TextView) ViewBindings.findChildViewById(view, id);
        if (dateText != null) {
            id = R.id.hash_tags;
            TextView hashTags = (TextView) ViewBindings.findChildViewById(view, id);
            if (hashTags != null) {
                id = R.id.image;
                ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                if (image != null) {
                    id = R.id.lead_txt;
                    TextView leadTxt = (TextView) ViewBindings.findChildViewById(view, id);
                    if (leadTxt != null) {
                        id = R.id.tsukurepo_user_area;
                        LinearLayout tsukurepoUserArea = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (tsukurepoUserArea != null) {
                            id = R.id.user_icon_image;
                            ImageView userIconImage = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (userIconImage != null) {
                                id = R.id.user_name_text;
                                TextView userNameText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (userNameText != null) {
                                    id = R.id.video_icon;
                                    ImageView videoIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (videoIcon != null) {
                                        // The nested checks mean construction happens only when
                                        // all eight children are non-null.
                                        return new ListItemRecipeDetailFeedbackBinding(constraintLayout, constraintLayout, dateText, hashTags, image, leadTxt, tsukurepoUserArea, userIconImage, userNameText, videoIcon);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; getResourceName turns the numeric ID into its resource
        // name, and it throws Resources.NotFoundException itself if the ID is unknown to the
        // view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
