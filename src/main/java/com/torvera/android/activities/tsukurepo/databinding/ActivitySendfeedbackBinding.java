/*
 * Wraps an inflated activity_sendfeedback layout in one object that holds typed references to its
 * views. Both inflate overloads build the view tree from that layout resource and pass its root to
 * bind. bind finds twenty views by ID beneath the root, casts each to its expected class, and
 * hands them with the root to the private constructor. The object only stores those references and
 * exposes the root through getRoot. Lookups run in a fixed order and stop at the first ID with no
 * match, so a layout lacking any of these views produces an exception naming that ID instead of a
 * partly filled binding.
 */
package com.torvera.android.activities.tsukurepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.torvera.android.activities.tsukurepo.R;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.HashtagAutoCompleteTextView;
import com.torvera.android.activities.ui.components.widgets.StoryMediaView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only through inflate or bind. Once bind returns, every field is non-null
 * and points into the same view tree.
 */
public final class ActivitySendfeedbackBinding implements ViewBinding {

    /**
     * Backs getRoot and holds the same ScrollView object as the public scrollView field, because
     * bind passes the one root view for both.
     */
    private final ScrollView rootView;
    public final TextView postTsukurepoAttentionLabel;
    public final TextView postTsukurepoCautionMovieTsukurepo;
    public final ImageView postTsukurepoCautionMovieTsukurepoIcon;
    public final TextInputLayout postTsukurepoComment;
    public final TextInputEditText postTsukurepoCommentEditText;
    public final TextView postTsukurepoCommentHint;
    public final TextView postTsukurepoGuideline;
    /**
     * A project widget class; bind casts the found view to it, so the view with this ID must be of
     * this class or a subclass.
     */
    public final HashtagAutoCompleteTextView postTsukurepoHashtagsEditText;
    public final ViewPager postTsukurepoHashtagsFocusedHint;
    public final TextView postTsukurepoHashtagsHint;
    public final TextInputLayout postTsukurepoHashtagsTextInputLayout;
    public final ShapeableImageView postTsukurepoImage1;
    public final ShapeableImageView postTsukurepoImage2;
    public final ShapeableImageView postTsukurepoImage3;
    /**
     * A ConstraintLayout Group draws nothing itself; it is a helper that applies visibility and
     * similar changes to the views it references by ID.
     */
    public final Group postTsukurepoImageThumbnails;
    public final MaterialButton postTsukurepoPostButton;
    public final StoryMediaView postTsukurepoPreview;
    public final TextView postTsukurepoRecipeTitle;
    /**
     * Same object as rootView: bind casts the root for this field instead of searching for a
     * child.
     */
    public final ScrollView scrollView;
    public final ShapeableImageView tsukurepoPartyImage;
    public final RecyclerView tsukurepoPartySuggestedHashtags;

