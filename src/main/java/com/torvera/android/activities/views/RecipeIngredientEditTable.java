/*
 * Keeps an ordered list of IngredientRowView rows that mirrors this layout's children and rebuilds
 * the children from it whenever rows change. Edit mode, the click listener and the last-cell
 * listener are remembered in fields, so rows created later by addRow get the same settings as
 * existing ones. getIngredients reads the rows' current text into new Ingredient objects, and
 * publishIngredients sends that snapshot on the EventBus.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.torvera.android.activities.events.IngredientsChangedEvent;
import com.torvera.android.activities.listeners.LastCellEnterListener;
import com.torvera.android.activities.models.Ingredient;
import com.torvera.android.activities.tools.EventBus;

import java.util.ArrayList;
import java.util.List;

public class RecipeIngredientEditTable extends LinearLayout {
    private List<IngredientRowView> rows;
    private LastCellEnterListener lastCellEnterListener;
    private View.OnClickListener onClickListener;
    private boolean editMode = false;

    public RecipeIngredientEditTable(Context context) {
        super(context);
        initRows();
    }

    public RecipeIngredientEditTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRows();
    }

    private void initRows() {
        rows = new ArrayList<IngredientRowView>();
    }

    public IngredientRowView addRow(String ingredientName, String quantity) {
        // Row numbers are 1-based: with two rows present, the new row gets index 3.
        int index = rows.size() + 1;
        IngredientRowView ingredientRowView = new IngredientRowView(getContext(), index);
        ingredientRowView.setCallback(RowCallbackFactory.create(this));
        ingredientRowView.setIngredientName(ingredientName);
        ingredientRowView.setIngredientQuantity(quantity);
        if (editMode) {
            ingredientRowView.enableEditMode();
        }
        if (onClickListener != null) {
            ingredientRowView.setOnClickListener(onClickListener);
        }
        rows.add(ingredientRowView);
        // Every row is revisited because the previous last row must lose its last-row flag. After
        // the loop only the final row has it, and all rows share the current last-cell listener.
        for (int i = 0; i < rows.size(); i++) {
            IngredientRowView view = rows.get(i);
            view.setLastCellEnterListener(lastCellEnterListener);
            view.setLastRow(i == rows.size() - 1);
        }
        // Each add removes and re-adds every child, so setIngredients with n items rebuilds the
        // children n times.
        refreshRows();
        return ingredientRowView;
    }

    final void publishIngredients(boolean focusOnIngredients) {
        // Runs synchronously: toBlocking().single() waits for the one list produced by mapping
        // each row snapshot through IngredientListMapper.
        List ingredients = (List) rx.Observable.from(getIngredients()).map(IngredientListMapper.create()).toList().toBlocking().single();
        EventBus.getInstance().post(new IngredientsChangedEvent(focusOnIngredients, ingredients));
    }

    public List<Ingredient> getIngredients() {
        List<Ingredient> ingredients = new ArrayList<Ingredient>();
        for (IngredientRowView row : this.rows) {
            Ingredient ingredient = new Ingredient();
            ingredient.setName(row.getIngredientName());
            ingredient.setQuantity(row.getIngredientQuantity());
            ingredients.add(ingredient);
        }

        return ingredients;
    }

    public void setIngredients(List<Ingredient> ingredients) {
        // Clearing and refreshing first empties the layout, so an empty input leaves the table
        // with no rows at all.
        this.rows.clear();
        refreshRows();
        for (Ingredient ingredient : ingredients) {
            addRow(ingredient.getName(), ingredient.getQuantity());
        }
    }

    private void refreshRows() {
        // With no rows, the existing child views are removed and nothing is added.
        if (rows.size() == 0) {
            this.removeAllViews();
            return;
        }
        this.removeAllViews();
        for (IngredientRowView ingredientRowView : rows) {
            addView(ingredientRowView);
        }
    }

    public void enableEditMode() {
        editMode = true;
        for (IngredientRowView rowView : rows) {
            rowView.enableEditMode();
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        super.setOnClickListener(l);
        this.onClickListener = l;
        for (IngredientRowView ingredientRowView : rows) {
            ingredientRowView.setOnClickListener(l);
        }
    }

    /**
     * Returns the live list, so changes made through it alter the rows without updating the child
     * views.
     */
    public List<IngredientRowView> getIngredientRows() {
        return rows;
    }

    public void setLastCellEnterListener(LastCellEnterListener listener) {
        this.lastCellEnterListener = listener;
        for (IngredientRowView row : rows) {
            row.setLastCellEnterListener(listener);
        }
    }
}
