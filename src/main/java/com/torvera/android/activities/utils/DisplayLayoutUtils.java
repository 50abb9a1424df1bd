/*
 * Computes the thumbnail width for a three-line list row, fixed on phones and derived from the
 * screen width on tablets.
 */
package com.torvera.android.activities.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.torvera.android.activities.legacy.R;

public final class DisplayLayoutUtils {

    public static int getItemWidth3Line(Context context) {
        final Resources resources = context.getResources();
        final DisplayMetrics metrics = resources.getDisplayMetrics();
        int width = 0;

        // Tablets subtract row padding and general margin on both sides, then divide by three with
        // truncation. For example, a 1200px width with 16px padding and 24px margin gives (1200 -
        // 32 - 48) / 3 = 373.
        if (!DeviceUtils.isTablet(context)) {
            // スマートフォン向け
            width = resources.getDimensionPixelSize(R.dimen.thumb_3line_width);
        }
        else {
            // タブレットの場合
            // 画面幅から余白など差し引いた数値を3で割って求める
            width = metrics.widthPixels
                - (resources.getDimensionPixelSize(R.dimen.padding_row_3line) * 2)
                - (resources.getDimensionPixelSize(R.dimen.general_margin) * 2);
            width = width / 3;
        }
        return width;
    }
}
