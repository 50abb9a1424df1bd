/*
 * Shows ingredients in a SortableListView through an IngredientListAdapter created with no initial
 * items. setIngredients replaces the adapter contents and notifies once, and getIngredients reads
 * them back.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.util.AttributeSet;

import com.torvera.android.activities.models.Ingredient;
import com.torvera.android.activities.views.adapter.IngredientListAdapter;
import com.torvera.android.sortablelistview.OnSortListener;
import com.torvera.android.activities.ui.components.widgets.sortablelistview.SortableListView;

import java.util.ArrayList;
import java.util.List;

public class RecipeIngredientListView extends SortableListView {
    private IngredientListAdapter adapter;

    public RecipeIngredientListView(Context context) {
        super(context, null);
        initAdapter();
    }

    public RecipeIngredientListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAdapter();
    }

    private void initAdapter() {
        adapter = new IngredientListAdapter(getContext(), this, null);
        setAdapter(adapter);
    }

    public void setIngredients(List<Ingredient> ingredients) {
        adapter.clearItems();
        adapter.addItems(ingredients);
        adapter.notifyDataSetChanged();
    }

    public List<Ingredient> getIngredients() {
        List<Ingredient> ingredients = new ArrayList<Ingredient>();
        // Reads positions 0 to getCount()-1 into a new list, so the result follows the adapter's
        // order at call time.
        for (int i = 0; i < adapter.getCount(); i++) {
            ingredients.add(adapter.getItem(i));
        }
        return ingredients;
    }

    /**
     * Sorting is reported through the adapter's listener; this view keeps no listener of its own.
     */
    public void setOnSortListener(OnSortListener sortListener) {
        adapter.setOnSortListener(sortListener);
    }
}
