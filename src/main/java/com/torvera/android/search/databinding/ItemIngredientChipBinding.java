/*
 * Wraps a layout whose root is a single Material Chip. The binding has no child views to look up,
 * so getRoot is its only content.
 */
package com.torvera.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.torvera.android.search.R;

/** View binding of layout/item_ingredient_chip.xml. */
public final class ItemIngredientChipBinding implements ViewBinding {
    private final Chip rootView;

    private ItemIngredientChipBinding(Chip rootView) {
        this.rootView = rootView;
    }

    @Override
    public Chip getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attachment. The chip therefore gets no layout parameters
     * from a parent until a caller adds it to one.
     */
    public static ItemIngredientChipBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.item_ingredient_chip, null, false));
    }

    /**
     * Only a cast, with no lookups. It throws ClassCastException if rootView is not a Chip.
     */
    public static ItemIngredientChipBinding bind(View rootView) {
        return new ItemIngredientChipBinding((Chip) rootView);
    }
}
