/*
 * Binds a recipe card for the popular-hashtags carousel: a FrameLayout root holding a CardView, a
 * ShapeableImageView and a title TextView. bind looks the three children up in that order and
 * returns the binding only when all are found. Otherwise it throws NullPointerException naming the
 * first missing id.
 */
package com.torvera.android.activities.search.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.browser.trusted.b_2;
import androidx.cardview.widget.CardView;

import com.torvera.android.activities.search.R$id;
import com.google.android.material.imageview.ShapeableImageView;

import f5.a_2;

public final class SagasuHomeItemPopularHashtagsCarouselRecipeBinding implements a_2 {
    public final CardView popularHashtagCardContainer;
    private final FrameLayout rootView;
    public final ShapeableImageView recipeImage;
    public final TextView recipeTitle;

    private SagasuHomeItemPopularHashtagsCarouselRecipeBinding(FrameLayout frameLayout, CardView cardView, ShapeableImageView shapeableImageView, TextView textView) {
        this.rootView = frameLayout;
        this.popularHashtagCardContainer = cardView;
        this.recipeImage = shapeableImageView;
        this.recipeTitle = textView;
    }

    public static SagasuHomeItemPopularHashtagsCarouselRecipeBinding bind(View view) {
        // The card container is found as a child by id, unlike moreButtonContainer in the
        // more-tile binding, so here it is a separate view from rootView.
        int id = R$id.popular_hashtag_card_container;
        CardView cardView = (CardView) b_2.k(id, view);
        if (cardView != null) {
            id = R$id.recipe_image;
            ShapeableImageView shapeableImageView = (ShapeableImageView) b_2.k(id, view);
            if (shapeableImageView != null) {
                id = R$id.recipe_title;
                TextView textView = (TextView) b_2.k(id, view);
                if (textView != null) {
                    // The cast to FrameLayout happens only once every child has been found.
                    return new SagasuHomeItemPopularHashtagsCarouselRecipeBinding((FrameLayout) view, cardView, shapeableImageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
