/*
 * Finds six views in a recipe snippet row by id, assigns them to the holder's fields, and sets all
 * six back to null on reset.
 */
package com.torvera.android.activities.views.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvera.android.activities.R;

public class BargainFoodstuffArticleAdapter$RecipeSnippetViewHolder$$ViewInjector<T extends BargainFoodstuffArticleAdapter$RecipeSnippetViewHolder>
implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // recipeView is stored as a plain View with no cast, since the holder only sets a click
        // listener on it.
        target.recipeView = (View)finder.findRequiredView(source, R.id.bargain_foodstuff_recipe, "field \'recipeView\'");
        // Each lookup is required. A missing id, or a view of the wrong widget class, stops
        // injection with an error naming the field, so the snippet layout must hold all six ids
        // with these classes.
        target.paragraph = (TextView)finder.castView(
                (View)finder.findRequiredView(source, R.id.paragraph, "field \'paragraph\'"),
                R.id.paragraph, "field \'paragraph\'");
        target.thumbnail = (ImageView)finder.castView(
                (View)finder.findRequiredView(source, R.id.thumb_image, "field \'thumbnail\'"),
                R.id.thumb_image, "field \'thumbnail\'");
        target.title = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.title_text, "field \'title\'"),
                R.id.title_text, "field \'title\'");
        target.read = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.read_text, "field \'read\'"),
                R.id.read_text, "field \'read\'");
        target.userName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.user_text, "field \'userName\'"),
                R.id.user_text, "field \'userName\'");
    }

    @Override
    public void reset(T target) {
        target.recipeView = null;
        target.paragraph = null;
        target.thumbnail = null;
        target.title = null;
        target.read = null;
        target.userName = null;
    }
}
