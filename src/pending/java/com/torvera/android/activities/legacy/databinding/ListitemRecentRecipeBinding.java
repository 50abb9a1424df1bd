/*
 * Binds a recent-recipe list item with a RelativeLayout root. It exposes a spacer; ranking, read,
 * recommend-label, title and user texts; a title symbol image; a thumbnail; and the frames around
 * the title and thumbnail. bind fetches eleven children in a fixed order, from ceiling_space to
 * user_text, and throws with the name of the first one whose lookup returns null; the
 * listitemRecipeContent slot is filled from the root itself. inflate builds the view tree from the
 * layout resource, optionally attaches it, and passes it to bind, so both paths yield a complete
 * binding or an exception.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.fragment.app.o0_2;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ListitemRecentRecipeBinding implements ViewBinding {
    public final Space ceilingSpace;
    /**
     * Same view as rootView: getRoot() and this field return one object.
     */
    public final RelativeLayout listitemRecipeContent;
    public final TextView rankingText;
    public final TextView readText;
    public final FrameLayout recipeTitleContainer;
    public final TextView recommendLabelText;
    private final RelativeLayout rootView;
    public final ShapeableImageView thumbImage;
    public final FrameLayout thumbImageContainer;
    /**
     * bind casts the title_symbol_text view to ImageView, so that id must belong to an ImageView
     * or a subclass.
     */
    public final ImageView titleSymbolText;
    public final TextView titleText;
    public final TextView titleUnavailableText;
    public final TextView userText;

    private ListitemRecentRecipeBinding(RelativeLayout rootView, Space ceilingSpace,
            RelativeLayout listitemRecipeContent, TextView rankingText, TextView readText,
            FrameLayout recipeTitleContainer, TextView recommendLabelText, ShapeableImageView thumbImage,
            FrameLayout thumbImageContainer, ImageView titleSymbolText, TextView titleText,
            TextView titleUnavailableText, TextView userText) {
        this.rootView = rootView;
        this.ceilingSpace = ceilingSpace;
        this.listitemRecipeContent = listitemRecipeContent;
        this.rankingText = rankingText;
        this.readText = readText;
        this.recipeTitleContainer = recipeTitleContainer;
        this.recommendLabelText = recommendLabelText;
        this.thumbImage = thumbImage;
        this.thumbImageContainer = thumbImageContainer;
        this.titleSymbolText = titleSymbolText;
        this.titleText = titleText;
        this.titleUnavailableText = titleUnavailableText;
        this.userText = userText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Here the child lookups go through o0_2.p rather than ViewBindings.findChildViewById. The
     * null check after each call is what turns a missing child into the exception below.
     */
    public static ListitemRecentRecipeBinding bind(View rootView) {
        // o0_2.p looks up the child view with the given id and returns null when it is missing
        int id = R.id.ceiling_space;
        // ceiling_space is checked first, so whenever it is missing it is the name reported,
        // whatever the state of the other children.
        Space ceilingSpace = (Space) o0_2.p(rootView, id);
        if (ceilingSpace != null) {
            // Taken directly from the root once ceiling_space is found. This cast throws
            // ClassCastException if the root is not a RelativeLayout, before ranking_text is
            // looked up.
            RelativeLayout listitemRecipeContent = (RelativeLayout) rootView;
            id = R.id.ranking_text;
            TextView rankingText = (TextView) o0_2.p(rootView, id);
            if (rankingText != null) {
                id = R.id.read_text;
                TextView readText = (TextView) o0_2.p(rootView, id);
                if (readText != null) {
                    id = R.id.recipe_title_container;
                    FrameLayout recipeTitleContainer = (FrameLayout) o0_2.p(rootView, id);
                    if (recipeTitleContainer != null) {
                        id = R.id.recommend_label_text;
                        TextView recommendLabelText = (TextView) o0_2.p(rootView, id);
                        if (recommendLabelText != null) {
                            id = R.id.thumb_image;
                            // The cast requires a ShapeableImageView under thumb_image; a
                            // different view type throws ClassCastException instead of the
                            // missing-view exception.
                            ShapeableImageView thumbImage = (ShapeableImageView) o0_2.p(rootView, id);
                            if (thumbImage != null) {
                                id = R.id.thumb_image_container;
                                FrameLayout thumbImageContainer = (FrameLayout) o0_2.p(rootView, id);
                                if (thumbImageContainer != null) {
                                    id = R.id.title_symbol_text;
                                    ImageView titleSymbolText = (ImageView) o0_2.p(rootView, id);
                                    if (titleSymbolText != null) {
                                        id = R.id.title_text;
                                        TextView titleText = (TextView) o0_2.p(rootView, id);
                                        if (titleText != null) {
                                            id = R.id.title_unavailable_text;
                                            TextView titleUnavailableText = (TextView) o0_2.p(rootView, id);
                                            if (titleUnavailableText != null) {
                                                id = R.id.user_text;
                                                TextView userText = (TextView) o0_2.p(rootView, id);
                                                if (userText != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null.
                                                    return new ListitemRecentRecipeBinding((RelativeLayout) rootView,
                                                            ceilingSpace, listitemRecipeContent, rankingText, readText,
                                                            recipeTitleContainer, recommendLabelText, thumbImage,
                                                            thumbImageContainer, titleSymbolText, titleText,
                                                            titleUnavailableText, userText);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if everything up to title_text is found but title_unavailable_text is not,
        // id is R.id.title_unavailable_text, user_text is never fetched, and the message ends with
        // that resource's name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ListitemRecentRecipeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // A null parent is accepted here, but addView below needs it non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.listitem_recent_recipe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
