/*
 * A horizontally scrolling row of text tabs built from a ViewPager's adapter. setViewPager
 * registers a page listener that marks the selected tab and passes each callback on to the
 * listener given to setOnPageChangeListener, then builds the tabs. populateTabs rebuilds them from
 * scratch, so it has to be called again when the adapter's pages change. A tap on a tab sets the
 * pager's current item, and the page listener then moves the selection mark.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs over a ViewPager: one tab per page with the page's title (and, where the adapter is a
 * TabTitleProvider, its subtitle under it). A tap shows that page; the selected tab is marked.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    /**
     * Every tab built in one pass shares this params object; a new value reaches only tabs built
     * afterwards.
     */
    private LinearLayout.LayoutParams defaultTabLayoutParams =
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;
    /**
     * Opaque black by default; tabs read it only when they are built, which is why setTextColor
     * rebuilds them.
     */
    private int textColor = 0xFF000000;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the tab row to the strip's width when the tabs together are narrower than the
        // strip.
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDefaultTabLayoutParams(LinearLayout.LayoutParams params) {
        defaultTabLayoutParams = params;
    }

    public void setTextColor(int color) {
        textColor = color;
        populateTabs();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Read on each callback, so it may be set before or after setViewPager.
        delegatePageListener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (delegatePageListener != null) {
                    delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                markSelected(position);
                if (delegatePageListener != null) {
                    delegatePageListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (delegatePageListener != null) {
                    delegatePageListener.onPageScrollStateChanged(state);
                }
            }
        });
        populateTabs();
    }

    /** Builds the tabs again from the adapter's titles and subtitles. */
    public void populateTabs() {
        tabsContainer.removeAllViews();
        // Before setViewPager, or while the pager has no adapter, the strip is left empty.
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // The loop index is copied into a final local so that each tab's click lambda keeps
            // its own position.
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            // Only an adapter that implements TabTitleProvider gives subtitles; a null or empty
            // subtitle leaves the title alone on one line.
            String subtitle = adapter instanceof TabTitleProvider ? ((TabTitleProvider) adapter).getSubtitle(i) : null;
            tab.setText(TextUtils.isEmpty(subtitle) ? title : title + "\n" + subtitle);
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(textColor);
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            tabsContainer.addView(tab, defaultTabLayoutParams);
        }
        // Rebuilt tabs all start unselected, so the tab for the pager's current page is marked
        // here.
        markSelected(pager.getCurrentItem());
    }

    private void markSelected(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            // The selected state lets state-list backgrounds or text colors show the mark; a
            // position outside the tabs leaves every tab unselected.
            tabsContainer.getChildAt(i).setSelected(i == position);
        }
    }
}