    /**
     * Stores each argument as given, with no null checks; bind only calls this after every lookup
     * has returned a non-null view.
     */
    private ActivitySendfeedbackBinding(
            ScrollView rootView,
            TextView postTsukurepoAttentionLabel,
            TextView postTsukurepoCautionMovieTsukurepo,
            ImageView postTsukurepoCautionMovieTsukurepoIcon,
            TextInputLayout postTsukurepoComment,
            TextInputEditText postTsukurepoCommentEditText,
            TextView postTsukurepoCommentHint,
            TextView postTsukurepoGuideline,
            HashtagAutoCompleteTextView postTsukurepoHashtagsEditText,
            ViewPager postTsukurepoHashtagsFocusedHint,
            TextView postTsukurepoHashtagsHint,
            TextInputLayout postTsukurepoHashtagsTextInputLayout,
            ShapeableImageView postTsukurepoImage1,
            ShapeableImageView postTsukurepoImage2,
            ShapeableImageView postTsukurepoImage3,
            Group postTsukurepoImageThumbnails,
            MaterialButton postTsukurepoPostButton,
            StoryMediaView postTsukurepoPreview,
            TextView postTsukurepoRecipeTitle,
            ScrollView scrollView,
            ShapeableImageView tsukurepoPartyImage,
            RecyclerView tsukurepoPartySuggestedHashtags) {
        this.rootView = rootView;
        this.postTsukurepoAttentionLabel = postTsukurepoAttentionLabel;
        this.postTsukurepoCautionMovieTsukurepo = postTsukurepoCautionMovieTsukurepo;
        this.postTsukurepoCautionMovieTsukurepoIcon =
                postTsukurepoCautionMovieTsukurepoIcon;
        this.postTsukurepoComment = postTsukurepoComment;
        this.postTsukurepoCommentEditText = postTsukurepoCommentEditText;
        this.postTsukurepoCommentHint = postTsukurepoCommentHint;
        this.postTsukurepoGuideline = postTsukurepoGuideline;
        this.postTsukurepoHashtagsEditText = postTsukurepoHashtagsEditText;
        this.postTsukurepoHashtagsFocusedHint = postTsukurepoHashtagsFocusedHint;
        this.postTsukurepoHashtagsHint = postTsukurepoHashtagsHint;
        this.postTsukurepoHashtagsTextInputLayout = postTsukurepoHashtagsTextInputLayout;
        this.postTsukurepoImage1 = postTsukurepoImage1;
        this.postTsukurepoImage2 = postTsukurepoImage2;
        this.postTsukurepoImage3 = postTsukurepoImage3;
        this.postTsukurepoImageThumbnails = postTsukurepoImageThumbnails;
        this.postTsukurepoPostButton = postTsukurepoPostButton;
        this.postTsukurepoPreview = postTsukurepoPreview;
        this.postTsukurepoRecipeTitle = postTsukurepoRecipeTitle;
        this.scrollView = scrollView;
        this.tsukurepoPartyImage = tsukurepoPartyImage;
        this.tsukurepoPartySuggestedHashtags = tsukurepoPartySuggestedHashtags;
    }

    @Override
    public ScrollView getRoot() {
        // Returns the root that was handed to bind, which is the layout's top view whether or not
        // inflate attached it to a parent.
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent and the caller decides where it goes.
     */
    public static ActivitySendfeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the view is added with
     * parent.addView and a null parent throws there.
     */
    public static ActivitySendfeedbackBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Always passes false so LayoutInflater returns the layout's own root instead of parent; a
        // non-null parent still supplies the layout params for that root.
        View root = inflater.inflate(R.layout.activity_sendfeedback, parent, false);
        // Attaching by hand after inflating keeps root pointing at the layout's top view, which
        // bind expects.
        if (attachToParent) {
            parent.addView(root);
        }
        // If any view is absent, bind throws after the root may already have been added to parent,
        // so a failed call can leave it attached.
        return bind(root);
    }

