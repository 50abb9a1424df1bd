/*
 * Computes the square thumbnail size for a card grid. The column count comes from the span
 * resources, and the usable width is the screen width times a fractional resource minus the
 * horizontal card margins. Each column's share then loses its card margins and inside padding.
 */
package com.torvera.android.activities.utils;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.components.tools.DisplayUtils;

import timber.log.Timber;

public class LegacyImageUtils {

    public static int getTabekataThumbSize(Context context) {
        // tabekata_span must be nonzero, or this division throws; for example, 6 / 3 gives 2
        // columns.
        int numInRow = context.getResources().getInteger(R.integer.total_span) / context.getResources().getInteger(R.integer.tabekata_span);

        // 画面の何％を使うか取得できる
        final Resources resources = context.getResources();
        float percent = ResourcesCompat.getFloat(resources, R.dimen.ingredient_tab_width); // 小数点で表示されるのでfloat
        Timber.Forest.d("percent:%s", percent);
        int cardWidth = (int) (DisplayUtils.getWidthPixels(context) * percent);
        cardWidth = cardWidth - (2 * DisplayUtils.getDimensionPixelSize(context, com.torvera.android.activities.ui.R.dimen.tabekata_card_margin_horizontal));
        // Truncating division; for example, a 1000px card width over 2 columns gives 500 before
        // the per-card deductions.
        int thumbSize = cardWidth / numInRow;

        // 外側の余白 InnerPadding
        // メインの余白 Margin
        //             裏領域+パディング 残りをこの値で調整
        thumbSize = thumbSize
                - (2 * DisplayUtils.getDimensionPixelSize(context, com.torvera.android.activities.ui.R.dimen.tabekata_card_margin))
                - DisplayUtils.getDimensionPixelSize(context, com.torvera.android.activities.ui.R.dimen.tabekata_card_inside_padding);
        Timber.Forest.d("thumbSize:%s", thumbSize);
        return thumbSize;
    }
}
