package com.torvera.android.sortablelistview;

/**
 * Told when a sortable list's items change order or one is removed; positions are list indexes.
 */
public interface OnSortListener {
    void onSwap(int from, int to);

    void onRemove(int position);
}
