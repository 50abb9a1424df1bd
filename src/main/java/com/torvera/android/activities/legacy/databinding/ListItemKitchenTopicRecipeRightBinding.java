/*
 * Wraps a LinearLayout item with the same ten required children and the same lookup order as
 * ListItemKitchenTopicRecipeLeftBinding: untyped circle and line views, text views for the date,
 * message, recipe title and year header, a ShapeableImageView thumbnail, an inner LinearLayout and
 * an image view. There is no inflate method, so callers inflate the layout and pass its root to
 * bind. bind either returns a binding holding every child or throws naming the first id it could
 * not find.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListItemKitchenTopicRecipeRightBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Typed only as View, as are upperLine and lowerLine, so bind stores them without a cast and
     * any view class may carry these ids.
     */
    public final View circle;
    public final TextView createdAt;
    public final View lowerLine;
    public final TextView message;
    public final ShapeableImageView recipeThumbnail;
    public final TextView recipeTitle;
    public final LinearLayout topicContainer;
    public final ImageView topicSymbol;
    public final View upperLine;
    public final TextView yearHeader;

    private ListItemKitchenTopicRecipeRightBinding(LinearLayout rootView, View circle,
            TextView createdAt, View lowerLine, TextView message,
            ShapeableImageView recipeThumbnail, TextView recipeTitle,
            LinearLayout topicContainer, ImageView topicSymbol, View upperLine,
            TextView yearHeader) {
        this.rootView = rootView;
        this.circle = circle;
        this.createdAt = createdAt;
        this.lowerLine = lowerLine;
        this.message = message;
        this.recipeThumbnail = recipeThumbnail;
        this.recipeTitle = recipeTitle;
        this.topicContainer = topicContainer;
        this.topicSymbol = topicSymbol;
        this.upperLine = upperLine;
        this.yearHeader = yearHeader;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Expects the root of an already inflated layout. A root that is not a LinearLayout throws
     * ClassCastException, but only after every lookup has succeeded.
     */
    public static ListItemKitchenTopicRecipeRightBinding bind(View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // Any failed lookup breaks to the throw with id still naming that lookup. Checks run
        // circle, created_at, lower_line, message, recipe_thumbnail, recipe_title,
        // topic_container, topic_symbol, upper_line, year_header, so the earliest missing one in
        // that list is reported.
        missingId: {
            id = R.id.circle;
            View circle = ViewBindings.findChildViewById(rootView, id);
            if (circle == null) {
                break missingId;
            }

            id = R.id.created_at;
            TextView createdAt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (createdAt == null) {
                break missingId;
            }

            id = R.id.lower_line;
            View lowerLine = ViewBindings.findChildViewById(rootView, id);
            if (lowerLine == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.recipe_thumbnail;
            // The cast throws ClassCastException, not the missing-view error, when the view
            // carrying recipe_thumbnail is not a ShapeableImageView.
            ShapeableImageView recipeThumbnail = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (recipeThumbnail == null) {
                break missingId;
            }

            id = R.id.recipe_title;
            TextView recipeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (recipeTitle == null) {
                break missingId;
            }

            id = R.id.topic_container;
            LinearLayout topicContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (topicContainer == null) {
                break missingId;
            }

            id = R.id.topic_symbol;
            ImageView topicSymbol = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topicSymbol == null) {
                break missingId;
            }

            id = R.id.upper_line;
            View upperLine = ViewBindings.findChildViewById(rootView, id);
            if (upperLine == null) {
                break missingId;
            }

            id = R.id.year_header;
            TextView yearHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (yearHeader == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null, so every field of the new
            // binding is set.
            return new ListItemKitchenTopicRecipeRightBinding((LinearLayout) rootView, circle,
                    createdAt, lowerLine, message, recipeThumbnail, recipeTitle, topicContainer,
                    topicSymbol, upperLine, yearHeader);
        }
        // getResourceName turns the numeric id into its resource name, so the message shows the
        // id's name rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
