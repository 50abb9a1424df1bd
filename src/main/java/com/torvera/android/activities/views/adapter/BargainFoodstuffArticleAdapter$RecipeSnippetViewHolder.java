/*
 * Builds or reuses a row that shows one recipe inside an article: an optional intro paragraph, the
 * recipe's square photo, its name, ingredient list and author line, and a click target. The holder
 * is made once for each inflated row and kept as its tag. Each call then rebinds every field from
 * the current item, so nothing from a recycled row's earlier item stays visible.
 */
package com.torvera.android.activities.views.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.BargainFoodstuffArticleContent;
import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.tools.ImageUrls;
import com.torvera.android.commons.image.ImageLoader;

    class BargainFoodstuffArticleAdapter$RecipeSnippetViewHolder {
        @InjectView(R.id.bargain_foodstuff_recipe) View recipeView;
        @InjectView(R.id.paragraph) TextView paragraph;
        @InjectView(R.id.thumb_image) ImageView thumbnail;
        @InjectView(R.id.title_text) TextView title;
        @InjectView(R.id.read_text) TextView read;
        @InjectView(R.id.user_text) TextView userName;

        View itemView;

        private BargainFoodstuffArticleAdapter$RecipeSnippetViewHolder(View itemView) {
            ButterKnife.inject(this, itemView);
            this.itemView = itemView;
        }

        public static View obtainView(Context context, View view, BargainFoodstuffArticleContent articleContent, FragmentTransitionController fragmentTransitionController) {
            if (view == null) {
                view = View.inflate(context, R.layout.listitem_bargain_foodstuff_article_recipe_snippet, null);
                BargainFoodstuffArticleAdapter$RecipeSnippetViewHolder holder = new BargainFoodstuffArticleAdapter$RecipeSnippetViewHolder(view);
                view.setTag(holder);
            }

            BargainFoodstuffArticleAdapter$RecipeSnippetViewHolder viewHolder = (BargainFoodstuffArticleAdapter$RecipeSnippetViewHolder) view.getTag();

            String paragraph = articleContent.getContent();
            // TextUtils.isEmpty treats null and "" the same, so either one hides the paragraph.
            // Visibility is set in both branches because a recycled row may still be GONE from an
            // earlier item.
            if (TextUtils.isEmpty(paragraph)) {
                viewHolder.paragraph.setVisibility(View.GONE);
            } else {
                viewHolder.paragraph.setVisibility(View.VISIBLE);
                viewHolder.paragraph.setText(paragraph);
            }

            // The item must carry a recipe; if it is null, the next line fails.
            Recipe recipe = articleContent.getRecipe();
            String photoUrl = recipe.getPhotoSquareUrl();
            ImageLoader.loadPhoto(context, viewHolder.thumbnail, ImageUrls.resolve(context, photoUrl));
            viewHolder.title.setText(recipe.getName());
            viewHolder.read.setText(recipe.getIngredientsList());
            viewHolder.userName.setText(context.getString(R.string.author_name, recipe.getUserName()));

            // A new listener replaces the one a recycled row held, so it carries this item's
            // recipe and the transition controller.
            viewHolder.recipeView.setOnClickListener(new RecipeSnippetClickListener(fragmentTransitionController, recipe));
            return view;
        }
    }
