package com.torvera.android.activities.views;

/**
 * A pager adapter whose tabs carry a second line under the title (PagerSlidingTabStrip shows it).
 */
public interface TabTitleProvider {
    String getSubtitle(int position);
}
