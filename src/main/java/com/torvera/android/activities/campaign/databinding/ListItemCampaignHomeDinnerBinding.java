/*
 * Binds the dinner card of the campaign home list. inflate builds the dinner layout and finds the
 * keyword container and keyword title. For each of the two kondate menus it also finds the author
 * and title text views of the main recipe and of the salad recipe. It hands these, with the root,
 * to a long positional constructor that sets the public fields. Callers fill those text views and
 * the keywords container, and attach the view from getRoot.
 */
package com.torvera.android.activities.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.campaign.R;

public final class ListItemCampaignHomeDinnerBinding implements ViewBinding {
    public final FlexboxLayout keywordsContainer;
    public final TextView keywordsTitle;
    public final TextView kondate1MainRecipeAuthorTextView;
    public final TextView kondate1MainRecipeTitleTextView;
    public final TextView kondate1SaladRecipeAuthorTextView;
    public final TextView kondate1SaladRecipeTitleTextView;
    public final TextView kondate2MainRecipeAuthorTextView;
    public final TextView kondate2MainRecipeTitleTextView;
    public final TextView kondate2SaladRecipeAuthorTextView;
    public final TextView kondate2SaladRecipeTitleTextView;
    /**
     * The inflated top view, returned by getRoot; inflate casts it to ConstraintLayout, so a
     * layout with another root type fails with ClassCastException.
     */
    public final ConstraintLayout rootView;

    /**
     * Every argument is positional and many share the TextView type, so swapping two author or
     * title arguments still compiles but shows text in the wrong view. The fields are set from the
     * root and from the keyword, author and title arguments.
     */
    public ListItemCampaignHomeDinnerBinding(ConstraintLayout rootView2, ConstraintLayout dinnerContainer, ImageView headerImage, FlexboxLayout keywordsContainer2, TextView keywordsLabel, TextView keywordsTitle2, MaterialCardView kondate1MainRecipeContainer, ShapeableImageView kondate1MainRecipeImageView, Barrier kondate1MainRecipeTextBarrier, ImageView kondate1MainRecipeUserIconImageView, TextView kondate1MainRecipeAuthorTextView2, TextView kondate1MainRecipeTitleTextView2, Barrier kondate1SaladRecipeTextBarrier, ImageView kondate1SaladRecipeImageView, TextView kondate1SaladRecipeAuthorTextView2, TextView kondate1SaladRecipeTitleTextView2, ImageView kondate1TitleImage, MaterialCardView kondate2MainRecipeContainer, ShapeableImageView kondate2MainRecipeImageView, Barrier kondate2MainRecipeTextBarrier, ImageView kondate2MainRecipeUserIconImageView, TextView kondate2MainRecipeAuthorTextView2, TextView kondate2MainRecipeTitleTextView2, Barrier kondate2SaladRecipeTextBarrier, ImageView kondate2SaladRecipeImageView, TextView kondate2SaladRecipeAuthorTextView2, TextView kondate2SaladRecipeTitleTextView2, ImageView kondate2TitleImage) {
        this.rootView = rootView2;
        this.keywordsContainer = keywordsContainer2;
        this.keywordsTitle = keywordsTitle2;
        this.kondate1MainRecipeAuthorTextView = kondate1MainRecipeAuthorTextView2;
        this.kondate1MainRecipeTitleTextView = kondate1MainRecipeTitleTextView2;
        this.kondate1SaladRecipeAuthorTextView = kondate1SaladRecipeAuthorTextView2;
        this.kondate1SaladRecipeTitleTextView = kondate1SaladRecipeTitleTextView2;
        this.kondate2MainRecipeAuthorTextView = kondate2MainRecipeAuthorTextView2;
        this.kondate2MainRecipeTitleTextView = kondate2MainRecipeTitleTextView2;
        this.kondate2SaladRecipeAuthorTextView = kondate2SaladRecipeAuthorTextView2;
        this.kondate2SaladRecipeTitleTextView = kondate2SaladRecipeTitleTextView2;
    }

    /**
     * The parent is passed to the inflater with attach false so the root takes layout params from
     * it. A true attachToParent then adds the root by hand and needs a non-null parent.
     */
    public static ListItemCampaignHomeDinnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_campaign_home_dinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Argument order after the root runs: keyword container, keyword title, then kondate1 main
        // author and title, kondate1 salad author and title, then the same four for kondate2. Null
        // fills the container, header, label, card, image, barrier, icon and title-image slots in
        // between, so adding a lookup means replacing the null at exactly its position.
        return new ListItemCampaignHomeDinnerBinding((ConstraintLayout) root, null, null, root.findViewById(R.id.keywords_container), null, root.findViewById(R.id.keywords_title), null, null, null, null, root.findViewById(R.id.kondate1_main_recipe_author_text_view), root.findViewById(R.id.kondate1_main_recipe_title_text_view), null, null, root.findViewById(R.id.kondate1_salad_recipe_author_text_view), root.findViewById(R.id.kondate1_salad_recipe_title_text_view), null, null, null, null, null, root.findViewById(R.id.kondate2_main_recipe_author_text_view), root.findViewById(R.id.kondate2_main_recipe_title_text_view), null, null, root.findViewById(R.id.kondate2_salad_recipe_author_text_view), root.findViewById(R.id.kondate2_salad_recipe_title_text_view), null);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
