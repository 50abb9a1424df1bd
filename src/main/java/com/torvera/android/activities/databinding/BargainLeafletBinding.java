/*
 * Wraps an inflated leaflet viewer and exposes its pager, thumbnail list and bottom bar. The page
 * count text stays private, so it changes only through setPageCount.
 */
package com.torvera.android.activities.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.views.LockableViewPager;

/**
 * The views of the leaflet viewer (activity_bargain_leaflet_view) and its page count.
 */
public class BargainLeafletBinding extends ViewDataBinding {
    public final LockableViewPager pager;
    public final RecyclerView thumbnails;
    public final View bottomBar;
    private final TextView pageCountText;

    private BargainLeafletBinding(View root) {
        super(root);
        pager = (LockableViewPager) root.findViewById(R.id.pager);
        thumbnails = (RecyclerView) root.findViewById(R.id.thumbnails);
        bottomBar = root.findViewById(R.id.bottom_bar);
        pageCountText = (TextView) root.findViewById(R.id.page_count_text);
    }

    public static BargainLeafletBinding bind(View root) {
        return new BargainLeafletBinding(root);
    }

    /**
     * Passes pageCount as the format argument of the bargain_leaflet_page_count string resource.
     * The resources come from the binding's root view. For example, a count of 12 is formatted
     * into that string as 12.
     */
    public void setPageCount(int pageCount) {
        pageCountText.setText(getRoot().getResources().getString(R.string.bargain_leaflet_page_count, pageCount));
    }
}
