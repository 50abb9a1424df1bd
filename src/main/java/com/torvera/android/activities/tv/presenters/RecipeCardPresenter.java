/*
 * Turns Recipe items into focusable TV cards that show a photo, the recipe name and an author
 * line. createViewHolder inflates the card layout and stores the parent's context in a static
 * field. The ViewHolder constructor and bind both read that field, so a holder must be created
 * before any bind. bind attaches the recipe, starts the Picasso photo load and fills in the texts.
 */
package com.torvera.android.activities.tv.presenters;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.leanback.widget.Presenter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.ui.tools.DisplayUtils;
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class RecipeCardPresenter extends TypedPresenter<RecipeCardPresenter.ViewHolder, Recipe> {

    /**
     * Shared by every presenter and holder and overwritten on each createViewHolder call, so it
     * holds the context of the most recently used parent.
     */
    static Context appContext;

    /**
     * Card image size in dp, converted to pixels with DisplayUtils on each Picasso resize.
     */
    static int cardWidth = 250;
    static int cardHeight = 170;

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    @Inject
    public RecipeCardPresenter() {
    }

    public ViewHolder createViewHolder(ViewGroup viewGroup) {
        // Must be set before the new ViewHolder below, whose constructor loads the placeholder
        // through appContext.
        appContext = viewGroup.getContext();
        View view = View.inflate(appContext, R.layout.tv_recipe_search_card, null);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);

        return new ViewHolder(view);
    }

    @Override
    public void bind(ViewHolder viewHolder, Recipe recipe) {

        viewHolder.recipe = recipe;

        viewHolder.loadImage(recipe.getPhotoUrl());

        viewHolder.recipeName.setText(recipe.getName());
        // The author line is a format resource that takes the user name as its argument.
        viewHolder.userName.setText(appContext.getString(R.string.author_name, recipe.getUserName()));
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        Log.d("CardPresenter", "onUnbindViewHolder");
    }

    @Override
    public void onViewAttachedToWindow(Presenter.ViewHolder viewHolder) {
    }

    public static class ViewHolder extends Presenter.ViewHolder {
        Recipe recipe;
        @InjectView(R.id.recipe_card_image) public ImageView recipeImage;
        public View view;
        @InjectView(R.id.text_container) public View textContainer;
        @InjectView(R.id.recipe_name_text) public TextView recipeName;
        @InjectView(R.id.user_name) public TextView userName;
        private Drawable placeholder;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.inject(this, view);
            placeholder = appContext.getResources().getDrawable(R.drawable.tv_noimage, view.getContext().getTheme());
        }

        protected void loadImage(String photoUrl) {
            // With no URL, any pending load for this ImageView is cancelled so that a recycled
            // card does not later receive an earlier recipe's photo, and the fallback image is set
            // directly.
            if (photoUrl == null) {
                Picasso.get().cancelRequest(recipeImage);
                recipeImage.setImageResource(R.drawable.tv_noimage);
            } else {
                // The placeholder shows while loading and again on failure; the photo is
                // center-cropped to the card's pixel size.
                Picasso.get()
                        .load(photoUrl)
                        .placeholder(placeholder)
                        .centerCrop()
                        .resize(DisplayUtils.convertDpToPx(appContext, cardWidth), DisplayUtils.convertDpToPx(appContext, cardHeight))
                        .error(placeholder)
                        .into(recipeImage);
            }
        }
    }

}
