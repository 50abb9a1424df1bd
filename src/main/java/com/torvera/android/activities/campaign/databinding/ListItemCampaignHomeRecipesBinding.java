/*
 * Binds the recipes row of the campaign home list, which shows a header image, a keyword area and
 * two recipes. inflate builds the layout, finds each view by ID and passes them positionally to
 * the constructor, which stores them in public fields. Callers fill each recipe's title, author
 * and image and attach the view from getRoot.
 */
package com.torvera.android.activities.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.campaign.R;

public final class ListItemCampaignHomeRecipesBinding implements ViewBinding {
    public final ImageView headerImage;
    public final FlexboxLayout keywordsContainer;
    public final TextView keywordsTitle;
    public final TextView recipe1Author;
    public final TextView recipe1Title;
    public final TextView recipe2Author;
    public final TextView recipe2Title;
    public final ShapeableImageView recipeImage1;
    public final ShapeableImageView recipeImage2;
    public final ConstraintLayout rootView;

    /**
     * After the keyword title the order is author, then title, for recipe 1 and then recipe 2,
     * followed by both images. Swapping author and title compiles because both are TextViews.
     */
    public ListItemCampaignHomeRecipesBinding(ConstraintLayout rootView2, ImageView headerImage2, FlexboxLayout keywordsContainer2, TextView keywordsLabel, TextView keywordsTitle2, TextView recipe1Author2, TextView recipe1Title2, TextView recipe2Author2, TextView recipe2Title2, ShapeableImageView recipeImage12, ShapeableImageView recipeImage22) {
        this.rootView = rootView2;
        this.headerImage = headerImage2;
        this.keywordsContainer = keywordsContainer2;
        this.keywordsTitle = keywordsTitle2;
        this.recipe1Author = recipe1Author2;
        this.recipe1Title = recipe1Title2;
        this.recipe2Author = recipe2Author2;
        this.recipe2Title = recipe2Title2;
        this.recipeImage1 = recipeImage12;
        this.recipeImage2 = recipeImage22;
    }

    /**
     * The parent only supplies layout params during inflation, and attachToParent true adds the
     * root to it afterwards, so the parent must not be null then.
     */
    public static ListItemCampaignHomeRecipesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_campaign_home_recipes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The keyword label slot, the fourth argument, gets null, and the ten other views come
        // from findViewById in the same order as the constructor's parameters.
        return new ListItemCampaignHomeRecipesBinding((ConstraintLayout) root, root.findViewById(R.id.header_image), root.findViewById(R.id.keywords_container), null, root.findViewById(R.id.keywords_title), root.findViewById(R.id.recipe1_author), root.findViewById(R.id.recipe1_title), root.findViewById(R.id.recipe2_author), root.findViewById(R.id.recipe2_title), root.findViewById(R.id.recipe_image1), root.findViewById(R.id.recipe_image2));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
