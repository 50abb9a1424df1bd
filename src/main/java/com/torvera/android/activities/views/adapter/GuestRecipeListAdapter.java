/*
 * Shows GuestRecipe items as list rows and reuses row views through a holder stored in each row's
 * tag. getView inflates a row only when the list offers no view to recycle, and the new
 * ViewHolder's constructor binds its four child views through ButterKnife. Each row is then filled
 * from the recipe's detail. An item without detail shows only the blank thumbnail, with its text
 * views gone. loadThumbnail treats the photo value as a local file path.
 */
package com.torvera.android.activities.views.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.models.GuestRecipe;
import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.tools.FileImage;
import com.torvera.android.commons.image.ImageLoader;

import java.io.File;

/**
 * ゲストユーザーのレシピ一覧表示用アダプタ
 */
public class GuestRecipeListAdapter extends ArrayAdapter<GuestRecipe> {

    /**
     * getView below inflates listitem_recipe_normal itself, so this resource id is only passed on
     * to ArrayAdapter.
     */
    public GuestRecipeListAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;

        // A recycled row already carries its holder as its tag, so the child lookups run once per
        // inflated row, not once per bind.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = View.inflate(getContext(), R.layout.listitem_recipe_normal, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        GuestRecipe recipe = getItem(position);
        final RecipeDetail recipeDetail = recipe.getRecipeDetail();

        // Visibility is set on every call because rows are reused. For example, a row first bound
        // to an item with detail and then reused for one without must hide the texts it showed
        // before.
        holder.titleText.setVisibility(recipeDetail == null ? View.GONE : View.VISIBLE);
        holder.readText.setVisibility(recipeDetail == null ? View.GONE : View.VISIBLE);
        holder.userText.setVisibility(recipeDetail == null ? View.GONE : View.VISIBLE);

        if (recipeDetail == null) {
            // Resetting to the blank image keeps a recycled row from showing the previous item's
            // photo.
            holder.thumbImage.setImageResource(R.drawable.blank_image);
        } else {
            holder.titleText.setText(recipeDetail.getRecipeTitle());
            holder.readText.setText(recipeDetail.formatIngredientsListString());

            loadThumbnail(holder, recipeDetail);
        }

        return view;
    }

    /**
     * getPhotoUrl is wrapped in a File and loaded from disk, not fetched over the network; a null
     * value falls back to the blank image.
     */
    private void loadThumbnail(ViewHolder holder, RecipeDetail recipeDetail) {
        if (recipeDetail.getPhotoUrl() != null) {
            FileImage fileImage = new FileImage(new File(recipeDetail.getPhotoUrl()));
            ImageLoader.load(getContext(), holder.thumbImage, fileImage);
        } else {
            holder.thumbImage.setImageResource(R.drawable.blank_image);
        }
    }

    /**
     * ゲストレシピ用のView Holder
     */
    static class ViewHolder {
        @InjectView(R.id.thumb_image)
        public ImageView thumbImage;

        @InjectView(R.id.title_text)
        public TextView titleText;

        @InjectView(R.id.read_text)
        public TextView readText;

        @InjectView(R.id.user_text)
        public TextView userText;

        /**
         * Fills the four annotated fields from the row view; inject fails if any of their ids is
         * absent from the inflated layout.
         */
        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
