package com.torvera.android.activities.utils;

import com.torvera.android.activities.R;

/**
 * The legacy top screen's tabs, in their order, by their titles.
 */
public final class TabUtils {
    private static final int[] TAB_TITLES = {
            R.string.top_tab_timeline, R.string.top_tab_bargain, R.string.top_tab_menu, R.string.top_tab_category
    };

    private TabUtils() {
    }

    /** The tab's position, or -2 for a title that is no tab (never a position nor the "none yet" -1). */
    public static int getTabPosition(int titleRes) {
        for (int i = 0; i < TAB_TITLES.length; i++) {
            if (TAB_TITLES[i] == titleRes) {
                return i;
            }
        }
        return -2;
    }
}
