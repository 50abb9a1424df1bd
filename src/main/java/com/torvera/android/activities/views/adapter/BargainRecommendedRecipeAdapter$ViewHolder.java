/*
 * Holds the views of one recommended recipe row; they are bound once when the row is inflated, and
 * the holder is kept as the row's tag. The fields are public so a bind listener given to the
 * adapter can change the same views after the adapter's own binding.
 */
package com.torvera.android.activities.views.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvera.android.activities.R;

public class BargainRecommendedRecipeAdapter$ViewHolder {
    @InjectView(R.id.recipe_container_layout)
    public View recipeContainer;
    @InjectView(R.id.recipe_photo)
    public ImageView recipePhoto;
    @InjectView(R.id.recipe_name)
    public TextView recipeName;
    @InjectView(R.id.user_name)
    public TextView userName;
    @InjectView(R.id.ingredients_list)
    public TextView ingredientsList;
    @InjectView(R.id.product_container_layout)
    public ViewGroup productContainer;
    @InjectView(R.id.footer_area)
    public View footerArea;

    public View itemView;

    public BargainRecommendedRecipeAdapter$ViewHolder(View itemView) {
        this.itemView = itemView;
        ButterKnife.inject(this, itemView);
    }
}
