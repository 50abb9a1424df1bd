/*
 * Sizing helpers for food-tab cards and thumbnails, plus an in-place list filter. Widths start
 * from the screen width times a fractional resource, and then margins are subtracted. The tablet
 * flag from DeviceUtils either halves the card width or raises the column count from 2 to 3.
 */
package com.torvera.android.activities.utils;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.models.DeliciousWaysRecommendItem;
import com.torvera.android.activities.ui.components.tools.DisplayUtils;

import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public class FoodUtils {

    public static int getTopRecommendCardWidth(Context context) {
        final Resources resources = context.getResources();
        // ingredient_tab_width holds a fraction of the screen width, so it is read as a float.
        float percent = ResourcesCompat.getFloat(resources, R.dimen.ingredient_tab_width);
        int width = (int) (DisplayUtils.getWidthPixels(context) * percent);
        Timber.Forest.d("recipeWidth:%s", width);
        if (DeviceUtils.isTablet(context)) {
            // The halving happens before the margins come off. For example, 1000px × 0.9 = 900,
            // halved to 450, minus 2 × 12px margin gives 426.
            width = width / 2;
        }

        width = width - (2 * DisplayUtils.getDimensionPixelSize(context, R.dimen.tabekata_card_margin));
        return width;
    }

    public static int getNumInRow(Context context) {
        if (DeviceUtils.isTablet(context)) {
            return 3;
        }
        return 2;
    }

    public static int getTabekataNumInRow(Context context) {
        // Integer division of the spans; for example, 6 / 2 = 3 columns.
        return context.getResources().getInteger(R.integer.total_span) / context.getResources().getInteger(R.integer.tabekata_span);
    }

    public static int getFoodTabThumbWidth(Context context) {
        final Resources resources = context.getResources();
        float ratio = ResourcesCompat.getFloat(resources, R.dimen.ingredient_tab_width); // Fraction
        int cardWidth = (int) (DisplayUtils.getWidthPixels(context) * ratio);
        cardWidth = cardWidth - (2 * DisplayUtils.getDimensionPixelSize(context, R.dimen.tabekata_card_margin_horizontal));
        // Each column's share is truncated. For example, 1080px × 1.0, minus 2 × 16px gives 1048;
        // on a phone, 1048 / 2 = 524; minus 2 × 8px margin and 4px padding gives 504.
        int width = cardWidth / getNumInRow(context);

        // 外側の余白 InnerPadding
        // メインの余白 Margin
        //       パディング用の裏領域の余白 CardInsidePadding
        width = width
            - (2 * DisplayUtils.getDimensionPixelSize(context, R.dimen.tabekata_card_margin))
            - DisplayUtils.getDimensionPixelSize(context, R.dimen.tabekata_card_inside_padding);

        return width;
    }

    public static List<DeliciousWaysRecommendItem> removeContentByType(List<DeliciousWaysRecommendItem> list, int contentType) {
        // Removing through the iterator avoids ConcurrentModificationException. The same list is
        // returned, so the caller's list is changed and must support removal.
        Iterator<DeliciousWaysRecommendItem> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getType() == contentType) {
                iterator.remove();
            }
        }
        return list;
    }
}
