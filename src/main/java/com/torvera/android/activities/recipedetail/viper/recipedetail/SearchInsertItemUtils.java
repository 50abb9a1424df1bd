/*
 * Maps a one-based rank to one of three badge drawables and shows or hides an ImageView to match;
 * a null view is ignored.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail;

import android.view.View;
import android.widget.ImageView;

import com.torvera.android.activities.recipedetail.R;

public class SearchInsertItemUtils {
    private static final int[] RANKING_ICON_LIST = {
            R.drawable.servicelist_icon_rank1,
            R.drawable.servicelist_icon_rank2,
            R.drawable.servicelist_icon_rank3
    };

    public static void setRankingIcon(ImageView imageView, int index) {
        if (imageView == null) {
            return;
        }

        int rankingNumber = index;
        // Index 0 and indexes past the table hide the icon: index 3 shows entry 2, while index 4
        // gives 3 >= 3 and hides it.
        if (rankingNumber == 0 || rankingNumber - 1 >= RANKING_ICON_LIST.length) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setImageResource(RANKING_ICON_LIST[rankingNumber - 1]);
            imageView.setVisibility(View.VISIBLE);
        }
    }
}