    /**
     * rootView must be a ScrollView, but it is cast partway through the lookups, so a wrong root
     * type throws ClassCastException unless an earlier lookup has already failed. Each child
     * lookup also casts, so a view with a listed ID but an unrelated class throws
     * ClassCastException rather than the missing-view error.
     */
    public static ActivitySendfeedbackBinding bind(View rootView) {
        // The first missing view leaves the block with its ID set for the error below.
        int id;
        // A labelled block is used instead of throwing at each check: any break jumps past the
        // return to the shared error code, with id still holding the ID that failed.
        missingId:
        {
            // id is assigned before every break, which is what lets the code after the block read
            // it. findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when rootView is not a ViewGroup, so a non-container root fails on this
            // first ID.
            id = R.id.post_tsukurepo_attention_label;
            TextView postTsukurepoAttentionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (postTsukurepoAttentionLabel == null) {
                break missingId;
            }

            id = R.id.post_tsukurepo_caution_movie_tsukurepo;
            TextView postTsukurepoCautionMovieTsukurepo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (postTsukurepoCautionMovieTsukurepo == null) {
                break missingId;
            }

            id = R.id.post_tsukurepo_caution_movie_tsukurepo_icon;
            ImageView postTsukurepoCautionMovieTsukurepoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (postTsukurepoCautionMovieTsukurepoIcon == null) {
                break missingId;
            }

            id = R.id.post_tsukurepo_comment;
            TextInputLayout postTsukurepoComment = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (postTsukurepoComment == null) {
                break missingId;
            }

            id = R.id.post_tsukurepo_comment_edit_text;
            TextInputEditText postTsukurepoCommentEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (postTsukurepoCommentEditText == null) {
                break missingId;
            }

            id = R.id.post_tsukurepo_comment_hint;
            TextView postTsukurepoCommentHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (postTsukurepoCommentHint == null) {
                break missingId;
            }

            id = R.id.post_tsukurepo_guideline;
            TextView postTsukurepoGuideline = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (postTsukurepoGuideline == null) {
                break missingId;
            }

            id = R.id.post_tsukurepo_hashtags_edit_text;
            HashtagAutoCompleteTextView postTsukurepoHashtagsEditText =
                    (HashtagAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (postTsukurepoHashtagsEditText == null) {
                break missingId;
            }

            id = R.id.post_tsukurepo_hashtags_focused_hint;
            ViewPager postTsukurepoHashtagsFocusedHint = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (postTsukurepoHashtagsFocusedHint == null) {
                break missingId;
            }

            id = R.id.post_tsukurepo_hashtags_hint;
            TextView postTsukurepoHashtagsHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (postTsukurepoHashtagsHint == null) {
                break missingId;
            }

            id = R.id.post_tsukurepo_hashtags_text_input_layout;
            TextInputLayout postTsukurepoHashtagsTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (postTsukurepoHashtagsTextInputLayout == null) {
                break missingId;
            }

            // The three image lookups run in numeric order. If image2 and image3 are both absent,
            // the error names post_tsukurepo_image2, and image3 is never checked.
            id = R.id.post_tsukurepo_image1;
            ShapeableImageView postTsukurepoImage1 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (postTsukurepoImage1 == null) {
                break missingId;
            }

            id = R.id.post_tsukurepo_image2;
            ShapeableImageView postTsukurepoImage2 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (postTsukurepoImage2 == null) {
                break missingId;
            }

            id = R.id.post_tsukurepo_image3;
            ShapeableImageView postTsukurepoImage3 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (postTsukurepoImage3 == null) {
                break missingId;
            }

            id = R.id.post_tsukurepo_image_thumbnails;
            Group postTsukurepoImageThumbnails = (Group) ViewBindings.findChildViewById(rootView, id);
            if (postTsukurepoImageThumbnails == null) {
                break missingId;
            }

            id = R.id.post_tsukurepo_post_button;
            MaterialButton postTsukurepoPostButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (postTsukurepoPostButton == null) {
                break missingId;
            }

            id = R.id.post_tsukurepo_preview;
            StoryMediaView postTsukurepoPreview = (StoryMediaView) ViewBindings.findChildViewById(rootView, id);
            if (postTsukurepoPreview == null) {
                break missingId;
            }

            id = R.id.post_tsukurepo_recipe_title;
            TextView postTsukurepoRecipeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (postTsukurepoRecipeTitle == null) {
                break missingId;
            }

            // The root needs no lookup: findChildViewById only searches below the root and could
            // never return it, so the cast alone binds it.
            ScrollView scrollView = (ScrollView) rootView;

            id = R.id.tsukurepo_party_image;
            ShapeableImageView tsukurepoPartyImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (tsukurepoPartyImage == null) {
                break missingId;
            }

            id = R.id.tsukurepo_party_suggested_hashtags;
            RecyclerView tsukurepoPartySuggestedHashtags = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (tsukurepoPartySuggestedHashtags == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded. The root is cast again here and
            // stored as rootView, next to the scrollView reference cast above.
            return new ActivitySendfeedbackBinding(
                    (ScrollView) rootView,
                    postTsukurepoAttentionLabel,
                    postTsukurepoCautionMovieTsukurepo,
                    postTsukurepoCautionMovieTsukurepoIcon,
                    postTsukurepoComment,
                    postTsukurepoCommentEditText,
                    postTsukurepoCommentHint,
                    postTsukurepoGuideline,
                    postTsukurepoHashtagsEditText,
                    postTsukurepoHashtagsFocusedHint,
                    postTsukurepoHashtagsHint,
                    postTsukurepoHashtagsTextInputLayout,
                    postTsukurepoImage1,
                    postTsukurepoImage2,
                    postTsukurepoImage3,
                    postTsukurepoImageThumbnails,
                    postTsukurepoPostButton,
                    postTsukurepoPreview,
                    postTsukurepoRecipeTitle,
                    scrollView,
                    tsukurepoPartyImage,
                    tsukurepoPartySuggestedHashtags);
        }
        // Only reached through a break. getResourceName turns the numeric ID into its full
        // package:id/entry name, so an absent comment hint reports an entry of
        // post_tsukurepo_comment_hint.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException even though nothing was dereferenced; callers catching a
        // different exception type will not catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
