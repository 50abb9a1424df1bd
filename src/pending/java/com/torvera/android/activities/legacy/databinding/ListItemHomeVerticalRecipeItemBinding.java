/*
 * Gives typed access to a RelativeLayout item with a Space, a ShapeableImageView inside a
 * FrameLayout, a LinearLayout title container, an ImageView and three TextViews. bind is the only
 * factory. It resolves the eight children once through o0_2.p and keeps the RelativeLayout as the
 * root that getRoot returns.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.fragment.app.o0_2;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.imageview.ShapeableImageView;

import r4.a_2;

public final class ListItemHomeVerticalRecipeItemBinding implements a_2 {
    /**
     * A Space draws nothing, yet bind still requires it. It cannot leave the layout unless this
     * field and its lookup go too.
     */
    public final Space ceilingSpace;

    public final TextView readText;

    public final LinearLayout recipeTitleContainer;

    private final RelativeLayout rootView;

    public final ShapeableImageView thumbImage;

    public final FrameLayout thumbImageContainer;

    /**
     * Typed and cast as ImageView, so the view with id title_symbol_text must be an ImageView or a
     * subclass, or bind throws ClassCastException.
     */
    public final ImageView titleSymbolText;

    public final TextView titleText;

    public final TextView userText;

    /**
     * The argument order in bind's return must follow this parameter list. titleText and userText
     * are adjacent TextViews, so swapping them compiles but shows each text in the other's view.
     */
    private ListItemHomeVerticalRecipeItemBinding(RelativeLayout rootView, Space ceilingSpace, TextView readText, LinearLayout recipeTitleContainer, ShapeableImageView thumbImage, FrameLayout thumbImageContainer, ImageView titleSymbolText, TextView titleText, TextView userText) {
        this.rootView = rootView;
        this.ceilingSpace = ceilingSpace;
        this.readText = readText;
        this.recipeTitleContainer = recipeTitleContainer;
        this.thumbImage = thumbImage;
        this.thumbImageContainer = thumbImageContainer;
        this.titleSymbolText = titleSymbolText;
        this.titleText = titleText;
        this.userText = userText;
    }

    /**
     * Resolves ceiling_space through user_text in order. Each step runs only when the previous
     * result was non-null, so one absent id stops the chain there. The root cast to RelativeLayout
     * happens only after all eight succeed.
     */
    public static ListItemHomeVerticalRecipeItemBinding bind(View p) {
        int i = R.id.ceiling_space;
        Space ceilingSpace = (Space) o0_2.p(p, i);
        if (ceilingSpace != null) {
            i = R.id.read_text;
            TextView readText = (TextView) o0_2.p(p, i);
            if (readText != null) {
                i = R.id.recipe_title_container;
                LinearLayout recipeTitleContainer = (LinearLayout) o0_2.p(p, i);
                if (recipeTitleContainer != null) {
                    i = R.id.thumb_image;
                    ShapeableImageView thumbImage = (ShapeableImageView) o0_2.p(p, i);
                    if (thumbImage != null) {
                        i = R.id.thumb_image_container;
                        FrameLayout thumbImageContainer = (FrameLayout) o0_2.p(p, i);
                        if (thumbImageContainer != null) {
                            i = R.id.title_symbol_text;
                            ImageView titleSymbolText = (ImageView) o0_2.p(p, i);
                            if (titleSymbolText != null) {
                                i = R.id.title_text;
                                TextView titleText = (TextView) o0_2.p(p, i);
                                if (titleText != null) {
                                    i = R.id.user_text;
                                    TextView userText = (TextView) o0_2.p(p, i);
                                    if (userText != null) {
                                        return new ListItemHomeVerticalRecipeItemBinding((RelativeLayout) p, ceilingSpace, readText, recipeTitleContainer, thumbImage, thumbImageContainer, titleSymbolText, titleText, userText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If thumb_image is found but thumb_image_container is not, i holds
        // R.id.thumb_image_container, and the message ends with id/thumb_image_container.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(p.getResources().getResourceName(i)));
        throw nullPointerException;
    }

    /**
     * Returns the RelativeLayout passed to bind, not thumbImageContainer or recipeTitleContainer.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
