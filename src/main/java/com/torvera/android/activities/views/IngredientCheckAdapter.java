/*
 * Shows ingredients in Android's built-in multiple-choice row layout, taking each row's text and
 * tick from the ingredient itself rather than from the list view's checked state.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.torvera.android.activities.models.Ingredient;

/**
 * A recipe's ingredients, one checkable row each: the name, ticked while the ingredient is checked.
 */
public class IngredientCheckAdapter extends ArrayAdapter<Ingredient> {

    public IngredientCheckAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_multiple_choice);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base adapter inflates or reuses that layout, whose root is a CheckedTextView; the
        // text it put in the row is overwritten with the name.
        CheckedTextView row = (CheckedTextView) super.getView(position, convertView, parent);
        Ingredient ingredient = getItem(position);
        row.setText(ingredient.getName());
        // The tick is set from the model on every bind, so a recycled row never keeps another
        // ingredient's tick.
        row.setChecked(ingredient.isChecked());
        return row;
    }
}
