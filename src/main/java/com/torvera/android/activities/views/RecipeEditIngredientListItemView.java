/*
 * Inflates the ingredient row layout into this frame, exposes its name field, and wires its remove
 * button to an IngredientRemoveClickListener that receives this view. The remove listener and the
 * enabled flag live in package-visible fields next to the button's own state, so they should be
 * changed through the setters below to stay in step.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.torvera.android.activities.R;

public class RecipeEditIngredientListItemView extends FrameLayout {
    private View contentView;
    OnIngredientRemoveListener removeListener;
    private EditText ingredientNameEdit;
    private View removeButton;
    boolean removeButtonEnabled = true;

    public RecipeEditIngredientListItemView(Context context) {
        super(context);
        initView();
    }

    public RecipeEditIngredientListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflating with a null parent drops the layout root's own layout attributes, which is why
        // explicit full-width, wrap-height params are set next.
        contentView = View.inflate(getContext(), R.layout.view_recipe_edit_ingredient_list_item, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.setLayoutParams(layoutParams);

        ingredientNameEdit = (EditText) contentView.findViewById(R.id.ingredient_name);
        removeButton = contentView.findViewById(R.id.remove_button);
        removeButton.setOnClickListener(new IngredientRemoveClickListener(this));
        addView(contentView);
    }

    public void setIngredientName(String name) {
        ingredientNameEdit.setText(name);
    }

    public void setOnRemoveButtonClickListener(OnIngredientRemoveListener listener) {
        this.removeListener = listener;
    }

    public void setRemoveButtonEnabled(boolean enabled) {
        this.removeButtonEnabled = enabled;
        removeButton.setEnabled(enabled);
    }
}
