/*
 * A RecyclerView adapter that shows related recipes as cards with an image and a title. Recipes
 * are appended with addRecipe, and each list index is a card position. On each bind, bindRecipe
 * records the position in the holder, tracks the holder in holders, and installs fresh click and
 * focus listeners. It then loads the recipe image, falling back to a no-image drawable when there
 * is no URL. The placeholder drawable is resolved once in the constructor from the injected
 * context.
 */
package com.torvera.android.activities.tv.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.ui.tools.DisplayUtils;
import com.torvera.android.commons.util.ImageLoader;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class RelatedRecipeListAdapter extends RecyclerView.Adapter<RelatedRecipeListAdapter.ViewHolder> {
    RecipeListener listener;
    RecipeSecondListener secondListener;
    RecipeThirdListener thirdListener;

    /**
     * Holders that have been bound at least once, each at most once, in order of their most recent
     * bind.
     */
    List<ViewHolder> holders = new ArrayList<>();
    List<RecipeDetail> recipes = new ArrayList<>();

    boolean autoFocusPending = true;


    @Inject
    Context context;

    private Drawable placeholder;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        bindRecipe(viewHolder, i);
    }


    @Inject
    public RelatedRecipeListAdapter(Context context) {
        this.context = context;
        // Loaded once with the context's theme and reused as both the loading placeholder and the
        // error image for every card.
        placeholder = context.getResources().getDrawable(R.drawable.tv_noimage, context.getTheme());
    }


    public void setListener(RecipeListener listener) {
        this.listener = listener;
    }


    /**
     * Appends only; the new recipe's position is its index in recipes, which is also the position
     * bindRecipe reads.
     */
    public void addRecipe(RecipeDetail recipeDetail) {
        recipes.add(recipeDetail);
    }


    @Override
    public int getItemCount() {
        return recipes.size();
    }


    public void bindRecipe(ViewHolder viewHolder, int position) {
        viewHolder.position = position;
        // Removing before adding keeps a recycled holder from appearing twice and moves it to the
        // end of holders.
        holders.remove(viewHolder);
        holders.add(viewHolder);
        // The listeners capture the position and holder as they are now; a rebind replaces both,
        // so the listeners always describe the current position.
        viewHolder.itemView.setOnClickListener(new RecipeClickListener(this, position, viewHolder));
        viewHolder.itemView.setOnFocusChangeListener(new RecipeFocusListener(this, position, viewHolder));

        // position must be a valid index into recipes, which holds as long as getItemCount reports
        // recipes.size().
        RecipeDetail recipeDetail = recipes.get(position);
        loadImage(viewHolder, recipeDetail.getOriginalUrl());

        viewHolder.recipeTitle.setText(recipeDetail.getRecipeTitle());
    }

    protected void loadImage(ViewHolder viewHolder, String imageUrl) {
        // Cancelling first stops an earlier load into this recycled ImageView from later replacing
        // the no-image drawable.
        if (imageUrl == null) {
            ImageLoader.getInstance().cancelRequest(viewHolder.image);
            viewHolder.image.setImageResource(R.drawable.tv_noimage);
        } else {
            // Loads a 150 by 150 dp center-cropped image, converted to pixels for this context,
            // showing the placeholder while loading and on error.
            ImageLoader.getInstance().load(imageUrl).placeholder(placeholder).centerCrop().resize(
                    DisplayUtils.convertDpToPx(context, 150),
                    DisplayUtils.convertDpToPx(context, 150)).error(placeholder).into(viewHolder.image);
        }
    }


    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the card to the parent itself; the
        // parent is still used to resolve layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.tv_related_recipe_card, parent, false);

        return new ViewHolder(this, v);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        final RelatedRecipeListAdapter adapter;
        /**
         * Set by bindRecipe on each bind; defaults to 0 until the first bind.
         */
        int position;

        @InjectView(R.id.recipe_image)
        ImageView image;

        @InjectView(R.id.recipe_title_text)
        TextView recipeTitle;

        public ViewHolder(RelatedRecipeListAdapter adapter, View v) {
            super(v);

            this.adapter = adapter;

            // Binds image and recipeTitle from the card view, so both are set before any bind uses
            // them.
            ButterKnife.inject(this, v);
        }
    }
}
