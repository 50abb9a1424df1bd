/*
 * Fills the rows of a ranking list from RankingRecipe items: a rank badge, the recipe title, a
 * comma-formatted page-view count, an up, down or stay trend icon and a rounded thumbnail loaded
 * with Glide. Rows are recycled through getView, which caches the row's child views in a
 * ViewHolder stored as its tag. Because of that, every bind must reset anything a previous item
 * may have set.
 */
package com.torvera.android.activities.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvera.android.activities.infra.utils.StringUtils;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.models.RankingRecipe;
import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.ui.glide.GlideApp;

public class RankingRecipeAdapter extends ArrayAdapter<RankingRecipe> {

    private static final int LIST_ITEM_LAYOUT_ID = R.layout.listitem_ranking_recipe;

    /**
     * Badge drawables for ranks 1 to 3, indexed by rank minus one.
     */
    private static final int[] RANKING_MARK_RESOURCE_ID = {
            R.drawable.ranking_1,
            R.drawable.ranking_2,
            R.drawable.ranking_3,
    };

    public static class ViewHolder {

        public final View root;

        public final ImageView thumbImage;
        public final TextView rankingText;
        public final TextView titleText;
        public final TextView pageViewsText;
        public final ImageView rankingStatusIcon;

        public ViewHolder(View root) {
            thumbImage = (ImageView) root.findViewById(R.id.thumb_image);
            rankingText = (TextView) root.findViewById(R.id.ranking_text);
            titleText = (TextView) root.findViewById(R.id.title_text);
            pageViewsText = (TextView) root.findViewById(R.id.page_views_text);
            rankingStatusIcon = (ImageView) root.findViewById(R.id.ranking_status_icon);
            this.root = root;
        }

    }

    private LayoutInflater layoutInflater;

    public RankingRecipeAdapter(Context context) {
        super(context, LIST_ITEM_LAYOUT_ID);
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Uses the photo URL, or the square photo URL only when the first is null. The image is sized
     * to the thumbnail's layout params.
     */
    private void loadImage(ViewHolder holder, RecipeDetail recipeDetail) {
        String urlString = recipeDetail.getPhotoUrl();

        if (urlString == null) {
            urlString = recipeDetail.getPhotoSquareUrl();
        }
        GlideApp.with(getContext())
                .load(urlString)
                .defaultOptions()
                .override(holder.thumbImage.getLayoutParams())
                .roundedCornersCrop(getContext())
                .into(holder.thumbImage);

    }

    private void showRank(RankingRecipe recipe, ViewHolder holder) {
        int rank = recipe.getRank();
        // Ranks up to the array length get a badge image and empty text, so rank 2 uses ranking_2.
        // Higher ranks, such as 5, show the number over a plain background. Both branches set the
        // background and the text, so a recycled row never keeps the other style.
        if (rank <= RANKING_MARK_RESOURCE_ID.length) {
            holder.rankingText.setBackgroundResource(RANKING_MARK_RESOURCE_ID[rank - 1]);
            holder.rankingText.setText("");

        } else {
            holder.rankingText.setBackgroundResource(R.drawable.ranking_lower_bg);
            holder.rankingText.setText(String.valueOf(rank));
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and tagged only when no recycled view is offered. Otherwise the
        // holder already stored in the tag is reused.
        if (convertView == null) {
            convertView = layoutInflater.inflate(LIST_ITEM_LAYOUT_ID, null);
            convertView.setTag(new ViewHolder(convertView));
        }

        RankingRecipe rankingRecipe = getItem(position);
        ViewHolder holder = (ViewHolder) convertView.getTag();
        showRank(rankingRecipe, holder);

        RecipeDetail recipeDetail = rankingRecipe.getRecipeDetail();

        holder.titleText.setText(recipeDetail.getRecipeTitle());
        holder.pageViewsText.setText(StringUtils.formatWithComma(rankingRecipe.getPageView()));
        String upDown = rankingRecipe.getUpDown();
        // Cleared first so that an unknown or null trend value leaves no icon from the row's
        // previous item.
        holder.rankingStatusIcon.setImageDrawable(null);
        if (upDown != null) {
            switch (upDown) {
                case "up":
                    holder.rankingStatusIcon.setImageResource(R.drawable.ranking_up);
                    break;
                case "down":
                    holder.rankingStatusIcon.setImageResource(R.drawable.ranking_down);
                    break;
                case "stay":
                    holder.rankingStatusIcon.setImageResource(R.drawable.ranking_stay);
                    break;
            }

        }
        loadImage(holder, recipeDetail);

        return convertView;
    }
}
