/*
 * Keeps its own copy of the ingredients and shows each one as a RecipeEditIngredientListItemView
 * with the ingredient's name. clearItems and addItems change the list without redrawing, so the
 * caller must call notifyDataSetChanged afterwards. A remove tap deletes the item and redraws,
 * then passes the removed position to the OnSortListener if one is set.
 */
package com.torvera.android.activities.views.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.torvera.android.activities.models.Ingredient;
import com.torvera.android.activities.views.OnIngredientRemoveListener;
import com.torvera.android.activities.views.RecipeEditIngredientListItemView;
import com.torvera.android.sortablelistview.OnSortListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The ingredients of a sortable list, one item view each; an item's remove button removes it and
 * tells the sort listener. A null item list starts empty.
 */
public class IngredientListAdapter extends BaseAdapter {
    private final Context context;
    private final List<Ingredient> items = new ArrayList<Ingredient>();
    /**
     * Optional; when it is null, removals are not reported.
     */
    private OnSortListener onSortListener;

    public IngredientListAdapter(Context context, ListView listView, List<Ingredient> items) {
        this.context = context;
        if (items != null) {
            // Copies the given items, so later changes to the caller's list do not reach these
            // rows.
            this.items.addAll(items);
        }
    }

    public void clearItems() {
        items.clear();
    }

    public void addItems(List<Ingredient> ingredients) {
        // Unlike the constructor, this does not accept a null list.
        items.addAll(ingredients);
    }

    public void setOnSortListener(OnSortListener onSortListener) {
        this.onSortListener = onSortListener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Ingredient getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled view of the right type is reused; any other view is replaced by a new item
        // view.
        RecipeEditIngredientListItemView view = convertView instanceof RecipeEditIngredientListItemView
                ? (RecipeEditIngredientListItemView) convertView
                : new RecipeEditIngredientListItemView(context);
        view.setIngredientName(items.get(position).getName());
        // The listener is replaced on each bind and captures that bind's position, so it removes
        // the item at the index the row had when it was last drawn.
        view.setOnRemoveButtonClickListener(new OnIngredientRemoveListener() {
            @Override
            public void onIngredientRemove(RecipeEditIngredientListItemView itemView) {
                items.remove(position);
                // The adapter is notified before the sort listener is told the removed index.
                notifyDataSetChanged();
                if (onSortListener != null) {
                    onSortListener.onRemove(position);
                }
            }
        });
        return view;
    }
}
