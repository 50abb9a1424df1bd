/*
 * Holds the two ingredient inputs of the filters screen and their chip groups: one input-and-group
 * pair for "with" and one for "without". The filters binding builds it from its ingredientsFilter
 * child. Lookups use the shared required helper and run only inside this subtree.
 */
package com.torvera.android.search.databinding;

import static com.torvera.android.search.databinding.FragmentSearchFiltersBinding.required;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.torvera.android.search.R;

/** View binding of layout/view_search_filters_ingredients.xml (the filters' ingredient fields). */
public final class ViewSearchFiltersIngredientsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AutoCompleteTextView withIngredientsEditText;
    public final ChipGroup withChipGroup;
    public final AutoCompleteTextView withoutIngredientsEditText;
    public final ChipGroup withoutChipGroup;

    /**
     * Looks up four views in declaration order. The first missing one throws, and the lookups
     * after it are skipped.
     */
    private ViewSearchFiltersIngredientsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.withIngredientsEditText = required(rootView, R.id.withIngredientsEditText);
        this.withChipGroup = required(rootView, R.id.withChipGroup);
        this.withoutIngredientsEditText = required(rootView, R.id.withoutIngredientsEditText);
        this.withoutChipGroup = required(rootView, R.id.withoutChipGroup);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The cast throws ClassCastException if the root is not a LinearLayout.
     */
    public static ViewSearchFiltersIngredientsBinding bind(View rootView) {
        return new ViewSearchFiltersIngredientsBinding((LinearLayout) rootView);
    }
}
