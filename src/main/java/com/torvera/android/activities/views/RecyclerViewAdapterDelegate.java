/*
 * Contract for one item type in a RecyclerView adapter: the delegate owns its item list, creates
 * view holders and binds the item at a position.
 */
package com.torvera.android.activities.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface RecyclerViewAdapterDelegate<T, VH extends RecyclerView.ViewHolder> {
    void add(T item);

    void onBindViewHolder(VH holder, int position);

    VH onCreateView(ViewGroup parent, LayoutInflater inflater);

    void clear();

    /**
     * @return 当該Adapterのデータセット
     */
    List<T> getList();
}
