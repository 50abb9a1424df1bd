/*
 * Shows the badge image for ranks 1 to 3 in a ranking row and hides the badge for rank 0 or ranks
 * past the table.
 */
package com.torvera.android.activities.utils;

import android.view.View;
import android.widget.ImageView;

import com.torvera.android.activities.legacy.R;

public class SearchInsertItemUtils {
    private static final int[] RANKING_ICON_LIST = new int[]{
            R.drawable.servicelist_icon_rank1,
            R.drawable.servicelist_icon_rank2,
            R.drawable.servicelist_icon_rank3
    };

    public static void setRankingIcon(ImageView rankingView, int rank) {

        if (rankingView == null) {
            return;
        }

        // Ranks are 1-based, so rank 4 gives 3 > 2 and hides the badge.
        if (rank == 0 || rank - 1 > RANKING_ICON_LIST.length - 1) {

            rankingView.setVisibility(View.GONE);

        } else {

            // Rank 2 uses index 1, the second badge.
            rankingView.setImageResource(RANKING_ICON_LIST[rank - 1]);
            rankingView.setVisibility(View.VISIBLE);
        }
    }
}
