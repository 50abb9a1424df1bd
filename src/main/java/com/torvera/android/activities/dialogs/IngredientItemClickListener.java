/*
 * Keeps the dialog's shared ticked-ingredient count in step with each tap on the list, and turns
 * the complete button on or off from that count.
 */
package com.torvera.android.activities.dialogs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import com.torvera.android.activities.models.Ingredient;
import com.torvera.android.activities.views.IngredientCheckAdapter;

/**
 * A tap on an ingredient ticks or unticks it; the complete button works while one or more are ticked.
 */
final class IngredientItemClickListener implements AdapterView.OnItemClickListener {
    private final AddShoppingListItemChooseDialog dialog;
    private final IngredientCheckAdapter adapter;
    private final Button completeButton;

    IngredientItemClickListener(AddShoppingListItemChooseDialog dialog, IngredientCheckAdapter adapter, Button completeButton) {
        this.dialog = dialog;
        this.adapter = adapter;
        this.completeButton = completeButton;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Ingredient ingredient = adapter.getItem(position);
        ingredient.setChecked(!ingredient.isChecked());
        // A tick adds one and an untick takes one off, so ticking two rows and then unticking one
        // leaves 1, and the button stays on.
        dialog.selectedCount += ingredient.isChecked() ? 1 : -1;
        // The button is disabled once the count falls back to 0.
        completeButton.setEnabled(dialog.selectedCount > 0);
        // Redraws the rows so the changed tick shows.
        adapter.notifyDataSetChanged();
    }
}
